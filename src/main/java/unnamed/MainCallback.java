package unnamed;

/** A main business service's main-screen callback; the quiz module gives none. */
public interface MainCallback {
}
