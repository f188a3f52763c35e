/*
 * Drives one full-screen video ad from the Baidu mobads SDK through the AdNetworkLoader flow.
 * loadAd builds the SDK ad with a callback object that turns SDK events into AdEventListener
 * calls: failures report the error and hand over through loadNext, and a finished video download
 * sets the price and signals that the ad is loaded. showAd then plays the ad that was loaded.
 * Bidding results go back to the SDK, success when the ad is shown and failure through
 * reportBiddingFail. The single fullScreenVideoAd field is the shared state, so loadAd has to run
 * before showAd and getTargetObject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 全屏视频Ad加载类
 */
public class FullScreenVideoLoader extends AdNetworkLoader {
    /**
     * Null until loadAd runs and replaced by a new SDK object on each loadAd call, so showAd, the
     * bidding reports and getTargetObject all act on the ad from the most recent load.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * 构造方法
     *
     * @param context        上下文对象
     * @param baseAdLoader   BaseAdLoader对象
     * @param configItem     PositionConfigItem对象
     * @param adEventListener AdEventListener对象
     * @param requestOptions RequestOptions对象
     * @param codeId         代码ID
     */
    public FullScreenVideoLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener adEventListener, RequestOptions2 requestOptions, String codeId) {
        // Adds no setup of its own; the SDK ad is only created later, in loadAd.
        super(context, baseAdLoader, configItem, adEventListener, requestOptions, codeId);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The callbacks read this field rather than a local variable. The request only starts at
        // load() below, which runs after the assignment, so the field is set by the time a
        // callback fires.
        fullScreenVideoAd = new FullScreenVideoAd(context, codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The listener may be absent, so every callback checks it before forwarding and
                // still logs the event without one.
                if (listener != null) {
                    listener.onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float elapsedTime) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Both failure callbacks take the same path: log, report the error through
                // onLoadError, then call loadNext so loading carries on without this ad.
                TraceLog.error(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The error is reported before loadNext, so it is recorded against this loader
                // before the next step begins.
                onLoadError(errorMsg);
                loadNext();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // This callback only logs. The loaded signal to the listener waits for
                // onVideoDownloadSuccess, so callers are told the ad is ready only once its video
                // has been downloaded.
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdDismissed();
                }
                // Guarded because the field is the only link to the SDK ad; when it is present,
                // the ad's own eCPM level is logged and passed straight back as the winning bid.
                if (fullScreenVideoAd != null) {
                    TraceLog.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreenVideoAd.getECPMLevel());
                    fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float elapsedTime) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.error(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Download failure has no SDK message, so a fixed decoded text goes to onLoadError
                // in its place.
                onLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is only taken from the SDK when hasStatusFive() holds. parseRatio
                // turns the SDK's eCPM level string into a double, and setPrice stores it.
                if (hasStatusFive()) {
                    double ecpm = parseRatio(fullScreenVideoAd.getECPMLevel());
                    setPrice(ecpm);
                }
                // Runs after setPrice, so a listener that reads the price while handling
                // onAdLoaded sees the value just set.
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onVideoComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // Request parameters and the app id must be applied before load(), because load() starts
        // the request that uses them.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        fullScreenVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示广告
     *
     * @param activity 活动对象
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The activity argument is not passed on; the SDK object shows itself. This needs a
        // completed loadAd, since the field is still null before it.
        fullScreenVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 报告竞价失败
     *
     * @param adDataLoad 广告数据加载器
     */
    @Override
    public void reportBiddingFail(AdLoader adDataLoad) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class reports the loss first; the SDK is told as well only when an ad object
        // exists, so calling this before loadAd does only the base reporting.
        super.reportBiddingFail(adDataLoad);
        if (fullScreenVideoAd != null) {
            // The ratio label from the base class is passed as the winning eCPM, next to the stats
            // map built from the loader that won.
            String adMaxEcpm = getRatioLabel();
            HashMap failStatMap = buildStatsMap(adDataLoad);
            TraceLog.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adMaxEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + failStatMap.toString());
            // The same label and map that were just logged are passed here, so the log line shows
            // exactly what the SDK received.
            fullScreenVideoAd.biddingFail(adMaxEcpm, failStatMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告是否启用
     *
     * @return 是否启用
     */
    @Override
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds no conditions of its own; the result is the base class decision unchanged.
        boolean isEnabled = super.isAdEnabled();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEnabled;
    }

    /**
     * 获取目标对象
     *
     * @return 目标对象
     * @throws Throwable 抛出异常
     */
    @Override
    public Object getTargetObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the SDK ad by reflection, then a field of that inner object, and
        // returns the second value. Any failure in either read, such as a null fullScreenVideoAd
        // or a field that is not found, propagates as the declared Throwable.
        Object targetObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetObject;
    }

    /**
     * 获取广告源类型
     *
     * @return 广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The value is fixed, so every instance reports the full-video source type whatever its
        // configuration.
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074637L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
