/*
 * Single-method callback that hands one int result back to its caller.
 */
package unnamed;

public interface IntCallback {
    void onResult(int value);
}
