package unnamed;

public interface AdLoadCallback {
    String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 当广告加载失败时被调用。
     * @param message 错误信息
     */
    void onError(String message);

    /**
     * 当广告加载成功时被调用。
     * @param result 广告信息
     */
    void onLoaded(UserInfo2 result);

    /**
     * 当广告加载被取消时被调用。
     */
    void onCancel();
}
