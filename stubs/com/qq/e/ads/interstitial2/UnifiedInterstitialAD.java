// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;
import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD implements IBidding {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) { this(activity, posId, listener, null, null); }
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this.activity = activity; this.posId = posId; this.listener = listener;
    }

    public void loadAD() {
        GDTAdSdk.request(posId, listener::onNoAD, () -> { loaded = true; listener.onADReceive(); listener.onVideoCached(); listener.onRenderSuccess(); });
    }
    public void loadFullScreenAD() { loadAD(); }
    /**
     * The video option is ignored, so its mute and autoplay settings have no effect here.
     */
    public void setVideoOption(VideoOption option) { }
    public void setMediaListener(UnifiedInterstitialMediaListener l) { mediaListener = l; }

    /** Covers the activity with the placeholder; a tap closes it. */
    public void show(Activity host) {
        Activity a = host != null ? host : activity;
        if (!loaded || a == null) return;
        ViewGroup content = a.findViewById(android.R.id.content);
        View v = GDTAdSdk.placeholder(a);
        content.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap closes the ad and counts as finishing its video; onADClicked is never called here.
        v.setOnClickListener(x -> {
            content.removeView(v);
            if (mediaListener != null) mediaListener.onVideoComplete();
            listener.onADClosed();
        });
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
    }
    public void show() { show(activity); }
    public void showFullScreenAD(Activity host) { show(host); }

    public void destroy() { loaded = false; }
    public int getECPM() { return 0; }
    public String getECPMLevel() { return ""; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    @Override public void sendWinNotification(int price) { }
    @Override public void sendLossNotification(int price, int reason, String winner) { }
}
