package unnamed;

import com.android.volley.toolbox.HttpStack;

/**
 * 执行 HTTP 请求的传输层（Volley HttpStack）
 */
public interface HttpTransport extends HttpStack {
}
