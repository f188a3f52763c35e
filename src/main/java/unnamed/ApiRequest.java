/*
 * Sends a JSON request through a Volley queue, either signed or unsigned. The nested Builder
 * collects the URL, method, flags, JSON parameters, listeners, retry policy, context and queue.
 * Its build() fills in defaults and checks the URL before the outer constructor copies every field
 * across. A send call builds a body string from device info and JSON parameters from the stored
 * object or array. createRequest then turns both into a JsonRequestWithBody and adds it to the
 * queue. Volley later calls handleResponse or handleError, which log the exchange through TraceLog
 * and forward the result to the optional listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a Volley request from a JSON body, queues it and logs the request and its outcome.
 */
public class ApiRequest {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed unchanged as the last argument to JsonRequestWithBody. It is 0 unless setFlags or
     * setType was called on the Builder.
     */
    public int requestFlags;
    /**
     * build() throws when the URL is null, so an instance made through the Builder always has a
     * non-null url.
     */
    @NonNull
    public String url;
    public ApiCallbacks.SuccessListener<JSONObject> successListener;
    public ApiCallbacks.ErrorListener errorListener;
    public Context context;
    public RequestRetryPolicy retryPolicy;
    /**
     * Never null when built through Builder.build(), which replaces a missing object with an empty
     * JSONObject. buildParams still falls back to it whenever paramArray is null or empty.
     */
    public JSONObject params;
    /**
     * Takes precedence over params in buildParams only when it is non-null and has at least one
     * element.
     */
    public JSONArray paramArray;
    /**
     * Volley method code handed straight to JsonRequestWithBody. The Builder default is 1,
     * Volley's POST.
     */
    public int method;
    /**
     * Both send paths add their request here. Builders made by newBuilder get the secondary queue
     * from RequestQueueManager.
     */
    public RequestQueue requestQueue;

    /**
     * Copies every Builder field through the static getters and does no checks of its own. The
     * null-URL check and the empty-params default happen in Builder.build() before this runs.
     */
    public ApiRequest(Builder builder) {
        this.params = Builder.getParams(builder);
        this.paramArray = Builder.getParamArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.requestFlags = Builder.getFlags(builder);
    }

