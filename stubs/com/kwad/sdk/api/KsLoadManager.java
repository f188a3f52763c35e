// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Context context;

    KsLoadManager(Context context) { this.context = context; }

    public interface FeedAdListener {
        default void onError(int code, String msg) { }
        default void onFeedAdLoad(List<KsFeedAd> list) { }
    }
    public interface FullScreenVideoAdListener {
        default void onError(int code, String msg) { }
        default void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) { }
        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) { }
    }
    public interface InterstitialAdListener {
        default void onError(int code, String msg) { }
        default void onInterstitialAdLoad(List<KsInterstitialAd> list) { }
        default void onRequestResult(int count) { }
    }
    public interface NativeAdListener {
        default void onError(int code, String msg) { }
        default void onNativeAdLoad(List<KsNativeAd> list) { }
    }
    public interface RewardVideoAdListener {
        default void onError(int code, String msg) { }
        default void onRewardVideoAdLoad(List<KsRewardVideoAd> list) { }
        default void onRewardVideoResult(List<KsRewardVideoAd> list) { }
    }
    public interface SplashScreenAdListener {
        default void onError(int code, String msg) { }
        default void onRequestResult(int count) { }
        default void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) { }
    }

    private interface Fail { void error(int code, String msg); }
    private interface Answer { void ads(List<PlainKsAd> ads); }

    /** What the SDK checks: the scene names a position id. */
    private void request(KsScene scene, Fail fail, Answer answer) {
        // Unlike the real SDK, which fetches ads from its servers and can come back empty, this
        // stub fails only when the scene has no positive position id (code 40003); otherwise
        // scene.adNum placeholder ads always arrive, after a post to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene == null || scene.posId <= 0) { fail.error(40003, "position id missing"); return; }
            List<PlainKsAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new PlainKsAd(context));
            answer.ads(ads);
        });
    }

    /** A bid token names the position it was made for. */
    public String getBidRequestToken(KsScene scene) { return scene == null || scene.posId <= 0 ? "" : "ks-" + scene.posId; }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) { request(scene, l::onError, ads -> l.onFeedAdLoad(new ArrayList<>(ads))); }
    public void loadNativeAd(KsScene scene, NativeAdListener l) { request(scene, l::onError, ads -> l.onNativeAdLoad(new ArrayList<>(ads))); }
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        request(scene, l::onError, ads -> { l.onFullScreenVideoResult(new ArrayList<>(ads)); l.onFullScreenVideoAdLoad(new ArrayList<>(ads)); });
    }
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        request(scene, l::onError, ads -> { l.onRewardVideoResult(new ArrayList<>(ads)); l.onRewardVideoAdLoad(new ArrayList<>(ads)); });
    }
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        request(scene, l::onError, ads -> { l.onRequestResult(ads.size()); l.onInterstitialAdLoad(new ArrayList<>(ads)); });
    }
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        request(scene, l::onError, ads -> { l.onRequestResult(1); l.onSplashScreenAdLoad(ads.get(0)); });
    }
}
