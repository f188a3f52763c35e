/*
 * Volley's BasicNetwork, running its requests through the given HttpTransport.
 */
package unnamed;

import com.android.volley.toolbox.BasicNetwork;

/**
 * 通过传输层执行请求的网络实现
 */
public class HttpNetwork extends BasicNetwork {
    public HttpNetwork(HttpTransport transport) {
        super(transport);
    }
}
