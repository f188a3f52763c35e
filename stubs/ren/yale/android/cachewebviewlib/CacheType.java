// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib), which no registry serves: the cache modes a request header names.
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL, FORCE
}
