// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) { }
    public static void setPermissionStorage(boolean allow) { }
    public static void setPermissionLocation(boolean allow) { }
    public static void setPermissionAppList(boolean allow) { }
}
