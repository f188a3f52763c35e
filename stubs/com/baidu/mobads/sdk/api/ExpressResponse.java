// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import java.util.HashMap;

public interface ExpressResponse {
    String getECPMLevel();
    void setInteractionListener(ExpressInteractionListener listener);
    void render();
    boolean isAdAvailable();
    View getExpressAdView();
    int getStyleType();
    void bindInteractionActivity(Activity activity);
    void biddingSuccess(String price);
    void biddingFail(String reason, HashMap<String, Object> info);

    interface ExpressInteractionListener {
        default void onAdClick() { }
        default void onAdExposed() { }
        default void onAdRenderFail(View view, String s, int i) { }
        default void onAdRenderSuccess(View view, float width, float height) { }
        default void onAdUnionClick() { }
    }
}
