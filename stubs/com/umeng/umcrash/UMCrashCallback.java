// Stand-in for the Umeng crash SDK (com.umeng.umsdk:apm), which no registry serves: the callback that adds
// the app's own text to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
