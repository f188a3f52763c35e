// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    default void onADLoaded() { }
    default void onVideoDownloadSuccess() { }
    default void onVideoDownloadFailed() { }
    default void onAdCacheFailed() { }
    default void onAdCacheSuccess() { }
    default void onAdFailed(int errCode, String errMessage) { }
    default void onNoAd(int errCode, String errMessage) { }
    default void onADExposed() { }
    default void onADExposureFailed() { }
    default void onAdClick() { }
    default void onLpClosed() { }
    default void onAdClose() { }
}
