// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsNativeAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) { }
        default void onAdShow(KsNativeAd ksNativeAd) { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
        default boolean handleDownloadDialog(Object onClickListener) { return false; }
    }
}
