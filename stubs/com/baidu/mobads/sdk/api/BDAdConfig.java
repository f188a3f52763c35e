// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    static String appSid;
    private String sid;

    public void init() { appSid = sid; }

    /** What each request checks: init() ran with an app sid, and the request names a placement. */
    static String check(String placement) {
        if (appSid == null || appSid.isEmpty()) return "sdk not initialised";
        if (placement == null || placement.isEmpty()) return "placement id missing";
        return null;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();
        public Builder setAppsid(String sid) { config.sid = sid; return this; }
        public Builder setAppName(String name) { return this; }
        public BDAdConfig build(Context context) { Plain.track(context); return config; }
    }
}
