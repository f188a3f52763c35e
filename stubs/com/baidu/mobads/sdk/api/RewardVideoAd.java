// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.app.Activity;
import java.util.HashMap;

public class RewardVideoAd {
    private final Context context;
    private final String placement;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String placement, RewardVideoAdListener listener) { this(context, placement, listener, false); }
    public RewardVideoAd(Context context, String placement, RewardVideoAdListener listener, boolean cacheVideo) {
        this.context = context; this.placement = placement; this.listener = listener;
    }

    public void setAppSid(String sid) { }
    public void setUserId(String userId) { }
    public void setExtraInfo(String extra) { }
    public void setDownloadAppConfirmPolicy(int policy) { }
    public void setRequestParameters(RequestParameters params) { }
    /**
     * Instead of fetching the ad and its video over the network as the real SDK does, load goes
     * through Plain.request. On success it reports loaded and video downloaded together.
     */
    public void load() { Plain.request(placement, listener::onAdFailed, () -> { loaded = true; listener.onAdLoaded(); listener.onVideoDownloadSuccess(); }); }

    /** Covers the resumed activity; a tap ends the video with the reward. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        Plain.cover(context instanceof Activity ? (Activity) context : null, () -> { listener.playCompletion(); listener.onRewardVerify(true); listener.onAdClose(1f); });
        listener.onAdShow();
    }

    public String getECPMLevel() { return "0"; }
    public void biddingSuccess(String price) { }
    public void biddingFail(String reason, HashMap<String, Object> info) { }

    public interface RewardVideoAdListener {
        default void onAdShow() { }
        default void onRewardVerify(boolean b) { }
        default void onVideoDownloadSuccess() { }
        default void onVideoDownloadFailed() { }
        default void onAdClick() { }
        default void onAdClose(float v) { }
        default void onAdFailed(String s) { }
        default void onAdLoaded() { }
        default void onAdSkip(float v) { }
        default void playCompletion() { }
    }
}
