// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class ExpressInterstitialAd { /* gen */
    public String getECPMLevel() { return null; }
    public Object setLoadListener(ExpressInterstitialListener p0) { return null; }
    public void load() { }
    public boolean isReady() { return false; }
    public void show(Activity p0) { }
    public void biddingFail(String p0, HashMap p1) { }
    public void setRequestParameters(Object p0) { }
}
