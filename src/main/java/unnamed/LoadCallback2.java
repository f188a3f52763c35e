/*
 * Callback for load start and failure with a code and message, plus integer load-state constants 0
 * through 3.
 */
package unnamed;

public interface LoadCallback2 {
    void onStart();

    void onError(int code, String message);

    interface LoadState {
        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_LOADED = 2;
        int STATE_FAILED = 3;
    }
}
