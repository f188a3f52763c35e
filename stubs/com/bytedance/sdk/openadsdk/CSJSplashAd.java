// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

public interface CSJSplashAd {
    Map<String, Object> getMediaExtraInfo();
    int getInteractionType();
    void setDownloadListener(TTAppDownloadListener listener);
    void setSplashAdListener(SplashAdListener listener);
    View getSplashView();
    void setSplashClickEyeListener(SplashClickEyeListener listener);
    int[] getSplashClickEyeSizeToDp();
    void showSplashClickEyeView(ViewGroup container);
    void showSplashView(ViewGroup container);

    interface SplashAdListener {
        default void onSplashAdClose(CSJSplashAd csjSplashAd, int flag) { }
        default void onSplashAdClick(CSJSplashAd csjSplashAd) { }
        default void onSplashAdShow(CSJSplashAd csjSplashAd) { }
    }
    interface SplashClickEyeListener {
        default void onSplashClickEyeClick() { }
        default void onSplashClickEyeClose() { }
        default void onSplashClickEyeReadyToShow(CSJSplashAd ad) { }
    }
}
