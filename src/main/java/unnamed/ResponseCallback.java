/*
 * A one-method consumer that receives a single value of type T.
 */
package unnamed;

/**
 * 接收一个值（请求参数的填写，或请求的结果）
 */
public interface ResponseCallback<T> {
    void accept(T value);
}
