// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.interstitial2;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;
import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD { /* gen */
    public void destroy() { }
    public int getECPM() { return 0; }
    public String getECPMLevel() { return null; }
    public Map<String, Object> getExtraInfo() { return null; }
    public void loadAD() { }
    public void setVideoOption(VideoOption p0) { }
    public void sendLossNotification(int p0, int p1, String p2) { }
    public void show(Activity p0) { }
    public void showFullScreenAD(Activity p0) { }
    public static Object setMediaListener(UnifiedInterstitialMediaListener p0) { return null; }
    public void loadFullScreenAD() { }
}
