// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class FullScreenVideoAd { /* gen */
    public void onAdClick() { }
    public void onAdClose(float elapsedTime) { }
    public void onAdFailed(String errorMsg) { }
    public void onAdLoaded() { }
    public void onAdShow() { }
    public String getECPMLevel() { return null; }
    public void onAdSkip(float elapsedTime) { }
    public void onVideoDownloadFailed() { }
    public void onVideoDownloadSuccess() { }
    public void playCompletion() { }
    public void load() { }
    public void show() { }
    public void biddingFail(String p0, HashMap p1) { }
    public void biddingSuccess(Object p0) { }
    public void setRequestParameters(Object p0) { }
    public static interface FullScreenVideoAdListener {
    }
}
