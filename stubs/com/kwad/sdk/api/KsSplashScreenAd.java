// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsSplashScreenAd {
    Map<String, Object> getMediaExtraInfo();
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        default void onAdClicked() { }
        default void onAdShowError(int code, String msg) { }
        default void onAdShowStart() { }
        default void onAdShowEnd() { }
        default void onSkippedAd() { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
        default void onDownloadTipsDialogCancel() { }
    }
}
