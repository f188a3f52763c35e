// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD implements IBidding {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) { this(context, posId, listener, true, null); }
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) { this(context, posId, listener, volumeOn, null); }
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.context = context; this.posId = posId; this.listener = listener;
    }

    /**
     * Ignored here; the GDT SDK passes these options on to server-side reward verification.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { }

    public void loadAD() {
        GDTAdSdk.request(posId, listener::onError, () -> { loaded = true; shown = false; listener.onADLoad(); listener.onVideoCached(); });
    }

    public boolean hasShown() { return shown; }

    /** Covers the activity (the context must be one) with the placeholder; a tap ends the video with the reward. */
    public void showAD() { showAD(context instanceof Activity ? (Activity) context : null); }
    /**
     * The GDT SDK plays the video in its own full-screen page and rewards on completion; here a
     * view covers the content and a tap grants the reward.
     */
    public void showAD(Activity activity) {
        if (!loaded || shown || activity == null) return;
        shown = true;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View v = GDTAdSdk.placeholder(activity);
        content.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setOnClickListener(x -> {
            content.removeView(v);
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
    }

    public int getECPM() { return 0; }
    public String getECPMLevel() { return ""; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    @Override public void sendWinNotification(int price) { }
    @Override public void sendLossNotification(int price, int reason, String winner) { }
}
