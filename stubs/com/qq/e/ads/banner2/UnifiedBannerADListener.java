// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    default void onNoAD(AdError adError) { }
    default void onADReceive() { }
    default void onADExposure() { }
    default void onADClosed() { }
    default void onADClicked() { }
    default void onADLeftApplication() { }
}
