/*
 * Loads a full-screen video ad through the TTAdNative SDK in onLossReported. It keeps the returned
 * ad and its interaction listener in public fields and forwards the SDK's playback events to the
 * inherited adListener. show(Activity) reattaches both listeners and displays the stored ad, so it
 * does nothing until a load has succeeded or after destroy clears the ad. getExtraInfo reaches a
 * JSON object through private SDK members by reflection. getSlotId returns a bidding token built
 * from the same buildAdSlot result used for loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲拉取的全屏视频 ad
 */
public class FullScreenVideoAdLoader extends BiddingAdLoader {
    /**
     * Set only in the load-success callback and cleared by destroy; while it is null, show skips
     * display.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on each successful load and kept so that show can attach the same listener again
     * before every display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdEventListener callback, RequestOptions2 requestOptions, String adCode) {
        super(context, baseAdLoader, positionConfigItem, callback, requestOptions, adCode);
    }

    /**
     * Starts an asynchronous load and returns as soon as the request is issued; every outcome
     * arrives later through the anonymous FullScreenVideoAdListener below.
     */
    @Override
    public void onLossReported() {
        long acquiredAt = System.currentTimeMillis();
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                long acquiredAt = System.currentTimeMillis();
                AdLog.info(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The error path resets load state and then passes on one string made of the
                // numeric SDK code and the message.
                resetLoadState();
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long duration = System.currentTimeMillis() - acquiredAt;
                if (duration > 1704856075520L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long acquiredAt = System.currentTimeMillis();
                AdLog.info(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

                // The ad is stored before the listeners are built and before onAdLoaded is
                // signalled, so a show call made in response to onAdLoaded finds it in place.
                fullScreenVideoAd = ad;

                // Hands the SDK's media extra info for this load to reportExtraInfo as soon as the
                // ad arrives.
                reportExtraInfo(ad.getMediaExtraInfo());

                // A fresh AppDownloadListener is attached here and again in show, so each display
                // gets its own download listener.
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                // Each SDK playback event is turned into an adListener call, and every forward
                // first checks adListener for null so events that arrive without a listener are
                // only logged.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long acquiredAt = System.currentTimeMillis();
                        AdLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                        // The tracker event name is the request title, or an empty string when no
                        // request options were supplied.
                        Tracker.getInstance(application).logEvent(requestOptions != null ? requestOptions.getTitle() : "");
                        long duration = System.currentTimeMillis() - acquiredAt;
                        if (duration > 1704856075506L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long acquiredAt = System.currentTimeMillis();
                        AdLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long duration = System.currentTimeMillis() - acquiredAt;
                        if (duration > 1704856075506L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long acquiredAt = System.currentTimeMillis();
                        AdLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (adListener != null) {
                            // On close, onAdRewarded is called before onAdClosed, and both are
                            // called on every close whether or not onVideoComplete ran first.
                            adListener.onAdRewarded();
                            adListener.onAdClosed();
                        }
                        long duration = System.currentTimeMillis() - acquiredAt;
                        if (duration > 1704856075506L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long acquiredAt = System.currentTimeMillis();
                        AdLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                        // After completion is forwarded, the tracker is flushed so the events
                        // logged during this display are sent.
                        Tracker.getInstance(application).flush();
                        long duration = System.currentTimeMillis() - acquiredAt;
                        if (duration > 1704856075506L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long acquiredAt = System.currentTimeMillis();
                        AdLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long duration = System.currentTimeMillis() - acquiredAt;
                        if (duration > 1704856075506L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires, so events from a display
                // started right after loading are not lost.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long duration = System.currentTimeMillis() - acquiredAt;
                if (duration > 1704856075520L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This caching overload only measures its own time; neither caching callback notifies
            // adListener, so readiness is signalled at load time, not when the video is cached.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long acquiredAt = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - acquiredAt;
                if (duration > 1704856075520L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The no-argument caching callback only logs that caching finished.
            @Override
            public void onFullScreenVideoCached() {
                long acquiredAt = System.currentTimeMillis();
                AdLog.info(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - acquiredAt;
                if (duration > 1704856075520L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the ad's internal JSON info through reflection on the SDK objects.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long acquiredAt = System.currentTimeMillis();
        // Three reflective steps: read a field of the ad, read a field of that object, then call a
        // no-argument method on the result and cast it to JSONObject. A missing member or a result
        // of another type surfaces as an exception thrown to the caller, as the throws clause
        // allows.
        JSONObject adInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Calls super.destroy first and then drops the stored ad so show can no longer display it;
     * interactionListener is left in place.
     */
    @Override
    public void destroy() {
        long acquiredAt = System.currentTimeMillis();
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Displays only when an ad has been loaded and an activity is given, and otherwise returns
     * silently. The listeners are attached again before each display, and the ad is shown with the
     * GAME_GIFT_BONUS scene and a null custom scene string.
     */
    @Override
    public void show(Activity activity) {
        long acquiredAt = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, returns the SDK bidding token for a freshly built ad slot, computed again
     * on every call rather than cached.
     */
    @Override
    public String getSlotId() {
        long acquiredAt = System.currentTimeMillis();
        String biddingToken  = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always reports AdSourceType.INTERACTION for this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long acquiredAt = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns false on every call, whether or not an ad has been loaded.
     */
    @Override
    public boolean isReady() {
        long acquiredAt = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - acquiredAt;
        if (duration > 1704856075502L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
