// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    Map<String, Object> getMediaExtraInfo();
    List<TTImage> getImageList();
    TTImage getIcon();
    String getTitle();
    String getDescription();
    String getButtonText();
    String getSource();
    View getAdView();
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    int getInteractionType();
    void setDownloadListener(TTAppDownloadListener listener);
    void destroy();

    interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) { }
        default void onAdCreativeClick(View view, TTNativeAd ad) { }
        default void onAdShow(TTNativeAd ad) { }
    }
}
