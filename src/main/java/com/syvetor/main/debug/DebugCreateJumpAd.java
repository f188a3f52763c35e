/*
 * Reverses the parent's filter so that only activities whose class names start with one of the
 * four ad SDK package prefixes are listed.
 */
package com.syvetor.main.debug;

/**
 * 调试：列出广告 SDK 的页面（穿山甲、广点通、快手、百度），点一项打开它
 */
public class DebugCreateJumpAd extends DebugCreateJump {
    private static final String[] AD_PACKAGES = {"com.bytedance.", "com.qq.e.", "com.kwad.", "com.baidu.mobads."};

    static boolean isAdSdkPage(String activityName) {
        for (String prefix : AD_PACKAGES) {
            // This is a prefix match: a name that begins with "com.qq.e." counts, but one that
            // begins with only "com.qq." does not.
            if (activityName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String title() {
        return "广告页面跳转";
    }

    @Override
    protected boolean accepts(String activityName) {
        return isAdSdkPage(activityName);
    }
}
