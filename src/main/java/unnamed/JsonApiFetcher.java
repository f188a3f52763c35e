/*
 * Builds Volley requests that send one JSON object, encoded with Convert, and turn the server's
 * text reply back into a JSONObject for the caller. newBuilder makes a JsonApiFetcherBuilder on
 * the secondary request queue, and buildFetcher checks the url and creates the fetcher.
 * createRequest wraps deliverResponse and deliverError as listeners around a JsonBodyRequest. That
 * inner request reads the raw reply, decoding it with Convert when its compressed flag is set.
 * parseResponse then compares an error-code field with expectedCode and either passes a string on
 * or delivers a YGServerError or ParseError; trace output at each step appears only while
 * TraceLog.isEnabled() is true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields of its own; url, retries, timeout, shouldCache, headers, jsonParams, jsonArray
 * and both listeners are inherited and filled in from the Builder before any request is created.
 */
public final class JsonApiFetcher extends VolleyJsonRequest<JsonApiFetcher, JSONObject> {

    /**
     * Each call returns a new builder bound to RequestQueueManager's secondary queue; the timing
     * check around it prints only when the elapsed milliseconds exceed its fixed threshold.
     */
    public static Builder<JsonApiFetcher, JSONObject> newBuilder(Context context) {
        long timestamp = System.currentTimeMillis();
        JsonApiFetcherBuilder builder = new JsonApiFetcherBuilder(context,
                RequestQueueManager.getSecondaryQueue(context));
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1704856075422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * timeout is forced to 0 after super has copied the builder's values, so any timeout set on
     * the builder is replaced. Because createRequest passes timeout as JsonBodyRequest's
     * expectedCode, a reply counts as success only when its error-code field reads 0.
     */
    public JsonApiFetcher(Builder<JsonApiFetcher, JSONObject> builder) {
        super(builder);
        timeout = 0;
    }

    @Override
    public Request<?> createRequest(final String tag, JSONObject jsonText) {
        long timestamp = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> jsonSuccessListener;
        ApiCallbacks.ErrorListener errListener;

        jsonSuccessListener = new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                deliverResponse(tag, response);
            }
        };

