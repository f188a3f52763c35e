/*
 * Passes its three constructor settings unchanged to RequestRetryPolicy and adds no behaviour of
 * its own.
 */
package unnamed;

/**
 * 请求的超时与重试策略（同 RequestRetryPolicy）
 */
public class RetryPolicy extends RequestRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
