// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
    public boolean alist() { return true; }
    public boolean isCanUsePhoneState() { return true; }
}
