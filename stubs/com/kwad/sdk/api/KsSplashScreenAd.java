// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsSplashScreenAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default View getView(Activity p0, Object p1) { return null; }
    interface SplashScreenAdInteractionListener {
        default void onAdClicked() { }
        default void onAdShowError(int code, String msg) { }
        default void onAdShowStart() { }
        default void onAdShowEnd() { }
        default void onSkippedAd() { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
        default void onDownloadTipsDialogCancel() { }
    }
}
