/*
 * Sends a request with a JSON body and unwraps the server's JSON envelope before the listener sees
 * it. parseNetworkResponse turns the raw response bytes into a JSONObject, and the overridden
 * deliverResponse passes that object to parseJsonResponse. parseJsonResponse compares the envelope
 * code with successCode, then delivers either the data payload or a YGServerError. The constructor
 * may strip one key from the body string that getParams later sends.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestWithBody extends BidRequest2 {
    public static final int CODE_TIMEOUT = -2;
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_NO_NETWORK = -4;
    /**
     * Default successCode used by the six-argument constructor, so an envelope code of 0 counts as
     * success.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_SERVER_ERROR = -3;

    /**
     * 成功时返回的 code
     */
    private int successCode = 0;
    /**
     * Body text returned by getParams; it starts as requestBodyStr, and the constructor may
     * replace it with a copy that has one key removed.
     */
    private String requestBody;

    public JsonRequestWithBody(
            int method,
            String url,
            JSONObject requestBodyJson,
            String requestBodyStr,
            ApiCallbacks.SuccessListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener) {
        this(method, url, requestBodyJson, requestBodyStr, listener, errorListener, CODE_SUCCESS);
    }

    public JsonRequestWithBody(
            int method,
            String url,
            JSONObject requestBodyJson,
            String requestBodyStr,
            ApiCallbacks.SuccessListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener,
            int successCode) {
        // requestBodyJson goes to the parent, while the string form is kept separately in
        // requestBody for getParams.
        super(method, url, requestBodyJson, listener, errorListener);
        requestBody = requestBodyStr;
        // Parsing here only serves to remove one key; if requestBodyStr is not valid JSON, the
        // exception is printed and requestBody keeps the original string.
        try {
            JSONObject requestBodyObject = new JSONObject(requestBodyStr);
            // The body is reserialized only when the key exists, so a body without it keeps its
            // original text and formatting.
            if (requestBodyObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                requestBodyObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBody = requestBodyObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.successCode = successCode;
    }

    /**
     * A non-empty requestBody replaces the parent's params with a one-entry map that carries the
     * whole body string under a single key; a null or empty body falls back to super.getParams().
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> map = new HashMap();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long duration = System.currentTimeMillis() - startTime;
            if ((duration > 1704856075423L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
        Map<String, String> params = super.getParams();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075423L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075423L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})

            );
        }
        return bodyContentType;
    }

    public void parseJsonResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+ jsonObject);
        try {
            // optInt yields 0 for a missing or non-numeric code, so with the default successCode
            // of 0 an envelope without a code field is treated as success.
            int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A blank data field, or one equal to the decoded marker, delivers an empty
                // JSONObject instead of null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                    // This must call super because this class's own deliverResponse routes back
                    // into parseJsonResponse, so calling it would recurse without end.
                    super.deliverResponse(new JSONObject());
                } else {
                    // If data holds something other than a JSON object, optJSONObject returns null
                    // and null is delivered.
                    JSONObject responseObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(responseObject);
                }
            } else {
                //有网络却出了错误
                String msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Example: an envelope code of 5 with successCode 0 yields a YGServerError with
                // error code 5 and the envelope's message text.
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(msg);

                deliverError(error);
            }
        } catch (final Exception e) {
            if (TraceLog.isEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            // Copies the original stack so the ParseError points at where the failure happened,
            // not at this catch.
            parseError.setStackTrace(e.getStackTrace());

            deliverError(parseError);
        }
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075423L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        parseJsonResponse((JSONObject) response);
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075423L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs before delivery: it converts response.data to text with FileUtils5.gunzipToString,
     * parses the text, and attaches cache headers from HeaderParser.
     */
    @Override
    public ApiCallbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            String json = FileUtils5.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(json);
            ApiCallbacks<JSONObject> jsonObjectApiCallbacks = ApiCallbacks.success(jsonObject,
                    HeaderParser.parseCacheHeaders(response));
            long duration = System.currentTimeMillis() - startTime;
            if ((duration > 1704856075423L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonObjectApiCallbacks;
        } catch (Exception e) {
            ApiCallbacks<JSONObject> jsonObjectApiCallbacks = ApiCallbacks.error(new ParseError(e));
            long duration = System.currentTimeMillis() - startTime;
            if ((duration > 1704856075423L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonObjectApiCallbacks;
        }
    }


    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        byte[] body = super.getBody();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075423L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }


}
