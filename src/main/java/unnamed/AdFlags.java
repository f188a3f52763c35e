/*
 * Holds a process-wide set of independent on/off switches for ad features as static booleans, each
 * read through an is method and written through a set method. No instance is needed and nothing
 * resets the values, so a setting stays until some caller sets it again. The auto-refresh switch
 * can be reached under two getter names and two setter names, and all four touch the same field.
 */
package unnamed;

public class AdFlags {
    /**
     * Preload, log, auto-refresh and report start true; cache and interstitial visibility have no
     * initializer, so they start false, as Java does for any static boolean left uninitialized.
     */
    private static boolean adPreloadEnabled = true;
    private static boolean adLogEnabled = true;
    private static boolean adCacheEnabled;
    private static boolean adAutoRefreshEnabled = true;
    private static boolean adReportEnabled = true;
    private static boolean adInterstitialVisible;


    /**
     * Writes the same field as setAdAutoRefreshEnabled, so either name turns auto-refresh on or
     * off for both isAdAutoRefreshOn and isAdAutoRefreshEnabled.
     */
    public static void setAdAutoRefreshOn(boolean adAutoRefresh) {
        AdFlags.adAutoRefreshEnabled = adAutoRefresh;
    }

    public static void setAdRotateEnabled(boolean adRotateEnabled) {
        // adRotateEnabled is declared further down; a static field can be named in any method of
        // the class wherever the field itself is declared.
        AdFlags.adRotateEnabled = adRotateEnabled;
    }

    public static boolean isAdRotateEnabled() {
        return adRotateEnabled;
    }

    /**
     * adRewardEnabled has no initializer, so this returns false until setAdRewardEnabled(true) is
     * called.
     */
    public static boolean isAdRewardEnabled() {
        return adRewardEnabled;
    }

    /**
     * In this second block, native, test, splash, fullscreen, click, exit, countdown and skip
     * start true; timer, close, pause, reward, feed, debug, banner visibility, mute, rotate and
     * draw start false.
     */
    private static boolean adNativeEnabled = true;
    private static boolean adTestEnabled = true;
    private static boolean adSplashEnabled = true;
    private static boolean adTimerEnabled;
    private static boolean adCloseEnabled;
    private static boolean adPauseEnabled;
    private static boolean adFullscreenEnabled = true;
    private static boolean adRewardEnabled;
    private static boolean adFeedEnabled;
    private static boolean adDebugEnabled;
    private static boolean adClickEnabled = true;
    private static boolean adExitEnabled = true;
    private static boolean adBannerVisible;
    private static boolean adMuteEnabled;
    private static boolean adCountdownEnabled = true;
    private static boolean adSkipEnabled = true;
    private static boolean adRotateEnabled;
    private static boolean adDrawEnabled;

    public static void setAdCacheEnabled(boolean adCacheEnabled) {
        AdFlags.adCacheEnabled = adCacheEnabled;
    }

    public static void setAdDebugEnabled(boolean adDebugEnabled) {
        AdFlags.adDebugEnabled = adDebugEnabled;
    }

    /**
     * Returns true from class load until setAdLogEnabled(false) is called.
     */
    public static boolean isAdLogEnabled() {
        return adLogEnabled;
    }

    public static boolean isAdSplashEnabled() {
        return adSplashEnabled;
    }

    public static void setAdSkipEnabled(boolean adSkipEnabled) {
        AdFlags.adSkipEnabled = adSkipEnabled;
    }

    public static void setAdFullscreenEnabled(boolean adFullscreenEnabled) {
        AdFlags.adFullscreenEnabled = adFullscreenEnabled;
    }

    public static boolean isAdNativeEnabled() {
        return adNativeEnabled;
    }

    public static boolean isAdBannerVisible() {
        return adBannerVisible;
    }

    public static void setAdClickEnabled(boolean adClickEnabled) {
        AdFlags.adClickEnabled = adClickEnabled;
    }

    public static boolean isAdFullscreenEnabled() {
        return adFullscreenEnabled;
    }

    /**
     * Returns the field written by both setAdAutoRefreshOn and setAdAutoRefreshEnabled; for
     * example, after setAdAutoRefreshOn(false) this returns false.
     */
    public static boolean isAdAutoRefreshEnabled() {
        return adAutoRefreshEnabled;
    }

    public static boolean isAdDrawEnabled() {
        return adDrawEnabled;
    }

