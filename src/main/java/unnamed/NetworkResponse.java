/*
 * Adds nothing to RawResponse; the constructor only passes Volley's response up.
 */
package unnamed;

/**
 * 交给请求解析的网络响应
 */
public class NetworkResponse extends RawResponse {
    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
