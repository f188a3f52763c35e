/*
 * Base for Volley requests. Subclasses turn a device-info body and a wrapped parameter object into
 * a concrete Request, and this class queues it. A Builder subclass collects the context, queue,
 * URL, method, parameters, listeners, retry policy and cache flag, and its build() produces the
 * request whose constructor copies them. The signed and unsigned paths differ only in how the
 * extra device field is converted.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经 Volley 队列发出的接口请求：参数包一层后作请求体，设备信息（可签名）随请求带上；
 * 子类在 createRequest 里给出具体的 Volley 请求
 */
public abstract class VolleyJsonRequest<S, T> {
    protected final Context context;
    protected final RequestQueue requestQueue;
    protected final String url;
    /** Volley 的请求方法 */
    protected final int retries;
    protected final JSONObject jsonParams;
    protected final JSONArray jsonArray;
    protected final ApiCallbacks.SuccessListener<T> listener;
    protected final ApiCallbacks.ErrorListener errorListener;
    /** 超时与重试策略 */
    protected final RequestRetryPolicy headers;
    protected final boolean shouldCache;
    /** 应答中表示成功的业务码 */
    protected int timeout;

    public VolleyJsonRequest(Builder<S, T> builder) {
        context = builder.context;
        requestQueue = builder.requestQueue;
        url = builder.url;
        // retries receives the builder's method, which is POST unless setMethod or one of its
        // aliases changed it.
        retries = builder.method;
        jsonParams = builder.jsonParams;
        jsonArray = builder.jsonArray;
        listener = builder.listener;
        errorListener = builder.errorListener;
        // headers receives the builder's retry policy, null when none was set.
        headers = builder.retryPolicy;
        shouldCache = builder.shouldCache;
    }

    /** body：设备信息 JSON 文本；params：包好的参数 */
    public abstract Request<?> createRequest(String body, JSONObject params);

    /**
     * A non-empty JSON array takes precedence; an empty or null array falls back to wrapping
     * jsonParams, which is null if no body was set.
     */
    public JSONObject buildParams() {
        return jsonArray != null && jsonArray.length() > 0 ? DeviceInfoHelper.wrapJsonArray(jsonArray) : DeviceInfoHelper.wrapJson(jsonParams);
    }

    public String buildBody(boolean signed) throws JSONException {
        // Builds the device info, adds one more field converted from that same JSON in signed or
        // unsigned form, then lets SignatureHelper add its signature to the whole object before
        // serialising.
        JSONObject deviceJson = DeviceInfoHelper.buildDeviceInfo(context);
        // The conversion argument is evaluated before the new key is put, so the converted value
        // covers only the device fields.
        deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signed ? Convert.convertSigned(deviceJson) : Convert.convertUnsigned(deviceJson));
        SignatureHelper.addSignature(deviceJson);
        return deviceJson.toString();
    }

    private void enqueue(boolean signed) {
        try {
            // The body is built before the parameters; both go to createRequest, and the result
            // goes straight onto the queue.
            requestQueue.add(createRequest(buildBody(signed), buildParams()));
        } catch (JSONException e) {
            // Only JSON errors from building the body are reported, wrapped as Volley's
            // ParseError. With no error listener they are dropped, and other exceptions propagate
            // to the caller.
            if (errorListener != null) {
                errorListener.onError(new com.android.volley.ParseError(e));
            }
        }
    }

    /** 带签名发出 */
    public void send() {
        enqueue(true);
    }

    public void execute() {
        enqueue(true);
    }

    /**
     * execute and this method behave exactly like send and take the signed path.
     */
    public void enqueue() {
        enqueue(true);
    }

    /** 不签名发出 */
    public void request() {
        enqueue(false);
    }

    /**
     * Subclasses supply build(). Each setter returns the builder for chaining, and the shorter
     * names are aliases of the set methods.
     */
    public abstract static class Builder<S, T> {
        protected final Context context;
        protected final RequestQueue requestQueue;
        protected String url;
        protected int method = Request.Method.POST;
        protected JSONObject jsonParams;
        protected JSONArray jsonArray;
        protected ApiCallbacks.SuccessListener<T> listener;
        protected ApiCallbacks.ErrorListener errorListener;
        protected RequestRetryPolicy retryPolicy;
        /**
         * Caching stays off unless setShouldCache(true) is called.
         */
        protected boolean shouldCache;

        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
        }

        public abstract VolleyJsonRequest<S, T> build();

        public Builder<S, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<S, T> url(String url) {
            return setUrl(url);
        }

        /** 参数已编码在地址里的请求 */
        public Builder<S, T> setParams(String url) {
            return setUrl(url);
        }

        /**
         * Replaces any earlier object; body, params and requestData all set this same field.
         */
        public Builder<S, T> setBody(JSONObject params) {
            this.jsonParams = params;
            return this;
        }

        public Builder<S, T> body(JSONObject params) {
            return setBody(params);
        }

        public Builder<S, T> params(JSONObject params) {
            return setBody(params);
        }

        public Builder<S, T> requestData(JSONObject params) {
            return setBody(params);
        }

        /**
         * A non-empty array set here wins over the JSON object when parameters are built.
         */
        public Builder<S, T> setJsonArray(JSONArray array) {
            this.jsonArray = array;
            return this;
        }

        public Builder<S, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder<S, T> method(int method) {
            return setMethod(method);
        }

        /**
         * The value lands in method, which the request keeps in its retries field.
         */
        public Builder<S, T> setRetries(int method) {
            return setMethod(method);
        }

        public Builder<S, T> setSuccessListener(ApiCallbacks.SuccessListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<S, T> setListener(ApiCallbacks.SuccessListener<T> listener) {
            return setSuccessListener(listener);
        }

        public Builder<S, T> listener(ApiCallbacks.SuccessListener<T> listener) {
            return setSuccessListener(listener);
        }

        public Builder<S, T> successListener(ApiCallbacks.SuccessListener<T> listener) {
            return setSuccessListener(listener);
        }

        public Builder<S, T> onSuccess(ApiCallbacks.SuccessListener<T> listener) {
            return setSuccessListener(listener);
        }

        public Builder<S, T> setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<S, T> errorListener(ApiCallbacks.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        public Builder<S, T> onError(ApiCallbacks.ErrorListener errorListener) {
            return setErrorListener(errorListener);
        }

        public Builder<S, T> setRetryPolicy(RequestRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<S, T> retryPolicy(RequestRetryPolicy retryPolicy) {
            return setRetryPolicy(retryPolicy);
        }

        public Builder<S, T> setShouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }
    }
}
