/*
 * A request whose parsed result is the response body as a String, together with a cache entry
 * taken from the response headers.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/**
 * 以文本交回应答的请求（按应答头的字符集解码）
 */
public class HttpRequest2 extends ApiRequestBase<String> {

    public HttpRequest2(int method, String url, ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }

    @Override
    public ApiCallbacks<String> parseNetworkResponse(RawResponse response) {
        // The charset is read from the Content-Type header, with UTF-8 when there is none; e.g.
        // "text/html; charset=GBK" is decoded as GBK.
        String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
        return ApiCallbacks.success(new String(response.data, Charset.forName(charset)), HeaderParser.parseCacheHeaders(response));
    }
}
