// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        default void onSelected(int position, String value, boolean enforce) { }
        default void onCancel() { }
        default void onShow() { }
    }
}
