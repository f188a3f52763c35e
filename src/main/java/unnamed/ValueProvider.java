package unnamed;

/** A main business service's source of a switch value; the quiz module gives none. */
public interface ValueProvider<T> {
}
