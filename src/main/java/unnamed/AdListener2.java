/*
 * Base ad callback whose long-named event methods forward to short-named hooks, so a subclass can
 * override either form; for example, onAdClicked calls onClick. The methods that do not forward
 * are no-ops.
 */
package unnamed;

/**
 * 广告回调：各回调默认不处理，调用方按需覆盖
 * (the onAdXxx callbacks the loaders send also reach the short names that AdComponentManager overrides)
 */
public abstract class AdListener2 {

    /**
     * Overriding onAdLoaded without calling super cuts off onReady, and the same holds for each
     * forwarding method below.
     */
    public void onAdLoaded() {
        onReady();
    }

    public void onLoaded(ResultInfo resultInfo) {
    }

    public void onAdFailed(String errMsg) {
        onFailed(errMsg);
    }

    public void onError() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdExposed() {
        onShown();
    }

    public void onAdClicked() {
        onClick();
    }

    public void onAdComplete() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
        onSkipped();
    }

    public void onAdRewarded() {
        onRewarded();
    }

    public void onAdDismiss() {
    }

    public void onAdDismissed() {
        onDismissed();
    }

    public void onAdClosed() {
        onClosed();
    }

    /**
     * This overload does not reach onClosed; only the one without arguments does.
     */
    public void onAdClosed(ResultInfo result) {
    }

    public void onClosed() {
    }

    public void onUpdateFound() {
    }

    /**
     * A failed update goes to onLoaded with the same ResultInfo, so onLoaded runs for both
     * outcomes unless this method is overridden.
     */
    public void onUpdateFailed(ResultInfo resultInfo) {
        onLoaded(resultInfo);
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
