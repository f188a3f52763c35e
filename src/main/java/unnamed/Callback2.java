/*
 * Generic single-method callback that receives one result of type T.
 */
package unnamed;

public interface Callback2<T> {

    void onResult(T result);
}
