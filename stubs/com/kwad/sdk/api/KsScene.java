// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    int adNum = 1;
    String bidResponse;

    KsScene(long posId) { this.posId = posId; }

    public static class Builder {
        private final KsScene scene;
        public Builder(long posId) { scene = new KsScene(posId); }
        public Builder adNum(int n) { scene.adNum = Math.max(1, n); return this; }
        public Builder width(int width) { return this; }
        public Builder setBidResponse(String response) { scene.bidResponse = response; return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }
        public KsScene build() { return scene; }
    }
}
