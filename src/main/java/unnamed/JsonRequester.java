/*
 * Sends JSON bodies as POST requests on the inherited request queue. sendJson picks the base URL,
 * sendJsonAsync does the same on the background executor, and both end in sendToUrl, which builds
 * the BidRequest2.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * 以 JSON 体向服务器发 POST 请求（未指定地址时发往服务器地址）
 */
public class JsonRequester extends RequestQueueHolder {

    public JsonRequester(Context context) {
        super(context);
    }

    public void sendJson(JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        // The auto-refresh flag is handed to RequestBuilder2, which chooses the base URL.
        sendToUrl(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()), params, successListener, errorListener);
    }

    /** 在后台线程组装并发出 */
    public void sendJsonAsync(JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        BackgroundExecutor.getInstance().execute(() -> sendJson(params, successListener, errorListener));
    }

    public void sendToUrl(String url, JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        requestQueue.add(new BidRequest2(Request.Method.POST, url, params, successListener, errorListener));
    }

    @Override
    public String buildRequestTag() {
        // Tags each request with the runtime class's simple name, so a subclass gets its own tag.
        return getClass().getSimpleName();
    }
}
