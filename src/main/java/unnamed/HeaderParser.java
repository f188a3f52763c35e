/*
 * Gives two names for Volley's HttpHeaderParser.parseCacheHeaders; both return the same cache
 * entry built from the response headers.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 从响应头得到缓存条目
 */
public class HeaderParser {
    public static Cache.Entry parseCacheHeaders(com.android.volley.NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    public static Cache.Entry parseHeaders(com.android.volley.NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