    /**
     * Standard entry point. The queue is fixed to RequestQueueManager's secondary queue for the
     * context, and the method starts as POST (1) until a setter changes it.
     */
    public static Builder newBuilder(Context context) {
        long start = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueueManager.getSecondaryQueue(context));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * The two lambdas capture requestBody so that the response and error handlers can log the
     * exact body that was sent. Those handlers also read method, url and params from this instance
     * when the reply arrives.
     */
    public Request<?> createRequest(String requestBody, JSONObject requestHeaders) {
        long start = System.currentTimeMillis();
        Request<JSONObject> request = new JsonRequestWithBody(method, url, requestHeaders, requestBody,
                response -> handleResponse(requestBody, response), error -> handleError(requestBody, error), requestFlags);
        // A Builder-supplied policy wins. Otherwise each request gets its own new RetryPolicy
        // built with the fixed arguments 10000, 1 and 1.0F.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0F));
        }
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // This log checks only for a non-null paramArray, while buildParams also needs it to be
        // non-empty. For an empty array "[]" is therefore logged even though the object from
        // params is what gets wrapped.
        if (paramArray != null) {
            TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
        } else {
            TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Picks the parameter source and wraps it through DeviceInfoHelper. Both send paths pass the
     * result to createRequest as its requestHeaders argument. For example, an array [1,2] goes to
     * wrapJsonArray, while a null or empty array sends params to wrapJson.
     */
    public JSONObject buildParams() {
        long start = System.currentTimeMillis();
        JSONObject result;
        if (paramArray != null && paramArray.length() > 0) {
            result = DeviceInfoHelper.wrapJsonArray(paramArray);
        } else {
            result = DeviceInfoHelper.wrapJson(params);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as send(): always takes the signed path.
     */
    public final void execute() {
        sendSigned();
    }

    public final void send() {
        sendSigned();
    }

    /**
     * The only public alias for the unsigned path, unlike execute() and send(), which both sign.
     */
    public final void request() {
        sendUnsigned();
    }

    /**
     * Builds the body with isSigned false, then the parameters, then queues the request. If
     * buildBody throws JSONException, the stack trace is printed and nothing is queued. Neither
     * listener is called in that case, so the caller gets no callback.
     */
    public final void sendUnsigned() {
        long start = System.currentTimeMillis();

        try {
            Request<?> request = createRequest(buildBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The order of steps matters. The timestamp is added before Convert runs, so the converted
     * string is computed from an object that already holds it. That string is then stored back
     * into the same object under a second key. SignatureHelper.addSignature runs last and sees the
     * object with both additions. The result is the object's JSON text.
     */
    public String buildBody(boolean isSigned) throws JSONException {
        long start = System.currentTimeMillis();
        JSONObject deviceJson = DeviceInfoHelper.buildDeviceInfo(context);
        // Takes a fresh System.currentTimeMillis() reading, separate from the start value above,
        // so it reflects the moment the body is built.
        deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // isSigned only picks which Convert method runs. Everything before and after is the same
        // on both paths.
        String bodyStr = (isSigned ? Convert.convertSigned(deviceJson) : Convert.convertUnsigned(deviceJson));
        deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bodyStr);
        SignatureHelper.addSignature(deviceJson);
        String body = deviceJson.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * Same steps as sendUnsigned except that buildBody gets true. execute() and send() both route
     * here, and a JSONException likewise leaves the request unqueued and the listeners uncalled.
     */
    public final void sendSigned() {
        long start = System.currentTimeMillis();

        try {
            Request<?> request = createRequest(buildBody(true), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on Volley's delivery of a successful reply. It writes a block of trace lines with the
     * method, URL, params, the captured body and the response. A null response is logged as an
     * empty string but still passed on to the listener.
     */
    private void handleResponse(String requestBody, JSONObject response) {
        long start = System.currentTimeMillis();
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // Only params is logged here, never paramArray, so for array-based requests this line
        // shows the object from params instead.
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Listeners are optional. Without one the reply is only logged.
        if (successListener != null) {
            successListener.onSuccess(response);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirror of handleResponse for failures. It logs error.getMessage() where the success path
     * logs the response body, and a null error is logged as an empty string.
     */
    private void handleError(String requestBody, VolleyError error) {
        long start = System.currentTimeMillis();
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        TraceLog.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no error listener a failure is only visible in the trace log.
        if (errorListener != null) {
            errorListener.onError(error);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mutable, chainable configuration for ApiRequest. Each setter stores one field and returns
     * this, and many short aliases forward to those setters. Only create() can construct it,
     * because the constructor is private.
     */
    public static class Builder {

        private String url;
        private Context context;
        private RequestQueue requestQueue;
        private ApiCallbacks.ErrorListener errorListener;
        private ApiCallbacks.SuccessListener<JSONObject> successListener;
        private RequestRetryPolicy retryPolicy;
        private JSONObject params;
        private JSONArray paramArray;
        /**
         * 1 equals Volley's Request.Method.POST, so requests default to POST unless another method
         * is set.
         */
        private int method = 1;
        private int flags;

        /**
         * Only the context is set here. create() attaches the queue right after, and everything
         * else stays null or default until a setter runs.
         */
        private Builder(Context context) {
            this.flags = 0;
            this.context = context;
        }

        /**
         * The static getters read private fields on behalf of the ApiRequest constructor. Each
         * returns the stored reference as is, including null.
         */
        public static JSONObject getParams(Builder builder) {
            long start = System.currentTimeMillis();
            JSONObject result = builder.params;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static JSONArray getParamArray(Builder builder) {
            long start = System.currentTimeMillis();
            JSONArray result = builder.paramArray;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static ApiCallbacks.SuccessListener getSuccessListener(Builder builder) {
            long start = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> result = builder.successListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static ApiCallbacks.ErrorListener getErrorListener(Builder builder) {
            long start = System.currentTimeMillis();
            ApiCallbacks.ErrorListener result = builder.errorListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Context getContext(Builder builder) {
            long start = System.currentTimeMillis();
            Context result = builder.context;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static String getUrl(Builder builder) {
            long start = System.currentTimeMillis();
            String result = builder.url;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static RequestRetryPolicy getRetryPolicy(Builder builder) {
            long start = System.currentTimeMillis();
            RequestRetryPolicy result = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getMethod(Builder builder) {
            long start = System.currentTimeMillis();
            int result = builder.method;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getFlags(Builder builder) {
            long start = System.currentTimeMillis();
            int result = builder.flags;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long start = System.currentTimeMillis();
            RequestQueue result = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * newBuilder uses this with the secondary queue. Callers who call it directly can pass any
         * RequestQueue, and a null queue is stored as given.
         */
        public static ApiRequest.Builder create(Context context, RequestQueue requestQueue) {
            long start = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * A null policy here makes createRequest fall back to the default RetryPolicy.
         */
        public Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A null passed here is replaced by an empty JSONObject in build().
         */
        public Builder setParams(JSONObject params) {
            long start = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Setting both this and params is allowed. A non-empty array then decides what buildParams
         * wraps, but params is still what the response and error logs show.
         */
        public Builder setParamArray(JSONArray paramArray) {
            long start = System.currentTimeMillis();
            this.paramArray = paramArray;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMethod(int method) {
            long start = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The value reaches JsonRequestWithBody as requestFlags.
         */
        public Builder setFlags(int flags) {
            long start = System.currentTimeMillis();
            this.flags = flags;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long start = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder url(String url) {
            return setUrl(url);
        }

        public Builder setRoute(String url) {
            return setUrl(url);
        }

        /**
         * Shortcut that sets the URL and forces the method to POST (1), overriding any earlier
         * setMethod call.
         */
        public Builder post(String url) {
            return setUrl(url).setMethod(Request.Method.POST);
        }

        /**
         * Forwards to setMethod, so the int given here becomes the method code and leaves the
         * retry policy as it was.
         */
        public Builder setRetries(int method) {
            return setMethod(method);
        }

        public Builder method(int method) {
            return setMethod(method);
        }

        /**
         * Forwards to setFlags, so the value becomes requestFlags.
         */
        public Builder setType(int flags) {
            return setFlags(flags);
        }

        /**
         * setBody, body and json all store the same params field. Whichever is called last wins.
         */
        public Builder setBody(JSONObject params) {
            return setParams(params);
        }

        public Builder body(JSONObject params) {
            return setParams(params);
        }

        public Builder json(JSONObject params) {
            return setParams(params);
        }

        /**
         * Alias of setParamArray.
         */
        public Builder arrayBody(JSONArray paramArray) {
            return setParamArray(paramArray);
        }

        /**
         * success and onSuccess both store the single success listener, so a later call replaces
         * an earlier one.
         */
        public Builder success(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            return setSuccessListener(successListener);
        }

        public Builder onSuccess(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            return setSuccessListener(successListener);
        }

        /**
         * error, fail and onError share one field, so only the last listener set is called.
         */
        public Builder error(ApiCallbacks.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        public Builder fail(ApiCallbacks.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        public Builder onError(ApiCallbacks.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        /**
         * Defaults params to an empty JSONObject before the URL check. That default is written
         * back onto the Builder, so a later build() reuses the same object. A null URL throws
         * IllegalArgumentException and no ApiRequest is created. Otherwise each call returns a new
         * ApiRequest that shares the Builder's params, array, listener and queue references.
         */
        public ApiRequest build() {
            long start = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }

            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075418L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            } else {
                ApiRequest apiRequest = new ApiRequest(this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075418L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return apiRequest;
            }
        }
    }
}