    public static void setAdNativeEnabled(boolean adNativeEnabled) {
        AdFlags.adNativeEnabled = adNativeEnabled;
    }

    /**
     * Same effect as setAdAutoRefreshOn; whichever of the two is called last decides the value.
     */
    public static void setAdAutoRefreshEnabled(boolean adAutoRefreshEnabled) {
        AdFlags.adAutoRefreshEnabled = adAutoRefreshEnabled;
    }

    public static boolean isAdInterstitialVisible() {
        return adInterstitialVisible;
    }

    public static boolean isAdCacheEnabled() {
        return adCacheEnabled;
    }

    public static boolean isAdTimerEnabled() {
        return adTimerEnabled;
    }

    public static void setAdReportEnabled(boolean adReportEnabled) {
        AdFlags.adReportEnabled = adReportEnabled;
    }

    public static boolean isAdCloseEnabled() {
        return adCloseEnabled;
    }

    public static void setAdPreloadEnabled(boolean adPreloadEnabled) {
        AdFlags.adPreloadEnabled = adPreloadEnabled;
    }

    public static void setAdDrawEnabled(boolean adDrawEnabled) {
        AdFlags.adDrawEnabled = adDrawEnabled;
    }

    public static void setAdFeedEnabled(boolean adFeedEnabled) {
        AdFlags.adFeedEnabled = adFeedEnabled;
    }

    public static boolean isAdTestEnabled() {
        return adTestEnabled;
    }

    public static void setAdRewardEnabled(boolean adRewardEnabled) {
        AdFlags.adRewardEnabled = adRewardEnabled;
    }

    /**
     * Reads the same field as isAdAutoRefreshEnabled, so the two getters always return the same
     * value.
     */
    public static boolean isAdAutoRefreshOn() {
        return adAutoRefreshEnabled;
    }

    public static boolean isAdReportEnabled() {
        return adReportEnabled;
    }

    public static boolean isAdClickEnabled() {
        return adClickEnabled;
    }


    public static boolean isAdMuteEnabled() {
        return adMuteEnabled;
    }

    public static boolean isAdFeedEnabled() {
        return adFeedEnabled;
    }

    public static void setAdCountdownEnabled(boolean adCountdownEnabled) {
        AdFlags.adCountdownEnabled = adCountdownEnabled;
    }

    public static void setAdTimerEnabled(boolean adTimerEnabled) {
        AdFlags.adTimerEnabled = adTimerEnabled;
    }

    /**
     * adDebugEnabled starts false and is separate from BuildInfo2.debugMode; changing this flag
     * has no effect on that constant.
     */
    public static boolean isAdDebugEnabled() {
        return adDebugEnabled;
    }

    public static boolean isAdExitEnabled() {
        return adExitEnabled;
    }

    public static void setAdExitEnabled(boolean adExitEnabled) {
        AdFlags.adExitEnabled = adExitEnabled;
    }

    /**
     * Records only what the caller reports; the flag is updated by this setter alone and by
     * nothing else in this class.
     */
    public static void setAdInterstitialVisible(boolean adInterstitialVisible) {
        AdFlags.adInterstitialVisible = adInterstitialVisible;
    }

    public static boolean isAdPreloadEnabled() {
        return adPreloadEnabled;
    }

    public static void setAdMuteEnabled(boolean adMuteEnabled) {
        AdFlags.adMuteEnabled = adMuteEnabled;
    }

    public static boolean isAdPauseEnabled() {
        return adPauseEnabled;
    }

    public static void setAdTestEnabled(boolean adTestEnabled) {
        AdFlags.adTestEnabled = adTestEnabled;
    }

    public static void setAdCloseEnabled(boolean adCloseEnabled) {
        AdFlags.adCloseEnabled = adCloseEnabled;
    }

    public static void setAdSplashEnabled(boolean adSplashEnabled) {
        AdFlags.adSplashEnabled = adSplashEnabled;
    }


    public static void setAdBannerVisible(boolean adBannerVisible) {
        AdFlags.adBannerVisible = adBannerVisible;
    }

    public static void setAdLogEnabled(boolean adLogEnabled) {
        AdFlags.adLogEnabled = adLogEnabled;
    }

    public static void setAdPauseEnabled(boolean adPauseEnabled) {
        AdFlags.adPauseEnabled = adPauseEnabled;
    }

    public static boolean isAdCountdownEnabled() {
        return adCountdownEnabled;
    }

    public static boolean isAdSkipEnabled() {
        return adSkipEnabled;
    }
}
