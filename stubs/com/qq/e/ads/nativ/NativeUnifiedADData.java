// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public interface NativeUnifiedADData { /* gen */
    default int getECPM() { return 0; }
    default String getECPMLevel() { return null; }
    default Map<String, Object> getExtraInfo() { return null; }
    default void destroy() { }
    default Object getAppMiitInfo() { return null; }
    default void sendLossNotification(int p0, int p1, String p2) { }
    default void resume() { }
}
