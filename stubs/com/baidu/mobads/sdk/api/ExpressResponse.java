// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface ExpressResponse { /* gen */
    default double getECPMLevel() { return 0; }
    default Object setInteractionListener(Object p0) { return null; }
    default void render() { }
    default boolean isAdAvailable() { return false; }
    default View getExpressAdView() { return null; }
    default int getStyleType() { return 0; }
    default void bindInteractionActivity(Activity p0) { }
    default void biddingFail(String p0, HashMap p1) { }
    default void biddingSuccess(double p0) { }
    interface ExpressInteractionListener {
        default void onAdClick() { }
        default void onAdExposed() { }
        default void onAdRenderFail(View view, String s, int i) { }
        default void onAdRenderSuccess(View view, float width, float height) { }
        default void onAdUnionClick() { }
    }
}
