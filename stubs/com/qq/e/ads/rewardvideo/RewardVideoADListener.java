// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.rewardvideo;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.json.JSONObject;
import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener { /* gen */
    default void onADLoad() { }
    default void onVideoCached() { }
    default void onADShow() { }
    default void onADExpose() { }
    default void onVideoComplete() { }
    default void onADClick() { }
    default void onADClose() { }
    default void onError(AdError adError) { }
    default void onReward(Map<String, Object> map) { }
}
