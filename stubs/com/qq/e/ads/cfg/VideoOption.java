// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.cfg;

public class VideoOption {
    boolean muted = true;

    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();
        public Builder setAutoPlayMuted(boolean muted) { option.muted = muted; return this; }
        public Builder setDetailPageMuted(boolean muted) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public VideoOption build() { return option; }
    }
}
