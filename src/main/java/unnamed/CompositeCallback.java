package unnamed;

/**
 * A composite interface that combines both ConnectionListener and RefreshListener.
 */
public interface CompositeCallback extends ConnectionListener, RefreshListener {
}
