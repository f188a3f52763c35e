/*
 * Listener for ad lifecycle events, from load and exposure through click, reward and close; only
 * onAdShowFailed has a default empty body.
 */
package unnamed;

public interface AdEventListener {
    void onAdExposed();

    void onAdStart();

    void onAdDismissed();

    void onAdRewarded();

    void onVideoComplete();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String error);

    void onAdLoaded();

    void onSkippedVideo();

    /** 展示失败（广告已过期或被用掉） */
    default void onAdShowFailed() {
    }
}
