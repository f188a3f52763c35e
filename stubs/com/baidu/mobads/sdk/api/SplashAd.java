// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;

public class SplashAd {
    private final Context context;
    private final String placement;
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String placement, RequestParameters params, SplashInteractionListener listener) {
        this.context = context; this.placement = placement; this.listener = listener;
    }

    public void setAppSid(String sid) { }
    public void load() { Plain.request(placement, listener::onAdFailed, () -> { loaded = true; listener.onADLoaded(); listener.onAdCacheSuccess(); }); }

    /** Shows the placeholder in the container; a tap clicks and dismisses it. */
    public void show(ViewGroup container) {
        if (!loaded || container == null) return;
        View v = Plain.view(context);
        container.addView(v);
        v.setOnClickListener(x -> { listener.onAdClick(); container.removeView(v); listener.onAdDismissed(); });
        listener.onAdPresent();
    }

    public void destroy() { loaded = false; }
    public String getECPMLevel() { return "0"; }
    public void biddingSuccess(String price) { }
    public void biddingFail(String reason, HashMap<String, Object> info) { }
}
