package unnamed;

/**
 * 执行结果回调
 */
public interface ResultCallback11<T> {
    /**
     * 执行结果
     *
     * @param response 参数
     */
    void onResult(T response);
}
