/*
 * Reports state changes as one of three int codes: pending 1, running 2, done 3.
 */
package unnamed;

public interface StateListener {
    int STATE_PENDING = 1;
    int STATE_RUNNING = 2;
    int STATE_DONE = 3;

    void onStateChanged(int state);
}
