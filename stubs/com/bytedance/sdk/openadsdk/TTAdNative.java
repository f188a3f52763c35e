// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface CSJSplashAdListener {
        default void onSplashLoadSuccess() { }
        default void onSplashLoadFail(CSJAdError csjAdError) { }
        default void onSplashRenderSuccess(CSJSplashAd ad) { }
        default void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) { }
    }
    public interface DrawFeedAdListener {
        default void onError(int code, String message) { }
        default void onDrawFeedAdLoad(List<TTDrawFeedAd> list) { }
    }
    public interface FeedAdListener {
        default void onError(int code, String message) { }
        default void onFeedAdLoad(List<TTFeedAd> list) { }
    }
    public interface FullScreenVideoAdListener {
        default void onError(int code, String message) { }
        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { }
        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }
        default void onFullScreenVideoCached() { }
    }
    public interface NativeAdListener {
        default void onError(int code, String message) { }
        default void onNativeAdLoad(List<TTNativeAd> ads) { }
    }
    public interface NativeExpressAdListener {
        default void onError(int i, String s) { }
        default void onNativeExpressAdLoad(List<TTNativeExpressAd> list) { }
    }
    public interface RewardVideoAdListener {
        default void onError(int code, String msg) { }
        default void onRewardVideoAdLoad(TTRewardVideoAd videoAd) { }
        default void onRewardVideoCached() { }
        default void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) { }
    }

    private interface Answer { void ads(List<PlainTTAd> ads); }
    private interface Fail { void error(int code, String msg); }

    /** What the SDK checks before a request: it was started, and the slot names a code id. */
    private void request(AdSlot slot, Fail fail, Answer answer) {
        // Makes no network request, unlike the real SDK, and answers later on the main thread
        // through a post. It fails only when the SDK was not started or the code id is empty.
        // Otherwise it always builds adCount plain ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TTAdSdk.started) { fail.error(40000, "sdk not started"); return; }
            if (slot == null || slot.codeId.isEmpty()) { fail.error(40006, "code id missing"); return; }
            List<PlainTTAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) ads.add(new PlainTTAd(context, slot));
            answer.ads(ads);
        });
    }

    /**
     * In this stub the timeout is ignored, because the answer never waits on a network.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) { loadSplashAd(slot, l); }
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l) {
        request(slot, (c, m) -> l.onSplashLoadFail(new CSJAdError(c, m)), ads -> {
            l.onSplashLoadSuccess();
            l.onSplashRenderSuccess(ads.get(0));
        });
    }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        request(slot, l::onError, ads -> {
            l.onRewardVideoAdLoad(ads.get(0));
            l.onRewardVideoCached();
            l.onRewardVideoCached(ads.get(0));
        });
    }
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        request(slot, l::onError, ads -> {
            l.onFullScreenVideoAdLoad(ads.get(0));
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ads.get(0));
        });
    }
    public void loadNativeAd(AdSlot slot, NativeAdListener l) { request(slot, l::onError, ads -> l.onNativeAdLoad(new ArrayList<>(ads))); }
    public void loadFeedAd(AdSlot slot, FeedAdListener l) { request(slot, l::onError, ads -> l.onFeedAdLoad(new ArrayList<>(ads))); }
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) { request(slot, l::onError, ads -> l.onDrawFeedAdLoad(new ArrayList<>(ads))); }
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { request(slot, l::onError, ads -> l.onNativeExpressAdLoad(new ArrayList<>(ads))); }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { loadNativeExpressAd(slot, l); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { loadNativeExpressAd(slot, l); }
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) { loadNativeExpressAd(slot, l); }
}
