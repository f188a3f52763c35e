/*
 * JSON request that adds one fixed entry to the form parameters and sends a gzip-compressed copy
 * of the parent's body, timing each step. Both constructors pass every argument straight to
 * JsonRequestWithBody.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class TimedJsonRequest extends JsonRequestWithBody {
    public TimedJsonRequest(int method, String url, JSONObject jsonBody, String extra, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, jsonBody, extra, successListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's map is modified in place, so it must be mutable; the added entry replaces
        // any existing value under the same key.
        Map<String, String> params = super.getParams();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is printed only when it exceeds this fixed threshold.
        if (elapsed > 1704856075423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public byte[] getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // The compressed bytes, not the parent's plain body, are what the request sends;
        // compression runs again on every call.
        byte[] gzipCompress = FileUtils5.gzipCompress(super.getBody());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gzipCompress;
    }

    public TimedJsonRequest(int method, String url, JSONObject jsonBody, String extra, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener, int option) {
        super(method, url, jsonBody, extra, successListener, errorListener, option);
    }
}
