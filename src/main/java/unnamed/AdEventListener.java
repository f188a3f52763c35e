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
}
