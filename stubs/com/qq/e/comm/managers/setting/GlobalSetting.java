// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean agree) { }
    public static void setEnableCollectAppInstallStatus(boolean enable) { }
}
