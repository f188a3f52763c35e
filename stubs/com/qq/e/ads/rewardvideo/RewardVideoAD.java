// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.rewardvideo;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class RewardVideoAD { /* gen */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions p0) { }
    public int getECPM() { return 0; }
    public String getECPMLevel() { return null; }
    public Map<String, Object> getExtraInfo() { return null; }
    public void loadAD() { }
    public boolean hasShown() { return false; }
    public void showAD() { }
    public void sendLossNotification(int p0, int p1, String p2) { }
}
