/*
 * Sends a protobuf message as an HTTP body through Volley and decodes the reply into the type of a
 * prototype message the caller supplies. A caller gets a Builder from create, which binds the
 * response prototype and the secondary request queue, then sets the payload and, optionally,
 * wrapping; buildRequest checks the URL and builds a ProtoRequest that copies those builder
 * fields. createRequest turns that into a ProtoNetRequest whose callbacks pass through logSuccess
 * and logError, which trace the exchange when tracing is on and then forward to the outer
 * listeners. ProtoNetRequest serializes the payload in getBody, keeps the reply as raw bytes
 * through parsing, and decodes them at delivery, either directly or from an envelope with a code,
 * message and data.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the response message type; the first type argument passes the class itself to the base so
 * that inherited builder-style members return ProtoRequest.
 */
public class ProtoRequest<T extends Message> extends VolleyJsonRequest<ProtoRequest<T>, T> {

    /**
     * Can be null when no setter for the payload was called on the builder; the logs then print an
     * empty string and getBody sends no body.
     */
    private final Message requestMessage;
    /**
     * Used only as a factory: each reply is decoded into a fresh builder from newBuilderForType,
     * so the prototype itself is never changed.
     */
    private final T responsePrototype;
    /**
     * When true, the reply body is decoded directly as T; when false, it is first read as an
     * envelope whose code decides between success and error.
     */
    private boolean enableWrap;

