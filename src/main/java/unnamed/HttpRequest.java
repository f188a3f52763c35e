/*
 * Holds an HTTP request's headers, params, method and body, with setters that return the same
 * instance for chaining.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 构建新的请求对象
 */
public class HttpRequest {

    private Map<String, String> headers;
    /**
     * Requests use GET until setMethod changes it.
     */
    private String method = "GET";
    private Map<String, String> params;
    private String body;

    /**
     * Creates and keeps an empty map on first call when none is set, so callers can add headers
     * directly; after setHeaders(null) a fresh map is made here.
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public HttpRequest setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public HttpRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public String getBody() {
        return body;
    }
}
