package unnamed;

/** The load-more half of CompositeCallback (RefreshListener is the refresh half). */
public interface ConnectionListener {
}
