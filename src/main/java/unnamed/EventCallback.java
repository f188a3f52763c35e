package unnamed;

/** Marks a listener of the update events. */
public interface EventCallback {
}
