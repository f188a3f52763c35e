/*
 * Requests one native express ad from the ad SDK, renders it, keeps the rendered view with its
 * pixel size, and later places that view in the container given by the request options. The load
 * starts in onLossReported, which builds a slot with buildAdSlot5 and asks the SDK for ads. The
 * load callback takes the first ad, attaches listeners and calls render. Render success stores
 * adView and its size, then reports loaded. showAd rebinds the listeners, adds a dislike callback
 * and wraps the view in a centered FrameLayout. getSlotId returns a bidding token for the same
 * slot, and destroyAd releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAdLoader extends BiddingAdLoader {

    /**
     * Set only in onRenderSuccess, so it stays null until a render succeeds; showAd can place
     * nothing before that.
     */
    public View adView;
    /**
     * Kept in a field so showAd can attach the same listener instance again; it stays null until a
     * load returns at least one ad.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * Pixel size taken from the dp size reported at render time; 0 means no render has succeeded,
     * and showAd then skips explicit sizing.
     */
    public int expressWidth;
    public int expressHeight;
    /**
     * The first ad of the latest non-empty load; destroyAd destroys it and sets it back to null.
     */
    public TTNativeExpressAd expressAd;

    public ExpressNativeAdLoader(Context context, BaseAdLoader2 previous, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener listener, RequestOptions2 options, String policyCode) {
        super(context, previous, positionConfig, listener, options, policyCode);
    }

    @Override
    public void onLossReported() {
        long startMs = System.currentTimeMillis();
        // The slot is built when the request is made, so the container width is measured now; a
        // container that has not been laid out yet has width 0, and the 320 dp default is used.
        AdSlot adSlot = buildAdSlot5();
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long startMs = System.currentTimeMillis();
                // The error code and message are joined into one report, then load state is reset,
                // as in the empty-list and render-failure paths.
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                resetLoadState();
                long elapsedMs = System.currentTimeMillis() - startMs;
                // Elapsed time is printed only when it passes this fixed threshold; every method
                // and callback below ends with the same pattern.
                if (elapsedMs > 1704856075496L) {
                    System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startMs = System.currentTimeMillis();
                // A null or empty list only resets state; unlike onError it calls no
                // reportLoadError.
                if (list == null || list.isEmpty()) {
                    resetLoadState();
                } else {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first ad is used, which matches the ad count of 1 requested in
                    // buildAdSlot5.
                    expressAd = list.get(0);
                    reportExtraInfo(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AppDownloadListener());
                    // The assignment inside the argument stores the listener in the field at the
                    // same moment it is attached.
                    expressAd.setExpressInteractionListener(expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long startMs = System.currentTimeMillis();
                            if (adEventListener != null) {
                                adEventListener.onAdClicked();
                            }
                            long elapsedMs = System.currentTimeMillis() - startMs;
                            if (elapsedMs > 1704856075532L) {
                                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long startMs = System.currentTimeMillis();
                            if (adEventListener != null) {
                                adEventListener.onAdExposed();
                            }
                            long elapsedMs = System.currentTimeMillis() - startMs;
                            if (elapsedMs > 1704856075532L) {
                                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            long startMs = System.currentTimeMillis();
                            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            resetLoadState();
                            long elapsedMs = System.currentTimeMillis() - startMs;
                            if (elapsedMs > 1704856075532L) {
                                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long startMs = System.currentTimeMillis();
                            adView = view;
                            // The SDK reports the size in dp; it is turned into pixels here
                            // because showAd builds layout params in pixels.
                            expressWidth = DimenUtils.dpToPx(width);
                            expressHeight = DimenUtils.dpToPx(height);
                            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                // Listeners hear "loaded" only after a successful render, not when
                                // the load returns, so a loaded ad always has adView set.
                                adEventListener.onAdLoaded();
                            }
                            long elapsedMs = System.currentTimeMillis() - startMs;
                            if (elapsedMs > 1704856075532L) {
                                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // The render result comes back through onRenderSuccess or onRenderFail of the
                    // listener set just above, so that listener has to be attached before this
                    // call.
                    expressAd.render();
                }
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1704856075496L) {
                    System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startMs = System.currentTimeMillis();
        // Reads a nested JSONObject out of the SDK's ad object via reflection
        TTNativeExpressAd ad = this.expressAd;
        // With no ad, null is returned. Otherwise the code reads two nested fields of the ad by
        // reflection and calls a method on the inner object. Any reflection failure propagates as
        // the declared Throwable.
        JSONObject jsonObject = ad == null ? null
                : (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(ad)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void destroyAd() {
        long startMs = System.currentTimeMillis();
        // The base cleanup runs first. After that the SDK ad is destroyed and the field is
        // cleared, so a later showAd or getExtraInfo finds no ad.
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startMs = System.currentTimeMillis();
        // The dislike callback and the wrapper FrameLayout both need an activity, so a null
        // activity logs an error and shows nothing.
        if (activity == null) {
            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1704856075524L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (expressAd != null) {
            // Download and interaction listeners are attached again at show time, reusing the
            // instance stored during the load.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    long startMs = System.currentTimeMillis();
                    // The field may have been cleared by destroyAd before the user picks a dislike
                    // reason, so it is checked before its view is removed.
                    if (expressAd != null) {
                        ViewUtils3.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        adEventListener.onAdClosed();
                    }
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    if (elapsedMs > 1704856075516L) {
                        System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long startMs = System.currentTimeMillis();
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    if (elapsedMs > 1704856075516L) {
                        System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startMs = System.currentTimeMillis();
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    if (elapsedMs > 1704856075516L) {
                        System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The view is added only if it has rendered, has no parent yet and a container exists; a
        // second call after it is attached adds nothing.
        if (adView != null && adView.getParent() == null && options != null && options.getContainer() != null) {
            ViewGroup container = options.getContainer();
            // The wrapper spans the container's width, takes its height from its content and is
            // centered.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout frameLayout = new FrameLayout(activity);
            params.gravity = Gravity.CENTER;
            container.addView(frameLayout, params);
            // Explicit sizing needs both dimensions positive, for example 300 x 250 dp converted
            // to pixels; otherwise the view keeps its own layout params, or FrameLayout defaults
            // if it has none.
            if (expressWidth > 0 && expressHeight > 0) {
                frameLayout.addView(this.adView, new FrameLayout.LayoutParams(expressWidth, expressHeight, Gravity.CENTER));
            } else {
                frameLayout.addView(this.adView);
            }
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot5() {
        long startMs = System.currentTimeMillis();
        // Fallback width in dp, used when there is no container or its inner width is not
        // positive.
        int expressWidth = 320;
        if (options != null && options.getContainer() != null) {
            ViewGroup container = options.getContainer();
            // Inner width is the width minus the horizontal padding; a 1080 px container with 24
            // px on each side gives 1032 px, which is then converted to dp.
            int actualWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (actualWidth > 0) {
                expressWidth = DimenUtils.pxToDp(actualWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0)
                .setImageAcceptedSize(640, 320);
        // A non-empty adMarkup from the bidding base class is attached with withBid, so the load
        // serves that bid; applyBidParams then adds the remaining bid settings.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getSlotId() {
        long startMs = System.currentTimeMillis();
        // The result is a bidding token from the SDK ad manager, computed for the same slot that a
        // later load would use, not a slot id.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 5);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1704856075524L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
