// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.kwad.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface KsRewardVideoAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default boolean isAdEnable() { return false; }
    default Object setRewardAdInteractionListener(Object p0) { return null; }
    default void showRewardVideoAd(Activity p0, KsVideoPlayConfig p1) { }
    interface RewardAdInteractionListener {
        default void onAdClicked() { }
        default void onExtraRewardVerify(Object i) { }
        default void onPageDismiss() { }
        default void onRewardStepVerify(int i, int i2) { }
        default void onRewardVerify() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int i, int i2) { }
        default void onVideoPlayStart() { }
        default void onVideoSkipToEnd(long j) { }
    }
}
