/*
 * Requests one Kuaishou feed ad when onLossReported runs, keeps the first ad returned and passes
 * its click, show and dislike events to the AdEventListener. The request waits for the SDK through
 * runWhenSdkReady and uses the container's width when it is known. A failed load resets the load
 * state and reports the error. feedAd stays null until a load succeeds, so attachFeedView does
 * nothing before then, and getAdInfo reads a private field of the stored ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class FeedAdLoader extends KuaiShouBiddingAd {
    private KsFeedAd feedAd;
    private KsFeedAd.AdInteractionListener adInteractionListener;

    public FeedAdLoader(Context context, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem configItem, AdEventListener adListener, RequestOptions2 options, String simaAdId) {
        super(context, baseAdLoader2, configItem, adListener, options, simaAdId);
    }

    private void requestFeedAd(KsScene.Builder sceneBuilder) {
        // The result arrives later on the listener. Either the error path or onFeedAdLoad runs.
        KsAdSDK.getLoadManager().loadConfigFeedAd(sceneBuilder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                resetLoadState();
                reportLoadError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first entry all count as a failed load.
                // Only the first ad is used.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    resetLoadState();
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                feedAd = list.get(0);
                // Reward extras are taken from the ad before any listener is attached.
                handleRewardExtras(feedAd.getMediaExtraInfo());
                //默认静音
                feedAd.setVideoSoundEnable(false);

                // The listener is kept in a field so attachFeedView can set it again before
                // showing the view.
                adInteractionListener = new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }
                };
                feedAd.setAdInteractionListener(adInteractionListener);
                // onAdLoaded is sent only once feedAd and its listener are set, so a caller may
                // attach at once.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });

    }

    @Override
    public void onLossReported() {
        // 创建三方平台请求
        KsScene.Builder sceneBuilder = buildScene();
        // A single ad is asked for, matching the use of list.get(0).
        sceneBuilder.adNum(1);
        if (options != null && options.getContainer() != null) {
            int actualWidth = options.getContainer().getWidth();
            // A container not yet laid out reports width 0, and then no width is set on the scene.
            if (actualWidth != 0) {
                sceneBuilder.width(actualWidth);
            }
        }
        // The builder is captured, and the request is sent only when the SDK is ready.
        runWhenSdkReady(() -> requestFeedAd(sceneBuilder));
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // 反射获取ks feed 信息
        Class clazz = feedAd.getClass();
        // 访问成员变量
        Field field =
                clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        // A missing field throws NoSuchFieldException, which getAdInfo passes on through its
        // Throwable clause.
        AdInfo info = (AdInfo) field.get(feedAd);
        return info;
    }

    @Override
    public boolean isAdReady() {
        // Returns true without looking at feedAd.
        return true;
    }

    @Override
    public void attachFeedView(Activity activity) {
        // A view that already has a parent is not added again, since ViewGroup.addView throws for
        // a child that has one.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (options != null && options.getContainer() != null) {
                // The listener is set again just before the view enters the container.
                feedAd.setAdInteractionListener(adInteractionListener);
                options.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
    }
}
