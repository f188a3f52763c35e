// Stand-in for the Umeng crash SDK (com.umeng.umsdk:apm), which no registry serves: keeps the versions and
// the callback a crash report would carry; the app's own CrashHandler writes the crash files.
package com.umeng.umcrash;

public class UMCrash {

    private static String appVersion;
    private static String subVersion;
    private static String buildId;
    private static UMCrashCallback callback;

    public static void setAppVersion(String version, String sub, String build) {
        appVersion = version;
        subVersion = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
