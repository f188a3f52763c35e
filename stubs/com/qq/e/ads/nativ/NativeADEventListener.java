// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADClicked() { }
    default void onADError(AdError error) { }
    default void onADExposed() { }
    default void onADStatusChanged() { }
}