    /**
     * Takes every field from the builder through its static accessors, then sets the inherited
     * timeout field to 0 after the base constructor has run.
     */
    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getPayload(builder);
        this.responsePrototype = (T) Builder.getResponseMessage(builder);
        this.enableWrap = Builder.isWrapEnabled(builder);
        this.timeout = 0;
    }

    /**
     * Error callback of the inner request: with tracing on it writes a block with retries, url,
     * the request as JSON, the value str and the error's message, using empty text for a null
     * request or error, and then forwards the error unchanged.
     */
    private void logError(String str, VolleyError volleyError) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.requestMessage != null ? new JsonFormat().printToString(this.requestMessage) : "").toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(volleyError != null ? volleyError.getMessage() : "").toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reads the inherited listener field into a local once, so the null check and the call use
        // the same reference.
        ApiCallbacks.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
            System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of the inner request: it traces the same fields as logError, then the
     * response as JSON, and forwards the message to the inherited success listener.
     */
    private void logSuccess(String str, Message message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.requestMessage != null ? new JsonFormat().printToString(this.requestMessage) : "").toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            // A null message, or one whose simple class name equals either of two fixed names,
            // gets one fixed line instead of a JSON dump of its fields.
            if (message == null || message.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || message.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(message));
            }
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ApiCallbacks.SuccessListener<T> successListener = this.listener;
        if (successListener != null) {
            ((ApiCallbacks.SuccessListener) successListener).onSuccess(message);
        }
        if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
            System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: the returned builder already holds the response prototype t and the
     * secondary queue from RequestQueueManager, so only the payload, URL and options remain to be
     * set.
     */
    public static <T extends Message> Builder<T> create(Context context, T t) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Builder<T> builderWithResponseMessage = Builder.withResponseMessage(new Builder<>(context, RequestQueueManager.getSecondaryQueue(context)), t);
        if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
            System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builderWithResponseMessage;
    }

    /**
     * Builds the Volley request that is actually queued; str becomes both the token sent in
     * getHeaders and the value shown in every trace line.
     */
    @Override
    public Request<?> createRequest(String str, JSONObject jSONObject) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Both lambdas capture str, so logSuccess and logError report the same token that the
        // request was sent with.
        ApiCallbacks.SuccessListener successListener = (ApiCallbacks.SuccessListener<Message>) message -> logSuccess(str, message);
        ApiCallbacks.ErrorListener errorListener = volleyError -> logError(str, volleyError);
        // Arguments map onto the ProtoNetRequest constructor in order: retries fills Volley's
        // method slot, url the target, str the auth token, then payload, prototype, wrap flag and
        // the two callbacks.
        Request protoNetRequest = new ProtoNetRequest(this.retries, this.url, str, this.requestMessage, this.responsePrototype, this.enableWrap, successListener, errorListener);
        // The inherited headers field holds a RequestRetryPolicy; a non-null value replaces the
        // default below.
        RequestRetryPolicy retryPolicy = this.headers;
        if (retryPolicy != null) {
            protoNetRequest.setRetryPolicy(retryPolicy);
        } else {
            // Default: 10 s timeout, one retry, no backoff growth
            protoNetRequest.setRetryPolicy(new RequestRetryPolicy(10000, 1, 1.0f));
        }
        if (TraceLog.isEnabled()) {
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retries);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // When the base holds a jsonArray it is traced in place of the protobuf payload,
            // though the body sent is still the protobuf payload from getBody.
            if (this.jsonArray != null) {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
            } else {
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.requestMessage != null ? new JsonFormat().printToString(this.requestMessage) : "").toString());
            }
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
            System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return protoNetRequest;
    }

    /**
     * Collects the payload, the response prototype and the wrap flag on top of the base builder's
     * URL, params and queue, until buildRequest hands them to the ProtoRequest constructor.
     */
    public static class Builder<T extends Message> extends VolleyJsonRequest.Builder {
        private Message payload;
        private T responseMessage;
        private boolean enableWrap;

        private Builder<T> setResponseMessage(T t) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.responseMessage = t;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static accessor the ProtoRequest constructor uses to read the private payload; returns
         * null if no payload setter ran.
         */
        public static Message getPayload(Builder builder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Message message = builder.payload;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Static route for create to reach the private setter; it returns the same builder
         * instance, not a copy.
         */
        public static Builder withResponseMessage(Builder builder, Message message) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Builder builderWithResponseMessage = builder.setResponseMessage(message);
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builderWithResponseMessage;
        }

        /**
         * Returns the prototype set by create, which the ProtoRequest constructor casts back to T.
         */
        public static Message getResponseMessage(Builder builder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Message message = builder.responseMessage;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static boolean isWrapEnabled(Builder builder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            boolean z = builder.enableWrap;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        /**
         * Stores the message by reference; a later call to this method or to any alias replaces
         * the earlier payload, and encoding waits until getBody.
         */
        public <M extends Message> Builder<T> setPayloadTemplate(M m) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.payload = m;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Alias of setPayloadTemplate with identical behaviour.
         */
        public <M extends Message> Builder<T> setRequestMessage(M m) {
            return setPayloadTemplate(m);
        }

        /**
         * Alias of setPayloadTemplate with identical behaviour.
         */
        public <M extends Message> Builder<T> setMessage(M m) {
            return setPayloadTemplate(m);
        }

        /**
         * Alias of setPayloadTemplate with identical behaviour.
         */
        public <M extends Message> Builder<T> requestMessage(M m) {
            return setPayloadTemplate(m);
        }

        /**
         * Satisfies the base builder's contract by returning the result of buildRequest typed as
         * the base class.
         */
        @Override
        public VolleyJsonRequest build() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            ProtoRequest<T> protoRequestBuildRequest = buildRequest();
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequestBuildRequest;
        }

        /**
         * Null jsonParams become an empty JSONObject so the base never sees null params; a null
         * url always ends in IllegalArgumentException, on both branches below.
         */
        public ProtoRequest<T> buildRequest() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (this.jsonParams == null) {
                this.jsonParams = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (System.currentTimeMillis() - jCurrentTimeMillis <= 1704856075426L) {
                    throw illegalArgumentException;
                }
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw illegalArgumentException;
            }
            ProtoRequest<T> protoRequest = new ProtoRequest<>(this);
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }

        /**
         * Switches the reply to direct decoding; no method here sets the flag back to false.
         */
        public Builder<T> enableWrapping() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.enableWrap = true;
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075426L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Private, so builders come only from inside this class, in practice through create;
         * wrapping starts off, meaning replies are read as envelopes by default.
         */
        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
            this.enableWrap = false;
        }
    }

    /**
     * The Volley-level request: its response type is byte[], so parsing only carries bytes and
     * cache headers, and protobuf decoding waits until deliverResponse.
     */
    public static class ProtoNetRequest<T extends Message> extends Request<byte[]> {
        /**
         * Matches the envelope code that handleRawResponse treats as success, though that check
         * uses the literal 0.
         */
        public static final int DEFAULT_CODE = 0;
        private final String authToken;
        private final ApiCallbacks.SuccessListener<T> listener;
        /**
         * Guards only the read of listener in handleResponseBytes.
         */
        private final Object lock;
        private final MessageLite requestBody;
        private final T responseType;
        private final boolean wrapped;

        /**
         * i goes to Volley's Request as the method and str as the URL; the error listener goes to
         * the base class, so deliverError reaches it, while success goes only to the field here.
         */
        public ProtoNetRequest(int i, String str, String str2, MessageLite messageLite, T t, boolean z, ApiCallbacks.SuccessListener<T> successListener, @Nullable ApiCallbacks.ErrorListener errorListener) {
            super(i, str, errorListener);
            this.lock = new Object();
            this.authToken = str2;
            this.requestBody = messageLite;
            this.listener = successListener;
            this.responseType = t;
            this.wrapped = z;
        }

        /**
         * Decodes the bytes by merging them into a new builder from the prototype; if no success
         * listener is set, the bytes are not decoded, so malformed data then raises no error.
         */
        private void handleResponseBytes(ByteString byteString) throws InvalidProtocolBufferException {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (this.listener != null) {
                // Only reading the listener is guarded; parsing and delivery run outside the lock
                ApiCallbacks.SuccessListener successListener;
                synchronized (this.lock) {
                    successListener = this.listener;
                }
                // A decoding failure throws InvalidProtocolBufferException here, which
                // handleRawResponse turns into a ParseError for the error listener.
                successListener.onSuccess(this.responseType.newBuilderForType().mergeFrom(byteString).build());
            }
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A non-empty token yields a map with just that one header, in place of the base headers;
         * an empty or null token falls back to the base headers.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.authToken)) {
                HashMap map = new HashMap();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.authToken);
                if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                    System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return map;
            }
            Map<String, String> headers = super.getHeaders();
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        /**
         * Returns a fixed content-type string on every call, which Volley sends with the body from
         * getBody.
         */
        @Override
        public String getBodyContentType() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }

        /**
         * Volley hook: wraps its response in the local NetworkResponse type, runs the overload
         * below, and converts the ApiCallbacks result back with toResponse.
         */
        @Override
        protected Response<byte[]> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            return parseNetworkResponse(new NetworkResponse(response)).toResponse();
        }

        /**
         * Turns the delivered bytes into a success or error callback; every path ends either in
         * the success listener or in deliverError, never in both.
         */
        public void handleRawResponse(byte[] bArr) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            try {
                if (this.wrapped) {
                    // Body is the response message itself
                    handleResponseBytes(ByteString.copyFrom(bArr));
                } else {
                    // Body is an envelope carrying code, msg and the encoded data
                    NetProtobuf.Response responseParseFrom = NetProtobuf.Response.parseFrom(bArr);
                    // The data size is counted in whole thousands of bytes: 7999 bytes gives 7, so
                    // the whole envelope is printed as JSON, while 8000 bytes gives 8 and only
                    // that count is logged.
                    if (TraceLog.isEnabled()) {
                        int size = responseParseFrom.getData().size() / 1000;
                        if (size <= 7) {
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(responseParseFrom));
                        } else {
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Only code 0 counts as success; any other code, such as 5, becomes a server
                    // error carrying that code and the envelope's msg, and the success listener is
                    // not called.
                    if (responseParseFrom.getCode() == 0) {
                        handleResponseBytes(responseParseFrom.getData());
                    } else {
                        YGServerError yGServerError = new YGServerError();
                        yGServerError.setErrorCode(responseParseFrom.getCode());
                        yGServerError.setMessage(responseParseFrom.getMsg());
                        deliverError(yGServerError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (TraceLog.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Called by Volley with the bytes that parseNetworkResponse returned, on Volley's delivery
         * thread rather than the network thread, so all protobuf decoding happens here.
         */
        @Override
        public void deliverResponse(byte[] obj) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            handleRawResponse((byte[]) obj);
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the body bytes with a cache entry from HeaderParser; any exception while
         * building that result becomes an error result holding a ParseError instead of being
         * thrown.
         */
        public ApiCallbacks<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            ApiCallbacks<byte[]> apiCallbacksSuccess;
            try {
                apiCallbacksSuccess = ApiCallbacks.success(networkResponse.data, HeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                ApiCallbacks<byte[]> apiCallbacksError = ApiCallbacks.error(new ParseError(e));
                if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                    System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return apiCallbacksError;
            }
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiCallbacksSuccess;
        }

        /**
         * Serializes the payload again on each call; with no payload it returns null, which Volley
         * treats as a request with no body.
         */
        @Override
        public byte[] getBody() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (this.requestBody != null) {
                byte[] byteArray = this.requestBody.toByteArray();
                if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                    System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return byteArray;
            }
            if (System.currentTimeMillis() - jCurrentTimeMillis > 1704856075427L) {
                System.out.println(System.currentTimeMillis() - jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
