// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsFeedAd {
    Map<String, Object> getMediaExtraInfo();
    void setVideoSoundEnable(boolean enable);
    void setAdInteractionListener(AdInteractionListener listener);
    View getFeedView(Context context);

    interface AdInteractionListener {
        default void onAdClicked() { }
        default void onAdShow() { }
        default void onDislikeClicked() { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
    }
}
