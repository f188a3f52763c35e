// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsLoadManager { /* gen */
    interface FeedAdListener {
        default void onError(int i, String s) { }
        default void onFeedAdLoad(Object list) { }
    }
    interface FullScreenVideoAdListener {
        default void onError(int errorCode, String errorMsg) { }
        default void onFullScreenVideoAdLoad(Object adList) { }
        default void onFullScreenVideoResult(Object list) { }
    }
    interface InterstitialAdListener {
        default void onError(int i, String str) { }
        default void onInterstitialAdLoad(Object list) { }
        default void onRequestResult(int i) { }
    }
    interface NativeAdListener {
        default void onError(int code, String msg) { }
        default void onNativeAdLoad(Object list) { }
    }
    interface RewardVideoAdListener {
        default void onError(int i, String str) { }
        default void onRewardVideoAdLoad(Object list) { }
        default void onRewardVideoResult(Object list) { }
    }
    interface SplashScreenAdListener {
        default void onError(int i, String s) { }
        default void onRequestResult(int i) { }
        default void onSplashScreenAdLoad(Object ksSplashScreenAd) { }
    }
}
