// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();
        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appKey(String key) { return this; }
        public Builder appName(String name) { return this; }
        public Builder appWebKey(String key) { return this; }
        public Builder customController(KsCustomController controller) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder showNotification(boolean show) { return this; }
        public SdkConfig build() { return config; }
    }
}
