// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    static Context context;
    static SdkConfig config;

    /** Starts when the config names an app id; the load manager exists only then. */
    public static boolean init(Context ctx, SdkConfig cfg) {
        if (cfg == null || cfg.appId == null || cfg.appId.isEmpty()) return false;
        context = ctx.getApplicationContext();
        config = cfg;
        return true;
    }

    public static KsLoadManager getLoadManager() { return config == null ? null : new KsLoadManager(context); }

    public static void setPersonalRecommend(boolean on) { }
}
