// Stand-in for the Kuaishou ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface KsNativeAd {
    Map<String, Object> getMediaExtraInfo();
    List<KsImage> getImageList();
    int getInteractionType();
    String getAppName();
    String getAppIconUrl();
    String getAdSource();
    String getAdDescription();
    String getActionDescription();
    View getVideoView(Context context, KsVideoPlayConfig config);
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) { }
        default void onAdShow(KsNativeAd ksNativeAd) { }
        default void onDownloadTipsDialogShow() { }
        default void onDownloadTipsDialogDismiss() { }
        default boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) { return false; }
    }
}
