/*
 * Wraps a Volley NetworkResponse by copying its status code, body, not-modified flag, network time
 * and all headers.
 */
package unnamed;

/**
 * 网络层返回的原始响应（状态码、数据、响应头）
 */
public class RawResponse extends com.android.volley.NetworkResponse {
    public RawResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
