// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;
import java.util.HashMap;
import java.util.Map;

public class SplashAD implements IBidding {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) { this(context, posId, listener, timeout, null); }
    public SplashAD(Context context, String posId, SplashADListener listener, int timeout, String token) {
        this.context = context; this.posId = posId; this.listener = listener;
    }

    public void fetchAdOnly() {
        GDTAdSdk.request(posId, listener::onNoAD, () -> { loaded = true; listener.onADLoaded(System.currentTimeMillis() + 1800_000L); });
    }

    /** Shows the placeholder in the container; a tap clicks, and the ad is dismissed. */
    public void showAd(ViewGroup container) {
        if (!loaded || container == null) return;
        View v = GDTAdSdk.placeholder(context);
        container.addView(v);
        v.setOnClickListener(x -> { listener.onADClicked(); container.removeView(v); listener.onADDismissed(); });
        listener.onADPresent();
        listener.onADExposure();
    }

    public int getECPM() { return 0; }
    public String getECPMLevel() { return ""; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    @Override public void sendWinNotification(int price) { }
    @Override public void sendLossNotification(int price, int reason, String winner) { }
}
