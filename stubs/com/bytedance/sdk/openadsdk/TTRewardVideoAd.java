// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTRewardVideoAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default void setDownloadListener(Object p0) { }
    default long getExpirationTimestamp() { return 0; }
    default void setRewardAdInteractionListener(Object p0) { }
    default void showRewardVideoAd(Activity p0) { }
    interface RewardAdInteractionListener {
        default void onAdClose() { }
        default void onAdShow() { }
        default void onAdVideoBarClick() { }
        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) { }
        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) { }
        default void onSkippedVideo() { }
        default void onVideoComplete() { }
        default void onVideoError() { }
    }
}
