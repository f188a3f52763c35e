/*
 * Volley's DefaultRetryPolicy under its own type; timeout, retry count and backoff multiplier pass
 * straight through.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * 请求的超时与重试策略
 */
public class RequestRetryPolicy extends DefaultRetryPolicy {
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
