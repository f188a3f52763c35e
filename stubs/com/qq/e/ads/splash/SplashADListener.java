// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    default void onADClicked() { }
    default void onADDismissed() { }
    default void onADExposure() { }
    default void onADLoaded(long expireTimestamp) { }
    default void onADPresent() { }
    default void onADTick(long millisUntilFinished) { }
    default void onNoAD(AdError adError) { }
}
