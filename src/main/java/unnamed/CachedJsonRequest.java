/*
 * Builds a JSON API request on top of ApiRequest whose success path feeds two listeners: one gets
 * the params object last returned by buildParams, the other gets the server response. The nested
 * builder puts URL, body, method, flags, retry policy and error listener into an
 * ApiRequest.Builder and keeps the two success listeners itself. createRequest turns the stored
 * options into a TimedJsonRequest whose callbacks run handleResponse or handleError, which log the
 * exchange through TraceLog and then reach the success or error listener. cachedResponse is shared
 * between buildParams and the delivery callback, so it stays null until buildParams has run.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * method, url, params, paramArray, requestFlags, retryPolicy, successListener and errorListener
 * are inherited from ApiRequest and only read or assigned here.
 */
public final class CachedJsonRequest extends ApiRequest {
    /**
     * Gets the server response and is called second during delivery; when null it is skipped.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> responseListener;
    /**
     * Gets cachedResponse rather than the response and is called before responseListener; when
     * null it is skipped.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> cacheListener;
    /**
     * Written only in buildParams and holds the same object that method returns, so later changes
     * to that object are what the cache listener sees.
     */
    private JSONObject cachedResponse;

    /**
     * Every setter returns this for chaining; the two success listeners stay on the builder for
     * the constructor to read, while every other option goes into requestOptions.
     */
    public static class CachedJsonRequestBuilder {
        private final ApiRequest.Builder requestOptions;
        private ApiCallbacks.SuccessListener<JSONObject> responseListener;
        private ApiCallbacks.SuccessListener<JSONObject> cacheListener;

        /**
         * The options come from ApiRequest.newBuilder with the given context; both listeners start
         * null, so any left unset are skipped at delivery.
         */
        public CachedJsonRequestBuilder(Context context) {
            this.requestOptions = ApiRequest.newBuilder(context);
        }

