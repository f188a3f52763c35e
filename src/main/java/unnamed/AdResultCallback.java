/*
 * Callback that receives a boolean status and a string result.
 */
package unnamed;

public interface AdResultCallback {
    void onResult(boolean status, String result);
}
