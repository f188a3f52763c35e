package unnamed;

/**
 * 网络请求回调
 */
public interface DownloadListener4 {

    /**
     * 网络请求开始
     */
    void onStart();

    /**
     * 判断网络请求是否需要重试
     *
     * @param e 异常
     * @return true: 重试; false: 不重试
     */
    boolean shouldRetry(Exception e);

    /**
     * 出现错误
     *
     * @param exception 异常
     */
    void onError(Exception exception);

    /**
     * 响应结果正常
     *
     * @param response 响应结果
     */
    void onComplete(NetworkResponse response, long time, long size);

    /**
     * 网络请求失败
     *
     * @param exception 失败异常
     */
    void onFailure(Exception exception);

    /**
     * 返回进度
     */
    void onProgress(long percent);
}
