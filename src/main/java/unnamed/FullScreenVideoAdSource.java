/*
 * Wraps one full-screen video placement of the TTAdSdk for the bidding loader base class.
 * buildAdSlot8 assembles the request slot, onLossReported sends it through createAdNative2 and
 * loadFullScreenVideoAd, and showAd later plays whatever ad that load stored. The public fields
 * fullScreenAd and interactionListener are the state shared between the load callback and showAd,
 * so showAd has nothing to play until a load has succeeded. SDK callbacks become log lines and
 * calls on the inherited listener, and the static helpers at the end each read one inherited field
 * or forward to one inherited method.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Load, show and token requests all build their slot through buildAdSlot8, so a change to the slot
 * parameters changes both the bidding token from getSlotId and the ad actually loaded.
 */
public class FullScreenVideoAdSource extends BiddingAdLoader {

    /**
     * Assigned only in onFullScreenVideoAdLoad and never cleared here; it stays null until the
     * first successful load, and both showAd and getExtraInfo read it, so they assume a prior
     * successful load.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built anew on every successful load and attached to the ad twice: once right after loading
     * and again in showAd, so the ad that is shown reports to the callbacks of the load that
     * produced it.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * All arguments go straight to the base class; codeId becomes the placement id passed to
     * setCodeId when the slot is built.
     */
    public FullScreenVideoAdSource(Context appContext, BaseAdLoader2 mLoader, PositionConfigBean.PositionConfigItem adConf, AdEventListener listener, RequestOptions2 requestOptions, String codeId) {
        super(appContext, mLoader, adConf, listener, requestOptions, codeId);
    }

