// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.banner2;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class UnifiedBannerView { /* gen */
    public static int getECPM() { return 0; }
    public static String getECPMLevel() { return null; }
    public static Map<String, Object> getExtraInfo() { return null; }
    public void setRefresh(int p0) { }
    public void loadAD() { }
    public void destroy() { }
    public Object getParent() { return null; }
    public void sendLossNotification(int p0, int p1, String p2) { }
}
