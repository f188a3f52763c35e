// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface TTNativeAd { /* gen */
    default Map<String, Object> getMediaExtraInfo() { return null; }
    default List<TTImage> getImageList() { return null; }
    default Object registerViewForInteraction(ViewGroup p0, ArrayList p1, ArrayList p2, Object p3) { return null; }
    default int getInteractionType() { return 0; }
    default void destroy() { }
    interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) { }
        default void onAdCreativeClick(View view, TTNativeAd ad) { }
        default void onAdShow(TTNativeAd ad) { }
    }
}
