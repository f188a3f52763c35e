/*
 * Base for the project's Volley requests: it sends a string body as UTF-8 JSON and delivers
 * success to a SuccessListener that cancel drops. Parsing goes through a wrapping NetworkResponse
 * to overloads that subclasses override; without an override every response becomes a ParseError.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/**
 * 项目请求的基类：以字符串为请求体，成功结果交给 SuccessListener，解析交给子类
 */
public abstract class ApiRequestBase<T> extends Request<T> {
    private final String requestBody;
    private final String path;
    private ApiCallbacks.SuccessListener<T> listener;

    public ApiRequestBase(int method, String url, String requestBody,
                          ApiCallbacks.SuccessListener<T> listener, ApiCallbacks.ErrorListener errorListener) {
        // The path fields and Volley's own URL come from the same url argument, so getPath and
        // getRequestPath return the URL unchanged.
        super(method, url, errorListener);
        this.path = url;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    /** 构造时给出的地址 */
    public String getPath() {
        return path;
    }

    public String getRequestPath() {
        return path;
    }

    public String getRequestDescription() {
        return getMethod() + " " + path;
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public void cancel() {
        super.cancel();
        // After a cancel, a response that Volley still delivers reaches no one, because the
        // listener is gone.
        listener = null;
    }

    @Override
    public void deliverResponse(T response) {
        // Copying the field first means a cancel between the null check and the call cannot make
        // the call fail.
        ApiCallbacks.SuccessListener<T> l = listener;
        if (l != null) {
            l.onSuccess(response);
        }
    }

    @Override
    protected final Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(new NetworkResponse(response)).toResponse();
    }

    public ApiCallbacks<T> parseNetworkResponse(NetworkResponse response) {
        // Passes the wrapper on to the RawResponse overload, so a subclass may override either
        // one.
        return parseNetworkResponse((RawResponse) response);
    }

    public ApiCallbacks<T> parseNetworkResponse(RawResponse response) {
        // Fallback: without a subclass override, no response can succeed.
        return ApiCallbacks.error(new com.android.volley.ParseError(response));
    }
}
