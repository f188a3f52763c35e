/*
 * Declares two view hooks, registering and binding, each given a StateCallback.
 */
package unnamed;

public interface AdViewBinding {
    void registerView(StateCallback callback);

    void bindView(StateCallback callback);
}
