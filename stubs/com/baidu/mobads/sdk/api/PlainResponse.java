// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The plain feed / express ad: a placeholder picture, no app to download. */
class PlainResponse implements XAdNativeResponse, ExpressResponse {
    private final Context context;
    private View view;
    private ExpressInteractionListener expressListener;
    private boolean exposed;

    PlainResponse(Context context) { this.context = context; }

    /**
     * In this stub every metadata getter returns a fixed value, such as the title "AD" and empty
     * picture links. The real SDK's response carries the content that its ad server sent.
     */
    @Override public String getTitle() { return "AD"; }
    @Override public String getDesc() { return "AD"; }
    @Override public String getIconUrl() { return ""; }
    @Override public String getImageUrl() { return ""; }
    @Override public List<String> getMultiPicUrls() { return new ArrayList<>(); }
    @Override public String getBaiduLogoUrl() { return ""; }
    @Override public String getBrandName() { return "baidu"; }
    @Override public String getVideoUrl() { return ""; }
    @Override public int getDuration() { return 0; }
    @Override public int getAdActionType() { return 1; }
    @Override public String getAppVersion() { return ""; }
    @Override public String getPublisher() { return ""; }
    @Override public String getAppPermissionLink() { return ""; }
    @Override public String getAppPrivacyLink() { return ""; }
    @Override public int getStyleType() { return 28; }
    @Override public String getECPMLevel() { return "0"; }
    @Override public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, NativeResponse.AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClick());
        if (!exposed) { exposed = true; l.onADExposed(); } // the SDK reports an ad's exposure once
    }
    /**
     * In this stub recordImpression, preloadVideoMaterial and the bidding calls do nothing. The
     * real SDK reports these to its server or fetches material.
     */
    @Override public void recordImpression(View view) { }
    @Override public void preloadVideoMaterial() { }
    @Override public void biddingSuccess(String price) { }
    @Override public void biddingFail(String reason, HashMap<String, Object> info) { }

    @Override public void setInteractionListener(ExpressInteractionListener l) { expressListener = l; }
    @Override public void render() {
        View v = getExpressAdView();
        v.setOnClickListener(x -> { if (expressListener != null) expressListener.onAdClick(); });
        if (expressListener != null) expressListener.onAdRenderSuccess(v, 0, 0);
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() { // exposed once on screen
            @Override public void onViewAttachedToWindow(View x) {
                x.removeOnAttachStateChangeListener(this);
                if (expressListener != null) expressListener.onAdExposed();
            }
            @Override public void onViewDetachedFromWindow(View x) { }
        });
    }
    @Override public boolean isAdAvailable() { return true; }
    @Override public View getExpressAdView() { if (view == null) view = Plain.view(context); return view; }
    @Override public void bindInteractionActivity(Activity activity) { }
}
