package unnamed;

/** One rule of AdChainManager's chain (RequestThrottler, DailySamplingPolicy): checks a request, records its request and response. */
public interface AdHandler {
    int checkThrottle(String tag, String action, String strategyType, boolean isNetworkUnavailable, boolean isFirstLaunch);

    void recordResponse(String tag, String adId, String context, int code, String message);

    void recordRequest(String tag, String adId, String context);
}
