// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.interstitial2;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;
import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener { /* gen */
    default void onVideoInit() { }
    default void onVideoLoading() { }
    default void onVideoReady(long duration) { }
    default void onVideoStart() { }
    default void onVideoPause() { }
    default void onVideoComplete() { }
    default void onVideoError(AdError adError) { }
    default void onVideoPageOpen() { }
    default void onVideoPageClose() { }
}
