/*
 * Builds and shows a template (express) native ad through the openadsdk library, as one bidding
 * loader among the program's ad loaders. createAdSlot sizes the request from the caller's
 * container, and both onLossReported and getSlotId rely on it. onLossReported loads one ad, keeps
 * it in expressAd and renders it, and only a successful render reports the ad as loaded. showAd
 * then attaches the rendered view to the same container, and destroy releases it. Most callbacks
 * reach the listener and log tag through the static accessors below, which read the inherited
 * adListener and logTag fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Native模板广告
 */
public class ExpressNativeAd extends BiddingAdLoader {
    /**
     * Cleared together with awaitingClose when the SDK reports the ad shown; this class only ever
     * writes it, through setAwaitingShow.
     */
    private boolean awaitingShow;
    private boolean awaitingClose;

    /**
     * Builds the request slot for one express ad. Its width in dp comes from the container's inner
     * width, with 320 as the fallback, and its height comes from adHeight. A non-empty adMarkup
     * turns it into a bid-based load.
     */
    public final AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        int imageWidth = 0;
        if (requestOptions != null && requestOptions.getContainer() != null) {
            ViewGroup container = requestOptions.getContainer();
            // Uses the space inside the padding, e.g. a 1080 px container with 24 px start and end
            // padding gives 1032 px before the dp conversion. A container that is not laid out yet
            // reports width 0 and so lands in the fallback.
            imageWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (imageWidth > 0) {
                imageWidth = DimenUtils.pxToDp(imageWidth);
            } else {
                // Width is zero or negative (no layout yet, or padding larger than the view), so
                // the fixed default width is used instead.
                imageWidth = 320;
            }
        } else {
            imageWidth = 320;
        }
        // Asks for exactly one ad, so onNativeExpressAdLoad only ever reads the first list entry;
        // 640x320 is the image size passed alongside the express view size.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(imageWidth, adHeight)
                .setImageAcceptedSize(640, 320);
        // When bidding produced markup, the slot carries it so the load fetches that specific bid
        // instead of a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup);
        }
        // Lets the bidding superclass add its own parameters before build; it must run before
        // build because the built AdSlot is not changed afterwards here.
        applyBidParams(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return adSlot;
    }

    /**
     * Created once a load succeeds, and registered again in showAd so that show, click and render
     * events reach this class for the displayed view.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * The single loaded ad, or null before a load succeeds and after destroy; showAd and
     * getMediaExtra both work on it.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Express view height passed to the slot; it stays 0 unless a caller sets it.
     */
    public int adHeight = 0;

    /**
     * All arguments go straight to the bidding superclass, which owns the listener, log tag, code
     * id and request options used here.
     */
    public ExpressNativeAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener eventListener, RequestOptions2 requestOptions, String traceId) {
        super(context, adLoader, positionConfigItem, eventListener, requestOptions, traceId);
    }

    /**
     * Called on render failure; it only resets the inherited load state and sends no listener
     * callback.
     */
    public static void dispatchRenderFailure(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Forwards the error text to the inherited reporter, so callbacks inside the anonymous
     * listeners can reach it.
     */
    public static void reportLoadError(ExpressNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Like getLogTag, getAdUnitId and getTrackId, this returns the inherited logTag field, so the
     * four are interchangeable.
     */
    public static String getPosId(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return tag;
    }

    /**
     * This accessor and the other AdEventListener getters all return the same inherited
     * adListener, so a null check through one and a call through another hit the same object.
     */
    public static AdEventListener getLoadListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static String getLogTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return tag;
    }

    /**
     * Same effect as dispatchRenderFailure: a load error also just resets the load state after
     * reportLoadError has logged it.
     */
    public static void dispatchLoadError(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public static String getAdUnitId(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return tag;
    }

    public static AdEventListener getLoadCallback(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static String getTrackId(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return tag;
    }

    public static AdEventListener getCloseCallback(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static AdEventListener getClickListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static AdEventListener getCloseListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    /**
     * Writes the flag and returns the value it was given, not the old one.
     */
    public static boolean setAwaitingShow(ExpressNativeAd ad, boolean awaitingShow) {
        long startTime = System.currentTimeMillis();
        ad.awaitingShow = awaitingShow;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return awaitingShow;
    }

    /**
     * Like setAwaitingShow, it returns the value just stored.
     */
    public static boolean setAwaitingClose(ExpressNativeAd ad, boolean awaitingClose) {
        long startTime = System.currentTimeMillis();
        ad.awaitingClose = awaitingClose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return awaitingClose;
    }

    public static AdEventListener getShowListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static AdEventListener getClickListenerRef(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    public static AdEventListener getShowListenerRef(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return listener;
    }

    /**
     * Starts the actual ad load with a freshly built slot. The result arrives asynchronously in
     * the listener, so this method returns before any ad exists.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // The error code and the SDK message are joined by a decoded separator into one
                // report, then the load state is reset so the loader is not left mid-load.
                ExpressNativeAd.reportLoadError(ExpressNativeAd.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                ExpressNativeAd.dispatchLoadError(ExpressNativeAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075502L) {
                    System.out.println(
                            elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty result returns without any callback or state reset, so the
                // caller receives neither onAdLoaded nor an error for this load.
                if (list == null || list.size() == 0) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075502L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return;
                }
                // Only one ad was requested, so only the first entry is kept; it replaces any
                // previous expressAd without destroying it.
                expressAd = list.get(0);
                // Passes the ad's media extra info to the inherited reporter before rendering, so
                // it is recorded even if the render later fails.
                reportExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                // The listener is stored in a field rather than used inline so showAd can attach
                // the same instance again before adding the view.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    // A click is forwarded to the listener only when one is set; the log line is
                    // written either way.
                    @Override
                    public void onAdClicked(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        if (getClickListenerRef(ExpressNativeAd.this) != null) {
                            getClickListener(ExpressNativeAd.this).onAdClicked();
                        }
                        TraceLog.info(getTrackId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075500L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }

                    // On show, both waiting flags are cleared first and then, if a listener
                    // exists, its onAdDismissed callback runs; the log line follows.
                    @Override
                    public void onAdShow(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        setAwaitingClose(ExpressNativeAd.this, false);
                        setAwaitingShow(ExpressNativeAd.this, false);
                        if (getShowListenerRef(ExpressNativeAd.this) != null) {
                            getShowListener(ExpressNativeAd.this).onAdDismissed();
                        }
                        TraceLog.info(getLogTag(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075500L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }

                    // A failed render resets the load state and logs an error, and the listener
                    // gets no callback, so the ad never counts as loaded.
                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long startTime = System.currentTimeMillis();
                        ExpressNativeAd.dispatchRenderFailure(ExpressNativeAd.this);
                        TraceLog.error(getPosId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075500L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }

                    // Only here is onAdLoaded sent, so the caller learns of the ad once its view
                    // has rendered, not when the network load finishes.
                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        long startTime = System.currentTimeMillis();
                        if (getLoadListener(ExpressNativeAd.this) != null) {
                            getLoadCallback(ExpressNativeAd.this).onAdLoaded();
                        }
                        TraceLog.info(getAdUnitId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075500L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                };
                // The listener has to be set before render, because the render outcome comes back
                // through onRenderSuccess or onRenderFail on this same listener.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075502L) {
                    System.out.println(
                            elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Reads the ad's custom data through reflection on the loaded ad object and returns the
     * resulting JSON. It needs a prior successful load, and any missing field or method surfaces
     * as the declared Throwable.
     */
    @Override
    public Object getMediaExtra() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the ad's custom data through two nested fields via reflection
        JSONObject data = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object)
                ReflectUtils.reflect(
                        expressAd
                ).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
        ).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
        ).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return data;
    }

    /**
     * Puts the rendered ad view into the container supplied with the request options. It does
     * nothing if no ad is loaded, the view is already attached, or there is no container.
     */
    @Override
    public void showAd(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // The parent check keeps a second call from adding the same view twice, which Android's
        // addView rejects with an exception when a child already has a parent.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (requestOptions != null && requestOptions.getContainer() != null) {
                // Download and interaction listeners are set again right before display so events
                // from the shown view reach this instance.
                expressAd.setDownloadListener(new AppDownloadListener());
                expressAd.setExpressInteractionListener(interactionListener);
                // The dislike callback is tied to the given activity; picking a dislike reason is
                // what closes the ad here.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    // Removes the ad view from its container and then tells the listener the ad
                    // closed; the null check covers a destroy that ran before the user chose.
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        long startTime = System.currentTimeMillis();
                        if (expressAd != null) {
                            ViewUtils3.removeFromParent(expressAd.getExpressAdView());
                        }
                        if (getCloseListener(ExpressNativeAd.this) != null) {
                            getCloseCallback(ExpressNativeAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075520L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }

                    // Cancelling the dislike dialog leaves the ad on screen, so nothing is done.
                    @Override
                    public void onCancel() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075520L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }

                    // Opening the dislike dialog needs no handling here.
                    @Override
                    public void onShow() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075520L) {
                            System.out.println(
                                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                });
                // Added last, after every callback is wired, so no event from the visible view
                // arrives before its listener is set.
                requestOptions.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Runs the superclass cleanup first, then destroys the SDK ad and clears the field. After
     * that, showAd does nothing and a new load is needed.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Builds the same slot the load would use and asks the SDK ad manager for a bidding token for
     * it; the token, not a slot id, is returned.
     */
    @Override
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return biddingToken;
    }
}
