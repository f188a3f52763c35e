// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    default void onADLoaded() { }
    default void onAdCacheSuccess() { }
    default void onAdCacheFailed() { }
    default void onAdPresent() { }
    default void onAdDismissed() { }
    default void onAdFailed(String reason) { }
    default void onLpClosed() { }
    default void onAdClick() { }
}
