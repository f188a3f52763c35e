package unnamed;

/** A main business service's business handler; the quiz module gives none. */
public interface BusinessHandler {
}