    /** 创建广告位参数, 用于广告拉取 */
    public final AdSlot buildAdSlot8() {
        // Every method here records a start time and, after its work, prints the elapsed
        // milliseconds only when they exceed the fixed threshold; that branch never changes the
        // value returned or the calls made.
        long startTime = System.currentTimeMillis();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(500.0F, 500.0F) //期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(1); // 横竖屏
        // adMarkup is inherited; only a non-empty value ties the slot to a bid through withBid,
        // while null or empty leaves a plain request on the same code id.
        if (!TextUtils.isEmpty(adMarkup)) adSlotBuilder.withBid(adMarkup);
        // Base-class bid settings must be applied before build(), because the returned slot is
        // created from the builder's state at that moment.
        applyBidParams(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // Starts the asynchronous load: the slot is built fresh, so it carries the current
        // adMarkup, and the results arrive later in the anonymous listener, which means
        // fullScreenAd is not yet set when this method returns.
        AdSlot adSlot = buildAdSlot8();
        TTAdNative mTTAdNative = createAdNative2();
        // Each callback below refers to the outer source as FullScreenVideoAdSource.this, because
        // a bare this or toString() here means the anonymous listener object.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error line joins the listener's toString, the source description, the code
                // id, the error code and the message, separated by decoded strings, under the
                // source's log tag.
                TraceLog.error(getErrorLogTag(FullScreenVideoAdSource.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorInfo(FullScreenVideoAdSource.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdSource.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Load state is reset before the failure is reported, so anything reacting to
                // reportLoadError already sees the reset state.
                clearAdState(FullScreenVideoAdSource.this);
                // The failure cause is the numeric code, a decoded separator and the message; for
                // code 40001 and message "no ad" it is "40001", the separator, then "no ad".
                reportFailure(FullScreenVideoAdSource.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getLoadLogTag(FullScreenVideoAdSource.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadInfo(FullScreenVideoAdSource.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForLoad(FullScreenVideoAdSource.this));
                // Stored before any listener is attached or notified, so a caller that shows the
                // ad from onAdLoaded finds it already in place.
                fullScreenAd = ad;
                // The SDK's media extra info map is handed to the inherited reportExtraInfo right
                // after the ad arrives, before any show.
                reportExtraInfo(ad.getMediaExtraInfo());
                // A fresh download listener is set here and again in showAd, so each show gets its
                // own instance.
                fullScreenAd.setDownloadListener(new AppDownloadListener()); // 设置下载回调
                // Every callback in this listener follows the same pattern: it logs under the
                // source's log tag, then calls the inherited listener only when that listener is
                // non-null.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getClickLogTag(FullScreenVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check and the call use different helpers, but both read the
                        // same listener field, so the guard covers the call that follows.
                        if (getClickNullCheckListener(FullScreenVideoAdSource.this) != null) getClickListener(FullScreenVideoAdSource.this).onAdClicked();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075527L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getShowLogTag(FullScreenVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowInfo(FullScreenVideoAdSource.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdSource.this));
                        // A show event is forwarded to the listener as onAdDismissed, and only
                        // when a listener is set.
                        if (getShowNullCheckListener(FullScreenVideoAdSource.this) != null) getShowListener(FullScreenVideoAdSource.this).onAdDismissed();

                        // The application is read after the listener call, so tracking runs
                        // whether or not a listener exists.
                        Application appContext = getAppContextForClick(FullScreenVideoAdSource.this);
                        String adTitle;
                        // The event name is the request options' title, or the empty string when
                        // requestOptions is null.
                        if (getBidInfoCheck(FullScreenVideoAdSource.this) != null) adTitle = getBidInfo(FullScreenVideoAdSource.this).getTitle();
                        else adTitle = "";
                        Tracker.getInstance(appContext).logEvent(adTitle);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075527L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getCloseLogTag(FullScreenVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On close the listener gets onAdRewarded first and onAdClosed second, and
                        // both are skipped together when it is null.
                        if (getCloseNullCheckListener(FullScreenVideoAdSource.this) != null) {
                            getCloseEventListener(FullScreenVideoAdSource.this).onAdRewarded();
                            getCloseListener(FullScreenVideoAdSource.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075527L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getVideoCompleteLogTag(FullScreenVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // After the completion callback, the Tracker instance for the application
                        // is flushed, whether or not a listener was notified.
                        if (getCompleteNullCheckListener(FullScreenVideoAdSource.this) != null) getCompleteListener(FullScreenVideoAdSource.this).onVideoComplete();
                        Tracker.getInstance(getAppContext(FullScreenVideoAdSource.this)).flush();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075527L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getSkipLogTag(FullScreenVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A skip is only forwarded; it neither flushes the Tracker nor triggers
                        // the close-time reward call.
                        if (getSkipNullCheckListener(FullScreenVideoAdSource.this) != null) getSkipListener(FullScreenVideoAdSource.this).onSkippedVideo();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075527L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The interaction listener is attached before onAdLoaded fires, so a show started
                // from inside that callback already reports events.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded is the last step of a successful load, reached only after
                // fullScreenAd, the extra info report and both listeners are set.
                if (getLoadNullCheckListener(FullScreenVideoAdSource.this) != null) getLoadListener(FullScreenVideoAdSource.this).onAdLoaded();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getCachedLogTag(FullScreenVideoAdSource.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity mActivity) {
        long startTime = System.currentTimeMillis();
        // With no loaded ad or a null activity, the call returns without showing and without
        // notifying any listener.
        if (fullScreenAd != null && mActivity != null) {
            fullScreenAd.setDownloadListener(new AppDownloadListener()); // 设置下载回调
            // Attaches the listener built by the last successful load; a second load before show
            // replaces both the ad and its listener together.
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shown with the GAME_GIFT_BONUS scene and a null third argument for the scene name.
            fullScreenAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        // Returns the SDK bidding token rather than a slot id; the slot is rebuilt on every call,
        // so the token reflects the current adMarkup and the parameters applyBidParams adds.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This source reports itself as REWARD_VIDEO, so callers that branch on the source type
        // handle it in that branch.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isAdValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every state, including before any load; the null check in showAd is what
        // keeps an absent ad from being shown.
        return true;
    }

    /**
     * getErrorInfo, getLoadInfo and getShowInfo each return source.getDescription(); they differ
     * only in which callback uses them.
     */
    public static String getErrorInfo(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String adInfo = source.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static String getLoadInfo(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String adInfo = source.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static String getShowInfo(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String adInfo = source.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * The eight log-tag helpers from here on each return source.logTag unchanged, so every
     * callback logs under the same tag.
     */
    public static String getLoadLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getErrorLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getCachedLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getClickLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getShowLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getCloseLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getVideoCompleteLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSkipLogTag(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String logTag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * The three code-id helpers each return source.codeId, the same id buildAdSlot8 puts on the
     * slot.
     */
    public static String getCodeIdForLoad(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String codeId = source.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getCodeIdForError(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String codeId = source.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getCodeIdForShow(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String codeId = source.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Forwards to the inherited resetLoadState; onError calls it before reportFailure.
     */
    public static void clearAdState(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        source.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the combined code-and-message text to the inherited reportLoadError.
     */
    public static void reportFailure(FullScreenVideoAdSource source, String causeMsg) {
        long startTime = System.currentTimeMillis();
        source.reportLoadError(causeMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both application helpers return the same inherited application field, used for the Tracker
     * instance in onAdShow and onVideoComplete.
     */
    public static Application getAppContextForClick(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        Application appContext = source.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appContext;
    }

    public static Application getAppContext(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        Application appContext = source.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appContext;
    }

    /**
     * Each listener getter from here on, including the NullCheck variants below, returns the same
     * inherited listener field, so a guard and the call it protects always see one value.
     */
    public static AdEventListener getLoadListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getShowListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getClickListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCompleteListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getSkipListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCloseListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCloseEventListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited requestOptions, whose title names the Tracker event in onAdShow.
     */
    public static RequestOptions2 getBidInfo(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        RequestOptions2 requestOptions = source.requestOptions;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestOptions;
    }

    /**
     * The NullCheck helpers serve only as the null test before the matching getter call; they read
     * the same field and add no check of their own.
     */
    public static AdEventListener getCloseNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCompleteNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getClickNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getLoadNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getSkipNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getShowNullCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Guard partner of getBidInfo: onAdShow tests this for null before calling getTitle on the
     * value getBidInfo returns.
     */
    public static RequestOptions2 getBidInfoCheck(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        RequestOptions2 requestOptions = source.requestOptions;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestOptions;
    }

}
