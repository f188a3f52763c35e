/*
 * Ad slot facade listener that adds config load start, failure and success to the ad events;
 * dismissal needs no override.
 */
package unnamed;

/**
 * 广告位门面（AdManager）的监听：在广告事件之外，还收到配置加载的开始、失败与成功。
 * UpdateListener2 是同一个监听（onUpdateStarted/onUpdateFailed/onUpdateFound），它继承本接口。
 */
public interface Callback3 extends AdEventListener {

    void onLoadStarted(IndexedLabel loadInfo);

    void onLoadFailed(IndexedLabel loadInfo);

    void onLoadSuccess(AdEventInfo info);

    @Override
    default void onAdDismissed() {
    }
}
