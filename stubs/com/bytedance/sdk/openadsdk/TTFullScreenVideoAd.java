// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTFullScreenVideoAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default void setDownloadListener(Object p0) { }
    default void setFullScreenVideoAdInteractionListener(Object p0) { }
    default void showFullScreenVideoAd(Activity p0) { }
    interface FullScreenVideoAdInteractionListener {
        default void onAdShow() { }
        default void onAdVideoBarClick() { }
        default void onAdClose() { }
        default void onVideoComplete() { }
        default void onSkippedVideo() { }
    }
}
