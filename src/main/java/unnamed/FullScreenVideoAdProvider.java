/*
 * Loads one full-screen video ad through the TTAdSdk and forwards its load, show, click, skip,
 * complete and close events to the AdEventListener inherited from the base loader. onLossReported
 * starts the request. On success the SDK ad object is stored, its media extra info is reported, a
 * download listener and an interaction listener are attached, and then the listener's onAdLoaded
 * fires; on error the load state is reset and a failure is reported. showAd later plays the stored
 * ad on an Activity. The SDK callbacks read inherited fields through the static accessors, and
 * every method wraps its work in an elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Its state is filled in asynchronously by the SDK load callback. Until a load succeeds,
 * fullScreenVideoAd and interactionListener stay null and showAd does nothing, so callers should
 * wait for onAdLoaded before showing.
 */
public class FullScreenVideoAdProvider extends BiddingAdLoader {

    /**
     * Assigned only in onFullScreenVideoAdLoad and replaced on each later successful load. showAd
     * checks it for null. getExtraInfo reflects on it directly, so it expects a loaded ad.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built fresh for each successful load and kept here so that showAd can attach the same
     * listener again just before playback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to BiddingAdLoader. Nothing else is set up here; the ad
     * request starts only when onLossReported runs.
     */
    public FullScreenVideoAdProvider(Context context, BaseAdLoader2 adLoader,
                                     PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 requestOptions2, String str) {
        // The base class is where codeId, slotId, adListener, application and requestOptions come
        // from; the static accessors below read those inherited members.
        super(context, adLoader, positionConfigItem, listener, requestOptions2, str);
    }

