// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class FullScreenVideoAd {
    private final Context context;
    private final String placement;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String placement, FullScreenVideoAdListener listener) { this(context, placement, listener, false); }
    public FullScreenVideoAd(Context context, String placement, FullScreenVideoAdListener listener, boolean cacheVideo) {
        this.context = context; this.placement = placement; this.listener = listener;
    }

    public void setAppSid(String sid) { }
    public void setRequestParameters(RequestParameters params) { }
    public void load() { Plain.request(placement, listener::onAdFailed, () -> { loaded = true; listener.onAdLoaded(); listener.onVideoDownloadSuccess(); }); }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Plain.cover(context instanceof Activity ? (Activity) context : null, () -> { listener.playCompletion(); listener.onAdClose(1f); });
        listener.onAdShow();
    }

    /**
     * Fixed at "0" in this stub, whereas the Baidu SDK answers the loaded ad's eCPM.
     */
    public String getECPMLevel() { return "0"; }
    public void biddingSuccess(String price) { }
    public void biddingFail(String reason, HashMap<String, Object> info) { }

    public interface FullScreenVideoAdListener {
        default void onAdShow() { }
        default void onAdClick() { }
        default void onAdClose(float elapsedTime) { }
        default void onAdFailed(String errorMsg) { }
        default void onAdLoaded() { }
        default void onAdSkip(float elapsedTime) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
        default void playCompletion() { }
    }
}
