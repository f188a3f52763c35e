// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static Context context;
    static TTAdConfig config;
    static boolean started;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
    }

    /** Starts when init was given an app id; else fails as the SDK does. */
    public static void start(Callback callback) {
        if (config == null || config.appId.isEmpty()) {
            started = false;
            if (callback != null) callback.fail(4000, "app id missing");
            return;
        }
        started = true;
        if (callback != null) callback.success();
    }

    public static boolean isSdkReady() { return started; }

    public static void updateAdConfig(TTAdConfig cfg) { if (cfg != null) config = cfg; }

    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
