// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    String userId;
    String customData;

    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();
        public Builder setUserId(String userId) { options.userId = userId; return this; }
        public Builder setCustomData(String data) { options.customData = data; return this; }
        public ServerSideVerificationOptions build() { return options; }
    }
}
