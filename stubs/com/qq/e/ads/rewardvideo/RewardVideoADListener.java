// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;
import java.util.Map;

public interface RewardVideoADListener {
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
