// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId = "";
    String bidAdm;
    int adCount = 1;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();
        public Builder setCodeId(String codeId) { slot.codeId = codeId == null ? "" : codeId; return this; }
        public Builder setAdCount(int count) { slot.adCount = Math.max(1, count); return this; }
        public Builder withBid(String adm) { slot.bidAdm = adm; return this; }
        /**
         * In this stub the size and option setters ignore their arguments. The real AdSlot sends
         * them with the ad request.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder setPrimeRit(String primeRit) { return this; }
        public Builder setAdloadSeq(int seq) { return this; }
        public AdSlot build() { return slot; }
    }
}
