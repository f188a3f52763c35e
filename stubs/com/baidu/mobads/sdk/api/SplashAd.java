// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class SplashAd { /* gen */
    public static double getECPMLevel() { return 0; }
    public void load() { }
    public void destroy() { }
    public void biddingFail(String p0, HashMap p1) { }
    public static Object biddingSuccess(double p0) { return null; }
}
