package unnamed;

/** Answer of the start gate's access check: onFinished(true) when the gate took over the start. */
public interface LoadListener {
    void onStarted();

    void onFinished(boolean success);
}
