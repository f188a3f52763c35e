/*
 * A request whose body is a JSON object and whose answer is parsed into a JSONObject with its
 * cache headers. Any decoding or JSON failure becomes a ParseError.
 */
package unnamed;

import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * 以 JSON 对象为请求体、JSON 对象为响应的请求
 */
public class BidRequest2 extends ApiRequestBase<JSONObject> {
    public BidRequest2(int method, String url, JSONObject body,
                       ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    public BidRequest2(String url, JSONObject body,
                       ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // The body picks the method: a null body sends a GET, any other body a POST.
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorListener);
    }

    @Override
    public ApiCallbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with utf-8 when none is given; an
            // unknown charset name throws and is caught below.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")));
            return ApiCallbacks.success(new JSONObject(json), HeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return ApiCallbacks.error(new ParseError(e));
        }
    }
}
