// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsFeedAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default void setVideoSoundEnable(boolean p0) { }
    default void setAdInteractionListener(Object p0) { }
    default Object getFeedView(Activity p0) { return null; }
    interface AdInteractionListener {
        default void onAdClicked() { }
        default void onAdShow() { }
        default void onDislikeClicked() { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
    }
}