    // Static accessors used by the SDK callbacks below.
    public static void dispatchLoadFailed(FullScreenVideoAdProvider provider, String message) {
        // Every method in this class follows the same pattern. It takes a start time, does its one
        // real step, and prints the elapsed milliseconds only if they exceed a fixed threshold.
        // The printed text comes from StringDecoder and plays no part in the result.
        long currentTimeMillis = System.currentTimeMillis();
        // In onError the message passed here is the SDK error code, a decoded separator and the
        // SDK message joined together.
        provider.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The threshold compares a difference of two currentTimeMillis readings. It has no effect
        // on the value passed to reportLoadError.
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onError calls this before dispatchLoadFailed, so the loader's load state is already cleared
     * when the failure is reported.
     */
    public static void resetAd(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the inherited resetLoadState. What that state contains lives in the base
        // class.
        provider.resetLoadState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each codeId accessor below reads the same inherited field and differs only in name. Each
     * callback uses the one named for it as the TraceLog tag, so any one of them can be swapped
     * for another without changing behaviour.
     */
    public static String getCodeIdForVideoComplete(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Reads the inherited slotId. It is used only to build the text of the error log line.
     */
    public static String getSlotIdForError(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = provider.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * The close callback uses this as its log tag before it notifies the listener.
     */
    public static String getCodeIdForClose(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Each adListener accessor reads the same field. A callback checks one accessor for null and
     * then calls through a different one. This is the same as checking and using one reference, as
     * long as adListener is not reassigned between the two reads.
     */
    public static AdEventListener getAdListenerForVideoComplete(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only by the no-argument onFullScreenVideoCached callback, which logs and does nothing
     * else.
     */
    public static String getCodeIdForCached(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Unlike the field accessors, this one calls getDescription(), so whatever that method
     * computes runs again on every call.
     */
    public static String getDescriptionForError(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String description = provider.getDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * The show callback logs with this tag, together with the description and slotId.
     */
    public static String getCodeIdForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getCodeIdForError(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * onFullScreenVideoAdLoad calls this accessor after getAdListenerForLoadCheck has already
     * passed the null check.
     */
    public static AdEventListener getAdListenerForLoaded(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCodeIdForSkipped(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * The video-complete callback checks getAdListenerForVideoComplete and then calls
     * onVideoComplete through this accessor.
     */
    public static AdEventListener getAdListenerForVideoCompleteCallback(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener getAdListenerForSkipped(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * The slotId read here appears only in the show log line, not in any listener call.
     */
    public static String getSlotIdForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = provider.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdEventListener getAdListenerForCloseCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Evaluated once per show event, as part of the log message.
     */
    public static String getDescriptionForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String description = provider.getDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * The application returned here is passed to Tracker.getInstance, which flushes after video
     * completion. The flush happens even when no listener is set.
     */
    public static Application getApplicationForVideoComplete(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = provider.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Gives Tracker.getInstance the application context in the show callback before logEvent is
     * called.
     */
    public static Application getApplicationForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = provider.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdEventListener getAdListenerForShowCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener getAdListenerForBarClick(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener getAdListenerForClose(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener getAdListenerForLoadCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * requestOptions may be null. onAdShow reads it through getAdInfoForShowCheck first and calls
     * getTitle through this accessor only when that check passes.
     */
    public static RequestOptions2 getAdInfoForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        RequestOptions2 requestOptions = provider.requestOptions;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestOptions;
    }

    public static AdEventListener getAdListenerForShow(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * The load-success log line includes the slotId read here, after toString() and the
     * description.
     */
    public static String getSlotIdForLoad(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = provider.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdEventListener getAdListenerForCloseCallback(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Tag for the log line written as soon as the SDK reports a successful load, before the ad is
     * stored.
     */
    public static String getCodeIdForLoad(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Read once per successful load for the log message.
     */
    public static String getDescriptionForLoad(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String description = provider.getDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * The skip callback checks this accessor and then forwards the skip through
     * getAdListenerForSkipped.
     */
    public static AdEventListener getAdListenerForSkipCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check that guards the click forwarding in onAdVideoBarClick.
     */
    public static AdEventListener getAdListenerForBarClickCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = provider.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Only null-checks requestOptions. The title itself is read through getAdInfoForShow.
     */
    public static RequestOptions2 getAdInfoForShowCheck(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        RequestOptions2 requestOptions = provider.requestOptions;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestOptions;
    }

    /**
     * Log tag used when the video bar is clicked.
     */
    public static String getCodeIdForBarClick(FullScreenVideoAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = provider.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Requests one full-screen video ad from the SDK. The call returns right away, and all results
     * arrive later on the anonymous FullScreenVideoAdListener. Each call builds new listeners, so
     * repeated calls each overwrite fullScreenVideoAd and interactionListener when their loads
     * succeed.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        // buildAdSlot is inherited. getSlotId also uses it to build the slot passed to
        // getBiddingToken.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // Logs the failure under the codeId tag. The message joins this object's
                // toString(), the description, the slotId, the numeric code and the SDK message.
                TraceLog.error(getCodeIdForError(FullScreenVideoAdProvider.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescriptionForError(FullScreenVideoAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForError(FullScreenVideoAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Load state is reset first, and then the failure is dispatched. fullScreenVideoAd
                // is not touched here, so an ad from an earlier successful load stays in place.
                resetAd(FullScreenVideoAdProvider.this);
                // For example, code 40001 with message "x" is reported as 40001, the decoded
                // separator, then x.
                dispatchLoadFailed(FullScreenVideoAdProvider.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                long start = System.currentTimeMillis();
                TraceLog.info(getCodeIdForLoad(FullScreenVideoAdProvider.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescriptionForLoad(FullScreenVideoAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForLoad(FullScreenVideoAdProvider.this));
                // The ad is stored before any other step because reportExtraInfo,
                // setDownloadListener and the later showAd all read it from the field.
                FullScreenVideoAdProvider.this.fullScreenVideoAd = fullScreenVideoAd;
                // Passes the SDK's media extra info to the inherited reportExtraInfo right after
                // the load succeeds.
                FullScreenVideoAdProvider.this.reportExtraInfo(FullScreenVideoAdProvider.this.fullScreenVideoAd.getMediaExtraInfo());
                // A new AppDownloadListener is attached for each loaded ad.
                FullScreenVideoAdProvider.this.fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                // The interaction listener is built in this callback so that each loaded ad gets
                // its own instance. The instance is stored in the field for showAd to attach
                // again.
                FullScreenVideoAdProvider.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        TraceLog.info(getCodeIdForClose(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When a listener is present, closing the ad calls onAdRewarded and then
                        // onAdClosed, in that order. With no listener, the close event is only
                        // logged.
                        if (getAdListenerForCloseCheck(FullScreenVideoAdProvider.this) != null) {
                            getAdListenerForClose(FullScreenVideoAdProvider.this).onAdRewarded();
                            getAdListenerForCloseCallback(FullScreenVideoAdProvider.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075506L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        TraceLog.info(getCodeIdForShow(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescriptionForShow(FullScreenVideoAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForShow(FullScreenVideoAdProvider.this));
                        // When a listener is present, the show event is forwarded to it as
                        // onAdDismissed.
                        if (getAdListenerForShow(FullScreenVideoAdProvider.this) != null) {
                            getAdListenerForShowCheck(FullScreenVideoAdProvider.this).onAdDismissed();
                        }
                        // Logs a Tracker event named after the request title. If requestOptions is
                        // null, the event name is the empty string. For example, a title "Home"
                        // logs "Home".
                        Tracker.getInstance(getApplicationForShow(FullScreenVideoAdProvider.this)).logEvent(getAdInfoForShowCheck(FullScreenVideoAdProvider.this) != null ? getAdInfoForShow(FullScreenVideoAdProvider.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075506L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        TraceLog.info(getCodeIdForBarClick(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When a listener is present, a click on the video bar is forwarded as
                        // onAdClicked.
                        if (getAdListenerForBarClickCheck(FullScreenVideoAdProvider.this) != null) {
                            getAdListenerForBarClick(FullScreenVideoAdProvider.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075506L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        TraceLog.info(getCodeIdForSkipped(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When a listener is present, a skip is forwarded to it as onSkippedVideo.
                        if (getAdListenerForSkipCheck(FullScreenVideoAdProvider.this) != null) {
                            getAdListenerForSkipped(FullScreenVideoAdProvider.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075506L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        TraceLog.info(getCodeIdForVideoComplete(FullScreenVideoAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When a listener is present, it receives onVideoComplete first. The
                        // Tracker flush on the next line runs in every case.
                        if (getAdListenerForVideoComplete(FullScreenVideoAdProvider.this) != null) {
                            getAdListenerForVideoCompleteCallback(FullScreenVideoAdProvider.this).onVideoComplete();
                        }
                        Tracker.getInstance(getApplicationForVideoComplete(FullScreenVideoAdProvider.this)).flush();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075506L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the interaction listener to the new ad. showAd attaches it again before
                // playback.
                FullScreenVideoAdProvider.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdProvider.this.interactionListener);
                // onAdLoaded fires only after the ad, the download listener and the interaction
                // listener are all in place. A listener that calls showAd from inside onAdLoaded
                // therefore finds a ready ad.
                if (getAdListenerForLoadCheck(FullScreenVideoAdProvider.this) != null) {
                    getAdListenerForLoaded(FullScreenVideoAdProvider.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                // The cache notice without an ad argument is only logged. It changes no state and
                // sends nothing to the listener.
                TraceLog.info(getCodeIdForCached(FullScreenVideoAdProvider.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The overload that receives the cached ad does nothing besides the timing check.
                // It neither stores the ad nor notifies anyone.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the ad's raw metadata out of the SDK object by reflection.
    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a field of the SDK ad, then a field of that value, then calls a method on the
        // result and takes back a JSONObject. The member names come from StringDecoder. If any
        // member is missing, ReflectUtils throws, and the throws Throwable clause passes that on
        // to the caller.
        long start = System.currentTimeMillis();
        Object fieldValue = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extraInfo = ReflectUtils.reflect(nestedValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void showAd(final Activity activity) {
        long start = System.currentTimeMillis();
        // With no loaded ad or a null activity, nothing is shown and no callback fires, so the
        // caller gets no signal.
        if (fullScreenVideoAd != null && activity != null) {
            // Attaches the stored interaction listener again right before showing. This keeps the
            // callbacks tied to this provider even if the listener was replaced since the load.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true unconditionally; only the timing check runs before it.
     */
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public String getSlotId() {
        long start = System.currentTimeMillis();
        // Returns the SDK bidding token for the slot from buildAdSlot rather than the inherited
        // slotId field. The boolean and the integer arguments are passed to getBiddingToken
        // exactly as written.
        String bidding = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidding;
    }

}
