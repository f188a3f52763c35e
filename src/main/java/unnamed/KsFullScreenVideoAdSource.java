/*
 * Loads one full-screen video ad from the ad SDK and shows it on an Activity, forwarding the SDK's
 * playback callbacks to the shared AdEventListener. onLossReported hands requestAd to
 * runWhenSdkReady. A successful load stores the first ad, passes its media extras and eCPM to the
 * base class and fires onAdLoaded. The stored fullScreenVideoAd is the state shared by showAd and
 * getAdInfo, so both depend on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenVideoAdSource extends KuaiShouBiddingAd {

    /**
     * Assigned only in onFullScreenVideoAdLoad; until then showAd does nothing and getAdInfo
     * throws a NullPointerException.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoAdSource(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener adListener, RequestOptions2 requestOptions, String sourceTag) {
        super(context, adLoader, configItem, adListener, requestOptions, sourceTag);
    }

    @Override
    public void onLossReported() {
        // The load request goes through runWhenSdkReady, so requestAd depends on the readiness
        // handling in the base class.
        runWhenSdkReady(this::requestAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The SDK keeps its AdInfo in a private field, read it through reflection
        Field sAdInfo = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private, so getDeclaredField finds it only on the runtime class itself and
        // the accessibility override is needed before get; a missing field throws
        // NoSuchFieldException out through the throws clause.
        sAdInfo.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo.
        AdInfo adInfo = (AdInfo) sAdInfo.get(fullScreenVideoAd);
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // All three checks must pass; a null Activity, no loaded ad or an ad the SDK reports as
        // disabled makes the call a silent no-op.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // A fresh listener is installed on every show, replacing any listener set by an
            // earlier call.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A page dismissal reports a reward and then a close, in that order.
                    if (adListener != null) {
                        adListener.onAdRewarded();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int errorCode, int extra) {
                    // Playback errors are only logged and are not forwarded to adListener.
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdDismissed();
                    }
                }
            });
            // The video is configured for portrait display.
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            int soundMode = this.soundMode;
            // 0 leaves the SDK default, 1 mutes the video
            if (soundMode != 0) {
                // Any mode other than 0 and 1 enables sound, for example 2 gives 2 != 1, which is
                // true.
                ksVideoPlayConfig.setVideoSoundEnable(soundMode != 1);
            }
            fullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }
    }

    @Override
    public boolean isAdReady() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    private void requestAd() {
        // The load request is built from the base class's buildScene.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The load state is reset before the error is reported, in the same order as the
                // empty-list path below.
                resetLoadState();
                reportLoadError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used; a null list, an empty list or a null first entry
                // counts as a failed load.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    fullScreenVideoAd = adList.get(0);
                    handleRewardExtras(fullScreenVideoAd.getMediaExtraInfo());
                    if (fullScreenVideoAd.getECPM() > 0) {
                        // The value is divided by 100 before storing, for example 1250 becomes
                        // 12.5. A zero or negative eCPM skips setEcpm and keeps the previous
                        // value.
                        setEcpm(fullScreenVideoAd.getECPM() / 100.0);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    resetLoadState();
                    // An empty result is treated like an SDK error: the load state is reset and
                    // the failure is reported without an error code.
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }
}