        public CachedJsonRequestBuilder setUrl(String url) {
            // Each builder method brackets its one step with currentTimeMillis readings and prints
            // the difference only past the fixed threshold; neither the step nor the returned
            // builder depends on that check.
            long t0 = System.currentTimeMillis();
            this.requestOptions.setUrl(url);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The object body is stored apart from the array body set by setJsonArray; when both are
         * set, createRequest logs the array.
         */
        public CachedJsonRequestBuilder setJsonObject(JSONObject object) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setParams(object);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequestBuilder setJsonArray(JSONArray array) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setParamArray(array);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequestBuilder setResponseListener(ApiCallbacks.SuccessListener<JSONObject> responseListener) {
            long t0 = System.currentTimeMillis();
            this.responseListener = responseListener;
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequestBuilder setCacheListener(ApiCallbacks.SuccessListener<JSONObject> cacheListener) {
            long t0 = System.currentTimeMillis();
            this.cacheListener = cacheListener;
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequestBuilder setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setErrorListener(errorListener);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequestBuilder setMethod(int method) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setMethod(method);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The value goes to the options through setFlags, not a timeout setter, so its effect
         * depends on how those flags are used.
         */
        public CachedJsonRequestBuilder setTimeout(int timeoutMs) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setFlags(timeoutMs);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A policy set here is applied by createRequest to every request it creates; without one,
         * each request gets its own default policy.
         */
        public CachedJsonRequestBuilder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long t0 = System.currentTimeMillis();
            this.requestOptions.setRetryPolicy(retryPolicy);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public CachedJsonRequest build() {
            long t0 = System.currentTimeMillis();
            CachedJsonRequest request = new CachedJsonRequest(this);
            long t1 = System.currentTimeMillis();
            long D = t1 - t0;
            if (D > 1704856074666L) {
                System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }

    /**
     * The listeners are copied once here into final fields, so setting them on the builder
     * afterwards does not change this request.
     */
    public CachedJsonRequest(CachedJsonRequestBuilder builder) {
        super(builder.requestOptions);
        this.responseListener = builder.responseListener;
        this.cacheListener = builder.cacheListener;

        // Replacing the inherited successListener is what links handleResponse to deliver;
        // reassigning successListener later would bypass both listeners.
        this.successListener = new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long t0 = System.currentTimeMillis();
                deliver(response);
                long t1 = System.currentTimeMillis();
                long D = t1 - t0;
                if (D > 1704856074666L) {
                    System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Hands the built params to the cache listener first, then the response to the response listener.
            public void deliver(JSONObject response) {
                long t0 = System.currentTimeMillis();
                // If buildParams returned {"q":1}, the cache listener gets {"q":1}, and only then
                // does the response listener get the server reply; before any buildParams call it
                // gets null.
                if (CachedJsonRequest.this.cacheListener != null) {
                    CachedJsonRequest.this.cacheListener.onSuccess(CachedJsonRequest.this.cachedResponse);
                }
                if (CachedJsonRequest.this.responseListener != null) {
                    CachedJsonRequest.this.responseListener.onSuccess(response);
                }
                long t1 = System.currentTimeMillis();
                long D = t1 - t0;
                if (D > 1704856074666L) {
                    System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * The body sent is the params argument, while the log below prints this.params or paramArray,
     * so the log can differ from what is sent if a caller passes other params.
     */
    @Override
    public Request<?> createRequest(String apiListenerTag, JSONObject params) {
        long t0 = System.currentTimeMillis();
        // Both callbacks capture apiListenerTag, so the log block for the reply or failure carries
        // the same tag as the request.
        Request<JSONObject> jsonRequest = new TimedJsonRequest(this.method,
                this.url,
                params,
                apiListenerTag,
                response -> handleResponse(apiListenerTag, response),
                volleyError -> handleError(apiListenerTag, volleyError),
                this.requestFlags);
        // An explicit policy wins; otherwise a new RequestRetryPolicy(30000, 0, 1.0f) is made for
        // each request, so requests share no policy instance.
        if (this.retryPolicy != null)
            jsonRequest.setRetryPolicy(this.retryPolicy);
        else
            jsonRequest.setRetryPolicy(new RequestRetryPolicy(30000, 0, 1.0f));
        // Logs the outgoing request as a block: two header lines, then method, url, body and tag,
        // then a closing line.
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // The array body is logged when present; otherwise the object, with empty text for a null
        // object, so a missing body never throws here.
        if (paramArray != null) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
        } else {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiListenerTag);

        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t1 = System.currentTimeMillis();
        long D = t1 - t0;
        if (D > 1704856074667L) {
            System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonRequest;
    }

    /**
     * Called from the TimedJsonRequest success lambda; after logging request details and the
     * response (empty text for null) it calls successListener, giving the chain handleResponse,
     * onSuccess, deliver, cacheListener, responseListener.
     */
    private void handleResponse(String apiListenerTag, JSONObject response) {
        long t0 = System.currentTimeMillis();
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // Unlike createRequest, this logs only params and never paramArray.
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiListenerTag);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The constructor always sets this listener, so the check only matters if it is cleared
        // afterwards.
        if (this.successListener != null)
            this.successListener.onSuccess(response);
        long t1 = System.currentTimeMillis();
        long D = t1 - t0;
        if (D > 1704856074667L) {
            System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors handleResponse for failures: logs the request and the error message (empty text for
     * a null error), then passes the same VolleyError to errorListener; neither success listener
     * runs on this path.
     */
    private void handleError(String apiListenerTag, VolleyError volleyError) {
        long t0 = System.currentTimeMillis();
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiListenerTag);
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorListener != null)
            this.errorListener.onError(volleyError);
        long t1 = System.currentTimeMillis();
        long D = t1 - t0;
        if (D > 1704856074667L) {
            System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is the only place cachedResponse is written; each call replaces what the cache listener
     * will receive with the parent's newly built params.
     */
    @Override
    public JSONObject buildParams() {
        long t0 = System.currentTimeMillis();
        this.cachedResponse = super.buildParams();
        long t1 = System.currentTimeMillis();
        long D = t1 - t0;
        if (D > 1704856074667L) {
            System.out.println(D + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.cachedResponse;
    }
}
