// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsVideoPlayConfig {
    @Override public void setVideoSoundEnable(boolean enable) { }
}
