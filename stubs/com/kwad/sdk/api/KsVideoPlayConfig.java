// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

public interface KsVideoPlayConfig {
    void setVideoSoundEnable(boolean enable);

    class Builder {
        public Builder showLandscape(boolean landscape) { return this; }
        public KsVideoPlayConfig build() { return enable -> { }; }
    }
}
