// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsRewardVideoAd {
    Map<String, Object> getMediaExtraInfo();
    boolean isAdEnable();
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        default void onAdClicked() { }
        default void onExtraRewardVerify(int type) { }
        default void onPageDismiss() { }
        default void onRewardStepVerify(int taskType, int currentTaskStatus) { }
        default void onRewardVerify() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int code, int extra) { }
        default void onVideoPlayStart() { }
        default void onVideoSkipToEnd(long playDuration) { }
    }
}
