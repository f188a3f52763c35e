// Stand-in for the Baidu ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;

public class RewardVideoAd { /* gen */
    public String getECPMLevel() { return null; }
    public void setDownloadAppConfirmPolicy(int p0) { }
    public void load() { }
    public void show() { }
    public void biddingFail(String p0, HashMap p1) { }
    public void onAdShow() { }
    public void playCompletion() { }
    public void onAdClick() { }
    public void onAdFailed(String reason) { }
    public void onRewardVerify(boolean valid) { }
    public void onVideoDownloadFailed() { }
    public void onVideoDownloadSuccess() { }
    public void onAdSkip(float reason) { }
    public void onAdLoaded() { }
    public void onAdClose(float reason) { }
    public void biddingSuccess(Object p0) { }
    public void setRequestParameters(Object p0) { }
    public static interface RewardVideoAdListener {
        default void onAdShow() { }
        default void onRewardVerify(boolean b) { }
        default void onVideoDownloadSuccess() { }
        default void onVideoDownloadFailed() { }
        default void onAdClick() { }
        default void onAdClose(float v) { }
        default void onAdFailed(String s) { }
        default void onAdLoaded() { }
        default void onAdSkip(float v) { }
        default void playCompletion() { }
    }
}
