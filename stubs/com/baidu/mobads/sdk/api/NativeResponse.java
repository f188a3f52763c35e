// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    List<String> getMultiPicUrls();
    String getBaiduLogoUrl();
    String getBrandName();
    String getVideoUrl();
    int getDuration();
    int getAdActionType();
    String getAppVersion();
    String getPublisher();
    String getAppPermissionLink();
    String getAppPrivacyLink();
    int getStyleType();
    String getECPMLevel();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void recordImpression(View view);
    void biddingSuccess(String price);
    void biddingFail(String reason, HashMap<String, Object> info);

    interface AdInteractionListener {
        default void onAdClick() { }
        default void onADExposureFailed(int reasonCode) { }
        default void onADExposed() { }
        default void onAdUnionClick() { }
        default void onADStatusChanged() { }
    }
}
