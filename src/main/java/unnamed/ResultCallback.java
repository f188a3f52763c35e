/*
 * A callback with a single method that receives a String result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(String str);
}
