/*
 * Loads a single native ad through TTAdNative as a BiddingAdLoader subclass, wraps the first ad
 * returned, and reports the outcome. onLossReported builds an AdSlot with buildAdSlot2 and starts
 * the request. Its listener then either resets state and reports an error, or stores nativeAd,
 * reports its extra info, wraps it in CsjNativeAdWrapper and fires onAdLoaded. getSlotId asks the
 * SDK for a bidding token built from the same kind of AdSlot. destroy releases nativeAd before the
 * superclass cleanup. The static helpers read or change inherited loader fields on behalf of the
 * anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生广告加载器
 */
public class NativeAdLoader extends BiddingAdLoader {

    /**
     * Holds the first ad from the last successful load and stays null until then.
     * getMediaExtraInfo and destroy read it.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader(Context context, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener callback, RequestOptions2 requestOptions2, String adMarkup2) {
        super(context, baseAdLoader2, positionConfigItem, callback, requestOptions2, adMarkup2);
    }

    /**
     * This and the following static helpers take the loader explicitly and do nothing beyond a
     * field read, a field write or a call to an inherited method.
     */
    public static String getRequestId(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = loader.requestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Same effect as handleEmptyResult: both call resetLoadState.
     */
    public static void cancelLoad(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getCallback, getCallbackNotifier and getCallbackHolder all return the same inherited
     * callback field.
     */
    public static AdEventListener getCallback(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdEventListener getCallbackNotifier(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdEventListener getCallbackHolder(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the wrapper it stored, so the call can be used inline.
     */
    public static BaseNativeAd<?> setAdWrapper(NativeAdLoader loader, BaseNativeAd<?> adWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adWrapper = adWrapper;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    /**
     * reportLoadFailure and reportLoadError both forward to the instance reportLoadError.
     */
    public static void reportLoadFailure(NativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(NativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleEmptyResult(NativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous native ad request and returns right away. The outcome arrives later
     * through the NativeAdListener below.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot2();
        TTAdNative adNative = createAdNative2();
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Load state is reset before the error goes out. The message joins the numeric
                // code, a decoded separator and the SDK message.
                NativeAdLoader.cancelLoad(NativeAdLoader.this);
                reportLoadError(NativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1704856075489L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failure: state is reset, a failure is reported,
                // no wrapper is created and nativeAd keeps its old value.
                if (ads == null || ads.isEmpty()) {
                    handleEmptyResult(NativeAdLoader.this);
                    reportLoadFailure(NativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1704856075489L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) in buildAdSlot2.
                nativeAd = ads.get(0);
                // Calls the SDK ad's own getMediaExtraInfo, not the reflective method of this
                // class.
                reportExtraInfo(nativeAd.getMediaExtraInfo());
                // The wrapper receives the ad, the loader's callback and this loader, so it can
                // report back through both.
                setAdWrapper(NativeAdLoader.this, new CsjNativeAdWrapper(nativeAd, getCallbackHolder(NativeAdLoader.this), NativeAdLoader.this));
                TraceLog.info(getRequestId(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Checks the callback for null before notifying. Both getters read the same field.
                if (getCallback(NativeAdLoader.this) != null) {
                    getCallbackNotifier(NativeAdLoader.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1704856075489L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // nativeAd is null if no load has succeeded, so the SDK ad is released only when present.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The SDK ad is released first, then the superclass cleanup runs.
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showNativeAd(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request: one native ad (type 1), deep link support and an accepted image size of
     * 600×257 px. Being final, it gives onLossReported and getSlotId the same slot setup.
     */
    public final AdSlot buildAdSlot2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // withBid is added only for a non-empty adMarkup, so loads without markup request no bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // applyBidParams runs after the fixed settings, so it can change any of them before build.
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a fresh AdSlot on each call and returns the SDK's bidding token string for it,
        // not a stored slot id.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075513L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
