package unnamed;

import com.android.volley.toolbox.HurlStack;

/**
 * 基于 HttpURLConnection 的传输层
 */
public class UrlConnectionTransport extends HurlStack implements HttpTransport {
}
