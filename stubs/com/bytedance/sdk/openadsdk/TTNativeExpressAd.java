// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import java.util.Map;

public interface TTNativeExpressAd {
    Map<String, Object> getMediaExtraInfo();
    void setDownloadListener(TTAppDownloadListener listener);
    void setExpressInteractionListener(ExpressAdInteractionListener listener);
    void render();
    View getExpressAdView();
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void showInteractionExpressAd(Activity activity);
    void setCanInterruptVideoPlay(boolean can);
    void destroy();

    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) { }
        default void onAdShow(View view, int type) { }
        default void onRenderFail(View view, String msg, int code) { }
        default void onRenderSuccess(View view, float width, float height) { }
    }
    interface AdInteractionListener extends ExpressAdInteractionListener {
        default void onAdDismiss() { }
    }
}
