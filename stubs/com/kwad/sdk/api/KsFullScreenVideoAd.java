// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsFullScreenVideoAd {
    Map<String, Object> getMediaExtraInfo();
    int getECPM();
    boolean isAdEnable();
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() { }
        default void onPageDismiss() { }
        default void onSkippedVideo() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int errorCode, int extra) { }
        default void onVideoPlayStart() { }
    }
}
