package unnamed;

/**
 * 广告位门面（AdManager）的监听：在广告事件之外，还收到配置加载的开始、失败与成功
 */
public interface Callback3 extends AdEventListener {

    void onLoadStarted(ResultInfo loadInfo);

    void onLoadFailed(ResultInfo loadInfo);

    void onLoadSuccess(AdEventInfo info);

    @Override
    default void onAdDismissed() {
    }
}
