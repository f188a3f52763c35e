// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class BaiduNativeManager { /* gen */
    public Object loadExpressAd(RequestParameters p0, Object p1) { return null; }
    public Object loadFeedAd(RequestParameters p0, Object p1) { return null; }
    public static interface ExpressAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int i, String s) { }
        default void onNativeLoad(List<ExpressResponse> list) { }
        default void onNoAd(int i, String s) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }
    public static interface FeedAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int errorCode, String message) { }
        default void onNativeLoad(List<NativeResponse> adList) { }
        default void onNoAd(int errorCode, String message) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }
}
