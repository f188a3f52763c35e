/*
 * Posts JSON to the app server's Alipay paths through the primary request queue. fetchConfig asks
 * for the auth info, sendCredentials sends the open id and auth code, and reportEvent reports a
 * failed auth without listening for the answer. Each URL is the data store's base URL with the
 * path appended.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app server's Alipay endpoints (ModernPageOne): the signed auth info for AuthTask, the auth result
 * (open id + auth code) and failed auth reports. The base URL is the data store's setting.
 */
public class ApiRequester {

    private final Context context;

    public ApiRequester(Context context) {
        // Keeps only the application context, so the requester holds no activity.
        this.context = context.getApplicationContext();
    }

    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        post("alipay/authInfo", new JSONObject(), listener, errorListener);
    }

    public void sendCredentials(String openId, String authCode, ApiCallbacks.SuccessListener<JSONObject> listener,
                                ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            // With string values put cannot throw here; a null openId or authCode leaves its key
            // out, since JSONObject.put with null removes the key.
            params.put("openId", openId).put("authCode", authCode);
        } catch (JSONException ignored) {
        }
        post("alipay/auth", params, listener, errorListener);
    }

    public void reportEvent(String authResult, String callbackUrl) {
        JSONObject params = new JSONObject();
        try {
            params.put("authResult", authResult).put("callbackUrl", callbackUrl);
        } catch (JSONException ignored) {
        }
        // The empty listeners drop the outcome of the report, success or error.
        post("alipay/authFail", params, response -> { }, error -> { });
    }

    private void post(String path, JSONObject params, ApiCallbacks.SuccessListener<JSONObject> listener,
                      ApiCallbacks.ErrorListener errorListener) {
        // Plain concatenation, and the paths start without a separator, so the base URL must end
        // with one; a null base URL yields a URL starting with "null".
        String url = AppBootstrap2.getDataStore().getBaseUrl() + path;
        RequestQueueManager.getPrimaryQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, params, listener, errorListener));
    }
}
