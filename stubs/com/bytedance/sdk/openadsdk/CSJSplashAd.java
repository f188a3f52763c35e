// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface CSJSplashAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default int getInteractionType() { return 0; }
    default void setDownloadListener(Object p0) { }
    default Object setSplashAdListener(Object p0) { return null; }
    default View getSplashView() { return null; }
    default void setSplashClickEyeListener(Object p0) { }
    default int[] getSplashClickEyeSizeToDp() { return null; }
    default void showSplashClickEyeView(ViewGroup p0) { }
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
