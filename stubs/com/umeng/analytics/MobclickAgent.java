// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common), which no registry serves: keeps the page
// collection mode the app sets.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
