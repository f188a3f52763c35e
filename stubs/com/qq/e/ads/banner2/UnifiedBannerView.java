// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;
import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) { this(activity, posId, listener, null, null); }
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.posId = posId; this.listener = listener;
    }

    public void loadAD() {
        GDTAdSdk.request(posId, listener::onNoAD, () -> {
            removeAllViews();
            addView(GDTAdSdk.placeholder(getContext()));
            getChildAt(0).setOnClickListener(x -> listener.onADClicked());
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    /**
     * The refresh interval is ignored, so the banner never reloads by itself; the price getters
     * return 0 or an empty value.
     */
    public void setRefresh(int seconds) { }
    public void destroy() { removeAllViews(); }
    public int getECPM() { return 0; }
    public String getECPMLevel() { return ""; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    @Override public void sendWinNotification(int price) { }
    @Override public void sendLossNotification(int price, int reason, String winner) { }
}
