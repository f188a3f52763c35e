package unnamed;

/** An ad's events as AdListenerAdapter receives them (its no-op adapter implements each). */
public interface AdEventListener2 {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShown();

    void onAdExposed();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdReward();

    void onAdTimeout();

    void onSkippedVideo();

    void onAdResult(Object result);
}