        errListener = new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                deliverError(tag, error);
            }
        };

        Request<String> request = new JsonBodyRequest(retries, url, jsonText, tag, shouldCache, jsonSuccessListener, errListener, timeout);
        // The inherited headers field supplies the retry policy here. Without one, a new
        // RequestRetryPolicy built from 10 * 1000 (10000), 1 and 1.0F is set, so no request is
        // returned without a policy.
        if (headers != null) {
            request.setRetryPolicy(headers);
        } else {
            request.setRetryPolicy(new RequestRetryPolicy(10 * 1000, 1, 1.0F));
        }

        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // The logged payload is jsonArray when set, else jsonParams or an empty string; the
            // request itself is built from jsonText, which may differ from what is logged.
            if (jsonArray != null) {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
            } else {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            }
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1704856075422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }


    /**
     * Logs the request context, plus the error's message or an empty string when error is null,
     * then passes the same error unchanged to errorListener. When no listener is set, the error
     * goes no further than the log.
     */
    private void deliverError(String tag, VolleyError error) {
        long timestamp = System.currentTimeMillis();
        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (errorListener != null) {
            errorListener.onError(error);
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1704856075422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors deliverError for the success path: it logs the context and the response text, or an
     * empty string for a null response, then hands the response to listener when one is set.
     */
    private void deliverResponse(String tag, JSONObject response) {
        long timestamp = System.currentTimeMillis();
        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (listener != null) {
            listener.onSuccess(response);
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1704856075422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class JsonApiFetcherBuilder extends Builder {
        public JsonApiFetcherBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * A null jsonParams becomes an empty JSONObject, so a built fetcher always carries a
         * parameter object. url is the only required value; null throws IllegalArgumentException
         * before any fetcher exists, while an empty string passes this check.
         */
        public JsonApiFetcher buildFetcher() {
            long timestamp = System.currentTimeMillis();
            if (jsonParams == null)
                jsonParams = new JSONObject();
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1704856075421L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            JsonApiFetcher result = new JsonApiFetcher(this);
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075421L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public VolleyJsonRequest build() {
            long timestamp = System.currentTimeMillis();
            VolleyJsonRequest result = buildFetcher();
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075422L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * A string-based Volley request whose reply is expected to be JSON carrying an error-code
     * field. The outcome is chosen by that field rather than by HTTP status alone.
     */
    public static class JsonBodyRequest extends ApiRequestBase {
        public static final int METHOD_GET = 0;

        /**
         * Holds the body argument, possibly with one field stripped in the constructor; when
         * non-empty it is sent as a header value in getHeaders, not as the request body.
         */
        private String requestBody;
        /**
         * When true, the raw reply text passes through Convert.decode before it is used.
         */
        private boolean compressed;
        /**
         * The error-code value that parseResponse treats as success; any other value becomes a
         * YGServerError.
         */
        private int expectedCode = 0;

        public JsonBodyRequest(int method, String url, JSONObject jsonRequest,
                               final String body, final boolean compressed,
                               final ApiCallbacks.SuccessListener<JSONObject> sListener,
                               final ApiCallbacks.ErrorListener errorListener, int expectedCode) {
            // jsonRequest must be non-null, since toString is called on it here and again in the
            // trace log below. The String listener parses the delivered text as a JSONObject.
            // Malformed text reaches errorListener as a VolleyError wrapping the JSONException.
            // With a null sListener, nothing is parsed or delivered.
            super(method, url, Convert.encode(jsonRequest.toString()),
                    new ApiCallbacks.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String message) {
                            long timestamp = System.currentTimeMillis();
                            if (sListener != null) {
                                try {
                                    sListener.onSuccess(new JSONObject(message));
                                } catch (JSONException e) {
                                    errorListener.onError(new VolleyError(e));
                                }
                            }
                            long duration = System.currentTimeMillis() - timestamp;
                            if (duration > 1704856075422L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, errorListener);

            this.compressed = compressed;
            if (TraceLog.isEnabled()) {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(jsonRequest.toString()));
            }
            this.expectedCode = expectedCode;
            requestBody = body;
            // If body parses as a JSON object that contains the one named field, that field is
            // removed and the rest is reserialised into requestBody. Text that is not a JSON
            // object throws JSONException and is kept exactly as given.
            try {
                JSONObject root = new JSONObject(body);
                if (root.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    root.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestBody = root.toString();
                }
            } catch (JSONException e) {
                // not a JSON object: the value is kept as given
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long timestamp = System.currentTimeMillis();
            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
                long duration1 = System.currentTimeMillis() - timestamp;
                if (duration1 > 1704856075422L) {
                    System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            } else {
                Map<String, String> supResult = super.getHeaders();
                long duration2 = System.currentTimeMillis() - timestamp;
                if (duration2 > 1704856075422L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return supResult;
            }
        }

        @Override
        public String getBodyContentType() {
            long timestamp = System.currentTimeMillis();
            String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075422L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bodyContentType;
        }

        @Override
        public void deliverResponse(Object orgResponse) {
            long timestamp = System.currentTimeMillis();
            String response = (String) orgResponse;
            parseResponse(response);
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075422L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public ApiCallbacks<String> parseNetworkResponse(RawResponse response) {
            long timestamp = System.currentTimeMillis();
            ApiCallbacks<String> callback;
            try {
                String result = compressed ? Convert.decode(new String(response.data)) : new String(response.data);
                callback = ApiCallbacks.success(result, HeaderParser.parseHeaders(response));
            } catch (Exception e) {
                callback = ApiCallbacks.error(new ParseError(e));
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1704856075422L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return callback;
            }
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075422L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return callback;
        }

        /**
         * A null reply delivers one fixed string. Otherwise the reply must be a JSON object.
         * optInt yields 0 when the code field is missing or not numeric. For example, with
         * expectedCode 0, a reply lacking the field takes the success branch.
         */
        public void parseResponse(String response) {
            long timestamp = System.currentTimeMillis();
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                try {
                    JSONObject jsonData = new JSONObject(response);
                    int errno = jsonData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // only the expected code counts as success; any other code becomes a server error
                    if (errno == expectedCode) {
                        // optString returns an empty string for a missing field. An empty value,
                        // or one equal to the fixed marker, delivers a fixed string. Any other
                        // value is delivered itself, and the String listener then parses it as
                        // JSON. So the field must hold object text, or the caller receives a
                        // VolleyError.
                        String errString = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (errString == null
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errString)
                                || "".equals(errString)) {
                            super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            super.deliverResponse(errString);
                        }
                    } else {
                        // Only errno and the message field reach the caller, inside a
                        // YGServerError; the rest of the reply is dropped.
                        String message = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        YGServerError error = new YGServerError();
                        error.setErrorCode(errno);
                        error.setMessage(message);
                        deliverError(error);
                    }
                } catch (Exception e) {
                    if (TraceLog.isEnabled()) {
                        e.printStackTrace();
                    }
                    ParseError parseError = new ParseError(e);
                    parseError.setStackTrace(e.getStackTrace());
                    deliverError(parseError);
                }
            }
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1704856075422L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
