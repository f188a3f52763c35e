// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes { GAME_GIFT_BONUS, CUSTOMIZE_SCENES }
}
