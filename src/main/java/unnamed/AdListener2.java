package unnamed;

/**
 * 广告回调：各回调默认不处理，调用方按需覆盖
 */
public abstract class AdListener2 {

    public void onAdLoaded() {
    }

    public void onLoaded(ResultInfo resultInfo) {
    }

    public void onAdFailed(String errMsg) {
    }

    public void onError() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdExposed() {
    }

    public void onAdClicked() {
    }

    public void onAdComplete() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }

    public void onAdRewarded() {
    }

    public void onAdDismiss() {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }

    public void onAdClosed(ResultInfo result) {
    }

    public void onClosed() {
    }

    public void onUpdateFound() {
    }

    public void onUpdateFailed(ResultInfo resultInfo) {
    }

    public void onRewarded() {
    }

    public void onShown() {
    }

    public void onReady() {
    }

    public void onClick() {
    }

    public void onDismissed() {
    }

    public void onSkipped() {
    }

    public void onFailed(String reason) {
    }

    public void onAdStart() {
    }

    public void onAdEnd() {
    }

    public void onAdShow() {
    }
}
