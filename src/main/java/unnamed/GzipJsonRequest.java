/*
 * Sends a JSON body encoded by GZEncodeUtils.aEn3 and hands replies back as JSONObject.
 * parseNetworkResponse gunzips and decodes the raw bytes, and deliverResponse checks a nested
 * status object and routes to success or to a CommonServerError. deliverError rewraps any error it
 * receives into a CommonServerError carrying a small JSON summary. The url and plain body fields
 * serve logging and error building, while getUrl joins one of two fixed prefixes to getPath().
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gzip JSONObject请求
 */
@SuppressWarnings("unused")
public class GzipJsonRequest extends ApiRequestBase<String> {
    public static final int METHOD_POST = 1;
    private static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean useAltHost = true;
    private String url;
    private String requestBody;

    /**
     * The wire body is aEn3 of the JSON text. The success lambda parses the delivered string back
     * into a JSONObject and sends a parse failure to errorListener instead.
     */
    public GzipJsonRequest(int method, String url, JSONObject body, final ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, GZEncodeUtils.aEn3(body.toString()), s -> {
            if (listener != null) {
                try {
                    listener.onResponse(new JSONObject(s));
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }
        }, errorListener);
        this.url = url;
        requestBody = body.toString();
        applyRetryPolicy();
    }

    public GzipJsonRequest(String url, JSONObject body, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        this(-1, url, body, listener, errorListener);
    }

    /**
     * optInt and optString fall back to 0 and an empty string for missing keys. status gets the
     * caller's code and response gets the raw reply text.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject responseJson, String originalResponse, int code) {
        int errCode = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errMsg = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + responseJson);
        error.setStatus(code);
        error.setErrorCode(errCode);
        error.setMessage(errMsg);
        error.setResponse(originalResponse);

        LogWriter3.getInstance().logJson(url, requestBody, responseJson);
        return error;
    }

    private void applyRetryPolicy() {
        // The arguments are 10 * 1000 = 10000 and two zeros, applied once from the constructor.
        setRetryPolicy(new RetryPolicy(10 * 1000, 0, 0.0F));
    }

    @Override
    public String getUrl() {
        // useAltHost, true by default, picks the prefix; the url field is not used here.
        String s = useAltHost ? StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath() : StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath();
        return s;
    }

    @Override
    public void deliverResponse(String responseString) {
        try {
            if (responseString == null) {
                // Calls this class's deliverError, so a null body ends as a summary
                // CommonServerError.
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject json = new JSONObject(responseString);
            if (AdFlags.isAdAutoRefreshOn()) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        url,
                        requestBody,
                        json.toString()
                );
                message = "\n" + message;
            }

            // getJSONObject throws if the nested status object is missing, which yields a
            // ParseError below.
            JSONObject baseRespJson = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = baseRespJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int gzip = baseRespJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Success needs code 1 and the second flag 0; e.g. code 1 with flag 2 fails with
            // status 1. super.deliverError skips this class's rewrapping.
            if (code != 1 || gzip != 0) {
                super.deliverError(buildServerError(url, requestBody, baseRespJson, responseString, code));

            } else {
                super.deliverResponse(responseString);
            }
            LogWriter3.getInstance().logOnThreshold(url, requestBody, baseRespJson);

        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public ApiCallbacks<String> parseNetworkResponse(NetworkResponse r) {
        try {
            // The bytes are gunzipped, then passed through aDe3; any exception, such as a bad gzip
            // stream, becomes a ParseError result.
            return ApiCallbacks.success(GZEncodeUtils.aDe3(FileUtils5.gunzipToString(r.data)), HeaderParser.parseCacheHeaders(r));
        } catch (Exception e) {
            return ApiCallbacks.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The summary holds a flag set to 1 and, if the failed response body parses as JSON, that
        // body under a second key; a non-JSON body is simply left out.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {
            // ignore
        }

        com.android.volley.NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {
                // ignore
            }
        }

        // The incoming error's type and message are dropped; only the summary text is passed on.
        CommonServerError err = new CommonServerError();
        err.setResponse(json.toString());
        super.deliverError(err);

        if (AdFlags.isAdAutoRefreshOn()) {
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    url,
                    requestBody,
                    error.toString()
            );
            String debugMessage = "\n" + message;
            LogWriter3.getInstance().logRaw(url, message);
        }
    }

    /**
     * Takes effect on the next getUrl call.
     */
    public void setUseAltHost(boolean useAltHost) {
        this.useAltHost = useAltHost;
    }
}
