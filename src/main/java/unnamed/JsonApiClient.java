/*
 * Sends one kind of request, fetchTestResult, through the request queue inherited from
 * RequestQueueHolder, and offers a lazily created shared instance. The request carries the base
 * parameters plus three fields of a TestRecord. These are encoded together using the auto-refresh
 * flag and sent as a GzipJsonRequest on the alternate host. The caller gets a RequestCanceller
 * back so it can abort the request.
 */
package unnamed;

import org.json.JSONObject;

public class JsonApiClient extends RequestQueueHolder {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * client to other threads.
     */
    private static volatile JsonApiClient instance;

    public JsonApiClient() {
        super(AppHelper.getApplication());
    }

    public static JsonApiClient getInstance() {
        if (instance == null) {
            synchronized (JsonApiClient.class) {
                if (instance == null) {
                    instance = new JsonApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestCanceller fetchTestResult(TestRecord ad, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String baseUrl = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestTag(),
                        AdFlags.isAdAutoRefreshOn());
        JSONObject postData = RequestBuilder2.buildBaseParams(appContext);
        // append post data
        postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.matchFlag);
        postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.owner);
        postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.testName);
        JSONObject secPayload = RequestBuilder2.encodeParams(postData, AdFlags.isAdAutoRefreshOn());
        GzipJsonRequest request = new GzipJsonRequest(baseUrl, secPayload, onSuccess, onError);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }
}
