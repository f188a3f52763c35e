package unnamed;

/** A main business service's business config; the quiz module gives none. */
public interface BusinessConfig {
}
