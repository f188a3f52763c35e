// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String placement;
    private ExpressInterstitialListener listener = new ExpressInterstitialListener() { };
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String placement) { this.placement = placement; }

    public void setAppSid(String sid) { }
    public void setLoadListener(ExpressInterstitialListener l) { if (l != null) listener = l; }
    public void setRequestParameters(RequestParameters params) { }
    public void load() { Plain.request(placement, msg -> listener.onAdFailed(1040001, msg), () -> { loaded = true; listener.onADLoaded(); listener.onVideoDownloadSuccess(); listener.onAdCacheSuccess(); }); }
    public boolean isReady() { return loaded; }

    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        Plain.cover(activity, listener::onAdClose);
        listener.onADExposed();
    }

    /**
     * Fixed at "0" in this stub, whereas the Baidu SDK answers the loaded ad's eCPM.
     */
    public String getECPMLevel() { return "0"; }
    public void biddingSuccess(String price) { }
    public void biddingFail(String reason, HashMap<String, Object> info) { }
}
