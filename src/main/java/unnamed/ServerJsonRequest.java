package unnamed;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a JSON body, gunzips and parses the reply, then checks a nested state object before
 * handing the reply to the success listener or turning it into an error.
 */
public class ServerJsonRequest extends BidRequest2 {
    /**
     * Chooses which of two decoded prefixes getUrl puts before the request path; it is false
     * unless setAlternateTag is called, as createAlternate does.
     */
    private boolean alternateTag = false;

    /**
     * A reply succeeds only when its state object carries this status together with a code of 0.
     */
    public static final int STATUS_OK = 1;

    /**
     * Kept for logging and for building errors only; getUrl does not read it.
     */
    private String url;
    /**
     * Text form of the body, used in log lines and error records.
     */
    private String requestBody;

    /**
     * The body must not be null here, because toString is called on it with no fallback.
     */
    public ServerJsonRequest(int method, String url, JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.url = url;
        this.requestBody = jsonObject.toString();

        applyRetryPolicy();
    }

    /**
     * Uses the four-argument constructor, so a null body is replaced with an empty object before
     * the tag is set.
     */
    public static ServerJsonRequest createAlternate(String url, JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        ServerJsonRequest alternateRequest = new ServerJsonRequest(url, jsonObject, listener, errorListener);
        alternateRequest.setAlternateTag(true);

        return alternateRequest;
    }

    /**
     * Here json is the state object and jsonObject is the whole reply; only the whole reply goes
     * to LogWriter3.logJson.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject jsonObject, JSONObject json, int status) {
        int errorCode = json.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String errorMsg = json.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // An error code of 4 also shows the server message as a toast on the application context.
        if (errorCode == 4) {
            ToastHelper.showToast(AppHelper.getApplication(), errorMsg);
        }
        CommonServerError error =
                new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + json.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMsg);

        if (AdFlags.isAdAutoRefreshOn()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                            + "   " + errorMsg + "   " + url);
        }

        LogWriter3.getInstance().logJson(url, requestBody, jsonObject);

        return error;
    }

    /**
     * Both constructors call this after setting their fields, so every instance gets the same
     * timeout and retry values.
     */
    private void applyRetryPolicy() {
        setRetryPolicy(new RetryPolicy(
                10000,
                0,
                0.0f));
    }

    @Override
    public String getUrl() {
        // The address always comes from getRequestPath() plus a prefix; the stored url field plays
        // no part.
        return alternateTag ? StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getRequestPath() :
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        getRequestPath();
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            Logger2.logWarn(response.toString());
            if (AdFlags.isAdAutoRefreshOn()) {
                String str = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String line = "\n" + str;
            }

            // A missing or non-object state entry throws here and ends in the ParseError branch
            // below.
            JSONObject jsonState = response.getJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // optInt gives 0 when the key is absent, so a missing status never equals STATUS_OK
            // and is treated as failure.
            int reponseStatus = jsonState.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            int responseCode = jsonState.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            // For example, status 1 with code 0 is delivered as success, while status 1 with code
            // 7 becomes an error carrying status 1 and code 7.
            if (reponseStatus == STATUS_OK && responseCode == 0) {
                super.deliverResponse(response);
            } else {
                super.deliverError(buildServerError(url, requestBody, response, jsonState, reponseStatus));
            }

            // Runs after delivery for both outcomes; server times above 500 are logged only when
            // the flag is on.
            if (AdFlags.isAdAutoRefreshOn()) {
                int serverTime = response.optInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (serverTime > 500) {
                    Log.i(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + serverTime
                            + "   " + getRequestDescription());
                }
            }

            // Every reply whose state object was read is passed on here, whatever the outcome.
            LogWriter3.getInstance().logOnThreshold(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }

    }

    @Override
    public void deliverError(VolleyError error) {
        // The parent delivers the error first; logging follows only when the flag is on.
        super.deliverError(error);
        if (AdFlags.isAdAutoRefreshOn()) {
            String str = String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String line = "\n" + str;
            LogWriter3.getInstance().logRaw(url, str);
        }
    }

    @Override
    public ApiCallbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // A gzip or JSON failure of any kind is caught and returned as a ParseError instead of
            // being thrown.
            String jsonString = FileUtils5.gunzipToString(response.data);
            return ApiCallbacks.success(new JSONObject(jsonString), HeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return ApiCallbacks.error(new ParseError(e));
        }
    }

    public void setAlternateTag(boolean alternateTag) {
        this.alternateTag = alternateTag;
    }

    /**
     * Unlike the other constructor, a null body is tolerated and replaced with an empty object, so
     * requestBody and the log line below still work.
     */
    public ServerJsonRequest(String url, JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, jsonObject, listener, errorListener);
        this.url = url;

        if (jsonObject == null) {
        	jsonObject = new JSONObject();
        }
        
        this.requestBody = jsonObject.toString();
        
        Logger2.logWarn(jsonObject.toString());
        
        applyRetryPolicy();
    }

}
