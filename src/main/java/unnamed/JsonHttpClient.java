/*
 * Sends one JSON request asynchronously through a shared OkHttp client and hands the outcome to
 * caller listeners on the main thread. postJson builds a header from device info plus a timestamp
 * and signature, adds an encoded body when one is given, and enqueues the call on the client from
 * getHttpClient. The OkHttp callbacks sort the outcome into success, server error or failure, then
 * post both logging (logResponse/logFailure) and the listener call to the main thread. Every
 * method wraps its body in a try/finally that measures elapsed milliseconds and prints them only
 * above a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {
    /**
     * Built on the first getHttpClient call and reused by every later request.
     */
    private static OkHttpClient client;
    /**
     * Tag passed to every TraceLog line written by the two log writers below.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Lazily builds the shared client with a 30-second connect timeout, the RequestTimingListener
     * event factory and retry on connection failure, then returns the same instance on later
     * calls.
     */
    public static OkHttpClient getHttpClient() {
        long t1 = System.currentTimeMillis();
        try {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .eventListenerFactory(RequestTimingListener.get())
                        .retryOnConnectionFailure(true)
                        .build();
            }
            return client;
        } finally {
            // Elapsed time since t1; the finally runs on both normal return and exception, so the
            // measurement covers both, and output appears only when it exceeds the constant. The
            // same pattern repeats in every method and lambda below.
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Entry point used by both the success and the server-error paths of postJson; all work is in
     * writeResponseLog.
     */
    public static void logResponse(Call call, String body, JSONObject jsonRequest, JSONObject jsonResponse) {
        long t1 = System.currentTimeMillis();
        try {
            writeResponseLog(call, body, jsonRequest, jsonResponse);
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Entry point used for transport failures, a missing response body and parse exceptions; all
     * work is in writeFailureLog.
     */
    public static void logFailure(Call call, String body, JSONObject jsonRequest, Exception e) {
        long t1 = System.currentTimeMillis();
        try {
            writeFailureLog(call, body, jsonRequest, e);
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes nothing unless TraceLog is enabled; otherwise emits eight chunked verbose lines: two
     * leading lines, HTTP method, URL, request JSON, the header parameter string passed as body,
     * the response JSON and a closing line.
     */
    private static void writeResponseLog(@NonNull Call call, String body, JSONObject jsonRequest, JSONObject jsonResponse) {
        long t1 = System.currentTimeMillis();
        try {
            if (TraceLog.isEnabled()) {
                String logTag1 = logTag;
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Request request = call.request();
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
                // jsonRequest is null when postJson got no root, so an empty string is logged
                // instead.
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonRequest == null ? "" : jsonRequest.toString()));
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns as soon as the call is enqueued; results arrive later on the main thread. Either
     * listener may be null, in which case that outcome is dropped and also not logged, because
     * logging happens inside the posted task. base must be a URL OkHttp accepts, or url() throws
     * here, before any callback exists.
     */
    public static void postJson(Context context, String base, JSONObject root,
                                ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        long t1 = System.currentTimeMillis();
        try {
            // Device info is rebuilt per call, so each request carries its own timestamp and
            // signature.
            JSONObject urlParams = DeviceInfoHelper.buildDeviceInfo(context);
            String signature = null;
            try {
                // timestamp first, then a signature computed over the whole parameter set
                urlParams.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), System.currentTimeMillis());
                // The signature is computed after the timestamp is added, so it covers it, and is
                // stored afterwards, so it is not part of its own input. A JSONException lands in
                // the empty catch and the request still goes out with whatever was added.
                signature = Convert.sign(urlParams);
                urlParams.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), signature);
            } catch (JSONException e) {

            }
            // Captured once: used as the header value and passed to every log call as the body.
            final String urlParamString = urlParams.toString();
            Headers.Builder headersBuilder = new Headers.Builder();
            // addUnsafeNonAscii lets the JSON string contain non-ASCII characters, which OkHttp's
            // plain add would reject.
            headersBuilder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{},
                    new byte[]{}), urlParamString);
            Request.Builder requestBuilder = new Request.Builder()
                    .url(base)
                    .headers(headersBuilder.build());
            // Without a root no post() is set, so OkHttp's Request.Builder defaults to GET.
            if (root != null) {
                // The caller's object is wrapped under a single key inside a new envelope.
                JSONObject requestJson = new JSONObject();
                try {
                    requestJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), root);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The body is the envelope's JSON text passed through Convert.encode; the response
                // is later reversed with Convert.decode.
                RequestBody requestBody = RequestBody.create(MediaType.parse(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})),
                        Convert.encode(requestJson.toString()));
                requestBuilder.post(requestBody);
            }

            Request request = requestBuilder.build();

            // Final copy of root so the callbacks can log the original request object.
            final JSONObject jsonRequest = root;
            // enqueue runs the callbacks on an OkHttp worker thread, which is why each outcome is
            // posted through HandlerUtils.postToMainThread before any listener sees it.
            getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    long t1 = System.currentTimeMillis();
                    try {
                        final ApiCallbacks.ErrorListener finalErrorListener = error;
                        if (finalErrorListener != null) {
                            HandlerUtils.postToMainThread(() -> {
                                long lambdaStart = System.currentTimeMillis();
                                try {
                                    logFailure(call, urlParamString, jsonRequest, e);
                                    // The IOException is reduced to a VolleyError carrying only
                                    // its message.
                                    finalErrorListener.onError(new com.android.volley.VolleyError(e.getMessage()));
                                } finally {
                                    long t2 = System.currentTimeMillis() - lambdaStart;
                                    if (t2 > 1704856075426L) {
                                        System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            });
                        }
                    } finally {
                        long t2 = System.currentTimeMillis() - t1;
                        if (t2 > 1704856075426L) {
                            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    long t1 = System.currentTimeMillis();
                    try {
                        try {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                // string() reads the whole body; a decode result that is not a
                                // JSON object throws JSONException and becomes a ParseError below.
                                JSONObject responseJson = new JSONObject(Convert.decode(responseBody.string()));
                                // optInt yields 0 when the key is missing or not numeric, so a
                                // response without it is treated as success; any other value, such
                                // as 1, goes to the server-error branch.
                                int errorCode = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (errorCode == 0) {
                                    final ApiCallbacks.SuccessListener finalSuccessListener = success;
                                    if (finalSuccessListener != null) {
                                        HandlerUtils.postToMainThread(() -> {
                                            long lambdaStart = System.currentTimeMillis();
                                            try {
                                                logResponse(call, urlParamString, jsonRequest, responseJson);
                                                // optJSONObject returns null when the key is absent
                                                // or not an object, so the success listener can
                                                // receive null.
                                                finalSuccessListener.onSuccess(responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                            } finally {
                                                long t2 = System.currentTimeMillis() - lambdaStart;
                                                if (t2 > 1704856075426L) {
                                                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // optString yields an empty string when the message key is
                                    // absent.
                                    String errorMessage = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Server-reported failures reach the error listener as
                                    // YGServerError with the response's code and message, unlike
                                    // transport failures, which arrive as VolleyError or
                                    // ParseError.
                                    final YGServerError yGError = new YGServerError();
                                    yGError.setErrorCode(errorCode);
                                    yGError.setMessage(errorMessage);
                                    final ApiCallbacks.ErrorListener finalErrorListener = error;
                                    if (finalErrorListener != null) {
                                        HandlerUtils.postToMainThread(() -> {
                                            long lambdaStart = System.currentTimeMillis();
                                            try {
                                                logResponse(call, urlParamString, jsonRequest, responseJson);
                                                finalErrorListener.onError(yGError);
                                            } finally {
                                                long t2 = System.currentTimeMillis() - lambdaStart;
                                                if (t2 > 1704856075426L) {
                                                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                // A missing body is reported as a ParseError wrapping a
                                // synthesized NullPointerException; copying its stack trace makes
                                // the error point here.
                                NullPointerException ex = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                final VolleyError volleyError = new ParseError(ex);

                                volleyError.setStackTrace(ex.getStackTrace());
                                final ApiCallbacks.ErrorListener finalErrorListener = error;
                                if (finalErrorListener != null) {
                                    HandlerUtils.postToMainThread(() -> {
                                        long lambdaStart = System.currentTimeMillis();
                                        try {
                                            logFailure(call, urlParamString, jsonRequest, ex);
                                            finalErrorListener.onError(volleyError);
                                        } finally {
                                            long t2 = System.currentTimeMillis() - lambdaStart;
                                            if (t2 > 1704856075426L) {
                                                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // The stack trace is printed only when tracing is enabled; the error
                            // listener is notified regardless.
                            if (TraceLog.isEnabled()) {
                                e.printStackTrace();
                            }
                            final VolleyError volleyError = new ParseError(e);
                            volleyError.setStackTrace(e.getStackTrace());
                            final ApiCallbacks.ErrorListener finalErrorListener = error;
                            if (finalErrorListener != null) {
                                HandlerUtils.postToMainThread(() -> {
                                    long lambdaStart = System.currentTimeMillis();
                                    try {
                                        logFailure(call, urlParamString, jsonRequest, e);
                                        finalErrorListener.onError(volleyError);
                                    } finally {
                                        long t2 = System.currentTimeMillis() - lambdaStart;
                                        if (t2 > 1704856075426L) {
                                            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        long t2 = System.currentTimeMillis() - t1;
                        if (t2 > 1704856075426L) {
                            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same layout and enable check as writeResponseLog, but the seventh line holds the exception
     * message instead of the response JSON.
     */
    private static void writeFailureLog(@NonNull Call call, String body, JSONObject jsonRequest, Exception e) {
        long t1 = System.currentTimeMillis();
        try {
            if (TraceLog.isEnabled()) {
                String logTag1 = logTag;
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Request request = call.request();
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonRequest == null ? "" : jsonRequest.toString()));
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                TraceLog.verboseChunked(logTag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075426L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
