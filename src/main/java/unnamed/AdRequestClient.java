/*
 * Keeps one shared client that sends ad requests through the request queue it inherits.
 * sendRequest builds the URL from the request tag and the auto-refresh flag, and builds a JSON
 * body from the app context plus the flp, placement and autorefresh values. It then encodes that
 * body into a gzip JSON request marked for the alternate host and queues it. The caller gets back
 * a canceller that wraps that request.
 */
package unnamed;

import org.json.JSONObject;

public class AdRequestClient extends RequestQueueHolder {

    private static volatile AdRequestClient instance;

    private AdRequestClient() {
        super(AppHelper.getApplication());
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    public static AdRequestClient getInstance() {
        if (instance == null) {
            synchronized (AdRequestClient.class) {
                if (instance == null)
                    instance = new AdRequestClient();
            }
        }
        return instance;
    }

    /**
     * Returns right after queuing, and the listener or error callback gets the outcome later.
     * Failures from URL building, JSON puts or body encoding surface as the thrown Exception
     * before anything is queued.
     */
    public RequestCanceller sendRequest(String flp, String placement, int autorefresh,
                                        final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener e) throws Exception {
        String url = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        // The three caller values are added on top of the base body, so a key they share with it
        // would overwrite the base value.
        JSONObject bodyJson = RequestBuilder2.createBaseBody(appContext);
        bodyJson.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), flp);
        bodyJson.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), placement);
        bodyJson.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), autorefresh);
        GzipJsonRequest request = new GzipJsonRequest(url, RequestBuilder2.encodeBody(bodyJson,
                AdFlags.isAdAutoRefreshOn()), listener, e);
        request.setUseAltHost(true);
        requestQueue.add(request);
        // Hand this back so the caller can cancel the same request object that sits in the queue.
        return RequestCanceller.wrap(request);
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
