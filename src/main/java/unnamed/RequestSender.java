/*
 * Singleton that builds a request body from base params merged with the keys of a JSON payload
 * string. It posts the body through JsonHttpClient2.postGzipJson and returns the resulting okhttp
 * Call.
 */
package unnamed;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Sends API requests to the server.
 */
public class RequestSender {

    /**
     * Set up when the single static instance is constructed, which happens during class
     * initialization.
     */
    public RequestQueue requestQueue = VolleyQueues.getRequestQueue(AppHelper.getApplication());
    private static final RequestSender instance = new RequestSender();

    public static RequestSender getInstance() {
        return instance;
    }

    public Call requestWithParams(String url, String payload, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        JSONObject params = RequestBuilder2.createBaseParams(AppHelper.getApplication());
        // A payload that fails to parse is ignored, leaving only the base params. Payload keys
        // overwrite shared base keys: payload {"a":1} over base {"a":0} sends a=1. Keys copied
        // before a mid-loop failure stay in params.
        try {
            JSONObject payloadJson = new JSONObject(payload);
            Iterator<String> iterator = payloadJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                params.put(key, payloadJson.get(key));
            }
        } catch (Exception ignored) {
        }
        // wrapJson receives AdFlags.isAdAutoRefreshOn() as its flag, read again on every call.
        return JsonHttpClient2.postGzipJson(url, RequestBuilder2.wrapJson(params, AdFlags.isAdAutoRefreshOn()), onSuccess, onError);
    }
}
