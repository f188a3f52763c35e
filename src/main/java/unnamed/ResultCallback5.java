package unnamed;

/**
 * 回调方法
 */
public interface ResultCallback5 {
    interface ResultCode {
        int STATUS_OK = 0;    // 成功
        int STATUS_FAILED = 1; // 失败
        int STATUS_CANCELLED = 2; //取消
        int STATUS_TIMEOUT = 3; // 超时
    }

    /**
     * 成功
     *
     */
    void onComplete( );

    /**
     * 失败
     *
     * @param errorCode 错误码
     * @param errorMsg 错误原因描述
     *
     */
    void onError(int errorCode, String errorMsg);
}
