// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }

    /** A bidding token names the slot it was made for; none before the SDK started. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (!TTAdSdk.started || slot == null || slot.codeId.isEmpty()) return "";
        return "csj-" + slot.codeId + "-" + adType;
    }
}
