// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTNativeExpressAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default void setDownloadListener(Object p0) { }
    default void setExpressInteractionListener(Object p0) { }
    default void render() { }
    default View getExpressAdView() { return null; }
    default Object setDislikeCallback(Activity p0, Object p1) { return null; }
    default void destroy() { }
    default void showInteractionExpressAd(Activity p0) { }
    default void setCanInterruptVideoPlay(boolean p0) { }
    interface AdInteractionListener {
        default void onAdDismiss() { }
        default void onAdClicked(View view, int type) { }
        default void onAdShow(View view, int type) { }
        default void onRenderFail(View view, String msg, int code) { }
        default void onRenderSuccess(View view, float width, float height) { }
    }
    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int i) { }
        default void onAdShow(View view, int i) { }
        default void onRenderFail(View view, String s, int i) { }
        default void onRenderSuccess(View view, float v, float v1) { }
    }
}
