/*
 * Sends a JSON object as an HTTP POST through one shared, lazily built OkHttpClient and reports
 * the outcome asynchronously to optional success and error listeners. postJson builds the request,
 * optionally running the body through GZEncodeUtils, and enqueues it. Its callback reads the whole
 * body, parses it, and reads a nested status object. The success listener is called only when the
 * error code equals SUCCESS_CODE and the status code is 0. Every other outcome becomes a
 * CommonServerError for the error listener. The logging helpers do their work only while
 * AdFlags.isAdAutoRefreshOn() returns true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class JsonHttpClient2 {
    /**
     * Shared by every request made through this class; it stays null until getHttpClient first
     * builds it.
     */
    private static OkHttpClient httpClient;//全局静态变量

    /**
     * Compared against the nested error code in onResponse; any other value, including the optInt
     * default of 0, takes the error branch.
     */
    public static final int SUCCESS_CODE = 1;

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Public entry to buildServerError; json must be non-null because buildServerError reads from
     * it directly.
     */
    public static CommonServerError createServerError(JSONObject json, String statusCode, int errorCode){
        return buildServerError(json, statusCode, errorCode);
    }

    public static void logResponse(Call call, JSONObject request, JSONObject response){
        logResponseDetails(call, request, response);
    }

    // The log lines are built but not written anywhere.
    private static void logResponseDetails(@NonNull Call call, JSONObject request, JSONObject response){
        if(AdFlags.isAdAutoRefreshOn()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Request requestHeader = call.request();
            String methodLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestHeader.method();
            String urlLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestHeader.url();
            String bodyLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + (request == null? "" : request.toString());
            String responseLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static void logFailure(Call call, JSONObject request, Exception e){
        logFailureDetails(call, request, e);
    }

    /**
     * Builds the client on first use with a 10-second connect timeout and retry on connection
     * failure; later calls get the same instance, so all requests share its connection pool.
     */
    private static OkHttpClient getHttpClient(){
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    // The log lines are built but not written anywhere.
    private static void logFailureDetails(@NonNull Call call, JSONObject request, Exception e){
        if(AdFlags.isAdAutoRefreshOn()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Request requestHeader = call.request();
            String methodLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestHeader.method();
            String urlLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestHeader.url();
            String bodyLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + (request == null? "" : request.toString());
            String failureLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * With a null request no body is attached, so the builder keeps OkHttp's default GET method.
     * The returned Call lets the caller cancel. Both callbacks run on an OkHttp worker thread, not
     * on the caller's thread.
     */
    public static Call postJson(boolean isGzip, String url, final JSONObject request, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener){
        Request.Builder builder = new Request.Builder().url(url);
        if(request != null){
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When isGzip is true, the body is the output of GZEncodeUtils.aEn3 applied to the
            // JSON text; otherwise the raw JSON text is sent.
            RequestBody body = isGzip ? RequestBody.create(mediaType, GZEncodeUtils.aEn3(request.toString())) : RequestBody.create(mediaType, request.toString());
            builder.post(body);
        }
        final Request req = builder.build();
        Call call = getHttpClient().newCall(req);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport failures such as timeouts or refused connections arrive here. The
                // error carries the exception's toString as its response, and the success listener
                // is not called.
                logFailure(call, request ,e);
                if(errorListener != null){
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onError(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if(responseBody != null){

                    // These are declared before the try so the branch after it can test what
                    // parsing produced; error stays null unless the try throws.
                    CommonServerError error = null;
                    int statusCode = 0;
                    int errorCode = 0;
                    JSONObject json = null;
                    JSONObject statusCodeJson = null;
                    Exception e = null;
                    try{
                        // string() consumes the body, so it can be read only once.
                        String string = responseBody.string();
                        if(isGzip){
                            // Plain JSON is used as is, anything else is decoded first
                            if(!string.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || !string.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                try{
                                    // If the decoded text is not valid JSON, the raw text is
                                    // parsed instead. Other exceptions from aDe3 skip this
                                    // fallback and reach the outer catch.
                                    json = new JSONObject(GZEncodeUtils.aDe3(string));
                                }catch (JSONException e2){
                                    json = new JSONObject(string);
                                }
                            }else{
                                json = new JSONObject(string);
                            }
                        }else {
                            json = new JSONObject(string);
                        }
                        // getJSONObject throws when the status object is missing, which lands in
                        // the catch with json already set. optInt returns 0 for missing codes.
                        statusCodeJson = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorCode = statusCodeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        statusCode = statusCodeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }catch (Exception ex){
                        error = new CommonServerError();
                        e = ex;
                        // If parsing succeeded but the status lookup failed, the message is the
                        // whole response JSON; otherwise it is the exception's message.
                        if(json != null){
                            error.setMessage(json.toString());
                        }else {
                            error.setMessage(e.getMessage());
                        }
                    }

                    if(error != null){

                        logFailure(call, request, error);
                        if(errorListener != null){
                            errorListener.onError(error);
                        }
                    }else if(errorCode == SUCCESS_CODE && statusCode == 0){
                        logResponse(call, request, json);
                        if(successListener != null){
                            successListener.onSuccess(json);
                        }
                    }else{
                        logResponse(call, request, json);
                        if(errorListener != null){
                            // The nested status object supplies the code and message. The whole
                            // response text is passed as the statusCode argument, which
                            // buildServerError stores as the response.
                            CommonServerError serverError = createServerError(statusCodeJson, json.toString(), errorCode);
                            errorListener.onError(serverError);
                        }
                    }
                }else{
                    // A response with no body is reported as an error with a fixed message, and
                    // the success listener is skipped.
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, request, error);
                    if(errorListener != null){
                        errorListener.onError(error);
                    }
                }
            }
        });

        return call;
    }

    /**
     * Always posts with the gzip path enabled, both for encoding the request and for decoding the
     * response.
     */
    public static Call postGzipJson(String url, final JSONObject request, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener){
        return postJson(true, url, request, successListener, errorListener);
    }

    /**
     * The status is set to the caller's errorCode and the error code to the json's own code field.
     * The message comes from the json. Missing fields become 0 or an empty string through optInt
     * and optString.
     */
    private static CommonServerError buildServerError(JSONObject json, String statusCode, int errorCode) {
        int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + json);

        error.setStatus(errorCode);
        error.setErrorCode(code);
        error.setMessage(message);
        error.setResponse(statusCode);
        return error;
    }
}
