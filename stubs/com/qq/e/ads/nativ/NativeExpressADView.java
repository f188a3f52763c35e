// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView { /* gen */
    public AdData getBoundData() { return null; }
    public Map<String, Object> getExtraInfo() { return null; }
    public Object getParent() { return null; }
    public void render() { }
    public void destroy() { }
    public void sendLossNotification(int p0, int p1, String p2) { }
}
