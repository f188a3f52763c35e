// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; loads answer with a plain ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> nativeADDataRefs) { }
    default void onNoAD(AdError adError) { }
}
