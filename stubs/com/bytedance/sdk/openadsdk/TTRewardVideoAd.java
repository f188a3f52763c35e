// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public interface TTRewardVideoAd {
    Map<String, Object> getMediaExtraInfo();
    void setDownloadListener(TTAppDownloadListener listener);
    long getExpirationTimestamp();
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity);
    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);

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
