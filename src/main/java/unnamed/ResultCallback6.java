/*
 * Declares a one-method callback receiving a boolean result flag and a message.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(boolean isAllowed, String message);
}
