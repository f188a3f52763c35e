// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsFullScreenVideoAd { /* gen */
    default boolean isAdEnable() { return false; }
    default Object setFullScreenVideoAdInteractionListener(Object p0) { return null; }
    default void showFullScreenVideoAd(Activity p0, KsVideoPlayConfig p1) { }
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default int getECPM() { return 0; }
    interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() { }
        default void onPageDismiss() { }
        default void onSkippedVideo() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int errorCode, int extra) { }
        default void onVideoPlayStart() { }
    }
}
