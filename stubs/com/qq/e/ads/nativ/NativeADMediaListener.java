// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    default void onVideoClicked() { }
    default void onVideoCompleted() { }
    default void onVideoError(AdError error) { }
    default void onVideoInit() { }
    default void onVideoLoaded(int videoDuration) { }
    default void onVideoLoading() { }
    default void onVideoPause() { }
    default void onVideoReady() { }
    default void onVideoResume() { }
    default void onVideoStart() { }
    default void onVideoStop() { }
}
