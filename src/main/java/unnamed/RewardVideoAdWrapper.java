/*
 * Adapts the Baidu reward video SDK to the app's ad loader framework. loadAd builds a
 * RewardVideoAd with one listener that turns each SDK callback into a log line and, where a
 * listener is set, a call on the inherited adListener. Load errors and failed video downloads are
 * reported and then hand control to loadNext so another source can be tried. After loading, the
 * eCPM level may be stored as the price, and bidding results go back to the SDK: success when the
 * ad shows, failure through onBiddingFail. showAd and getTargetObject both rely on the ad object
 * that loadAd creates, so loadAd must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdWrapper extends AdNetworkLoader {

    /**
     * Created by loadAd and read by the SDK callbacks, showAd, onBiddingFail and getTargetObject;
     * it is null until loadAd runs.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(
            Context context,
            BaseAdLoader2 loader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener listener,
            RequestOptions2 requestOptions,
            String placementId
    ) {
        // All arguments go straight to AdNetworkLoader; the callbacks below read its inherited
        // fields such as context, placementId, logTag and adListener.
        super(context, loader, positionConfigItem, listener, requestOptions, placementId);
    }

    @Override
    public void loadAd() {
        // Each call replaces the previous ad object, and the callbacks read the field rather than
        // a local, so they see whichever ad was built most recently.
        rewardVideoAd = new RewardVideoAd(
                context,
                placementId,
                new RewardVideoAd.RewardVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }

                        // 通知竞价成功
                        if (rewardVideoAd != null) {
                            TraceLog.debug(
                                    logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                            getAdSource().getSlotName() +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                            placementId +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                            rewardVideoAd.getECPMLevel()
                            );
                            rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean b) {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                        if (adListener != null) {
                            // A false flag is passed on through adListener cast to UpdateListener2
                            // with code -500, so on that path adListener must implement
                            // UpdateListener2 or the cast throws ClassCastException.
                            if (b) {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                adListener.onAdExposed();
                            } else {
                                ((UpdateListener2) adListener).onUpdateStarted(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // A failed video download is handled like a load failure: the error is
                        // reported and loadNext moves on, just as in onAdFailed.
                        reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loadNext();
                    }

                    @Override
                    public void onAdClick() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose(float v) {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // On every close the reward notice is sent before the close notice.
                            adListener.onAdRewarded();
                            adListener.onAdClosed();
                        }

                    }

                    @Override
                    public void onAdFailed(String s) {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // The SDK's message goes to reportLoadError unchanged before loadNext
                        // runs.
                        reportLoadError(s);
                        loadNext();
                    }

                    @Override
                    public void onAdLoaded() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 上报ecpm给上层
                        if (hasStatusFive()) {
                            double ecpm = parseRatio(rewardVideoAd.getECPMLevel());
                            setPrice(ecpm);
                        }

                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdSkip(float v) {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void playCompletion() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }

                    }
                },
                false
        );

        rewardVideoAd.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load is called last so every setting above is in place when the request is made; results
        // then arrive through the listener given to the constructor.
        rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Precondition: loadAd has run, otherwise the field is null and this throws
        // NullPointerException; the activity argument is not used here.
        rewardVideoAd.show();
    }

    @Override
    public void onBiddingFail(AdLoader adLoader) {
        // The base class handles its part first; the SDK is told of the loss only if an ad object
        // exists.
        super.onBiddingFail(adLoader);
        if (rewardVideoAd != null) {
            // getRatioLabel supplies the price label and buildStatsMap the details for the given
            // loader; both are logged and then passed to biddingFail.
            String ratio = getRatioLabel();
            HashMap statsMap = buildStatsMap(adLoader);
            TraceLog.debug(
                    logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            getAdSource().getSlotName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            placementId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            ratio +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            statsMap.toString()
            );
            rewardVideoAd.biddingFail(ratio, statsMap);

        }
    }

    // Reads the SDK's inner ad object through reflection
    @Override
    public Object getTargetObject() throws Throwable {
        // Two field reads: the first gets an inner object from the RewardVideoAd, the second reads
        // a field of that object, which is returned; a missing field or a null step raises an
        // exception that leaves through the declared Throwable.
        ReflectUtils reflectUtils = ReflectUtils.reflect(rewardVideoAd);
        ReflectUtils bdRewardVideoAd = ReflectUtils.reflect((Object) reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        Object targetObj = bdRewardVideoAd.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return targetObj;
    }

    @Override
    public boolean isAdEnabled() {
        // Adds nothing to the base class check.
        return super.isAdEnabled();
    }

    @Override
    public AdSourceType getSourceType() {
        // Identifies this wrapper to the framework as a reward video source.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isCacheable() {
        // Always reports that ads from this wrapper may be cached.
        return true;
    }
}
