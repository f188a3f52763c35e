// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsInterstitialAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default Object setAdInteractionListener(Object p0) { return null; }
    default void showInterstitialAd(Activity p0, KsVideoPlayConfig p1) { }
    interface AdInteractionListener {
        default void onAdClicked() { }
        default void onAdClosed() { }
        default void onAdShow() { }
        default void onPageDismiss() { }
        default void onSkippedAd() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int i, int i2) { }
        default void onVideoPlayStart() { }
    }
}
