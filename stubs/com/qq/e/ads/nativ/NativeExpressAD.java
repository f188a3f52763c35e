// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;
import com.qq.e.comm.util.AdError;

public class NativeExpressAD { /* gen */
    public void loadAD(int p0) { }
    public static interface NativeExpressADListener {
        default void onADLoaded(List<NativeExpressADView> list) { }
        default void onNoAD(AdError adError) { }
        default void onADExposure(NativeExpressADView nativeExpressADView) { }
        default void onADClicked(NativeExpressADView nativeExpressADView) { }
        default void onADLeftApplication(NativeExpressADView nativeExpressADView) { }
        default void onADClosed(NativeExpressADView nativeExpressADView) { }
        default void onRenderFail(NativeExpressADView nativeExpressADView) { }
        default void onRenderSuccess(NativeExpressADView nativeExpressADView) { }
    }
}
