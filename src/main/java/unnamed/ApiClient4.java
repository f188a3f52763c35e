/*
 * Builds JSON POST requests on top of BaseNetRepository and sends them through JsonApiFetcher.
 * This class supplies the base URL and the app secret by overriding getBaseUrl and getAppSecret.
 * Each post method passes a fixed endpoint string through the inherited encryptWithSecret to get
 * the URL, and packs its arguments into a JSONObject under fixed keys. It then builds and sends
 * the fetcher with the given listeners. Results reach the caller only through those listeners. A
 * JSONException while building the body is wrapped in a VolleyError and handed to the error
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 extends BaseNetRepository {
    public ApiClient4(Context context) {
        super(context);
    }

    /**
     * Only starts the request: the method returns before any reply, and the outcome arrives later
     * through listener or onError.
     */
    public void postJson(String identifier, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener onError) {
        long setupStamp = System.currentTimeMillis();
        // The URL is the result of the inherited encryptWithSecret on a fixed string, not that
        // string itself.
        final String path = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), identifier);
            // Uses the application context from AppBootstrap2, not the context passed to the
            // constructor, and a RequestRetryPolicy built from 15000, 1 and 1f.
            JsonApiFetcher fetcher = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication()).url(path).body(payload).listener(listener).errorListener(onError).method(Request.Method.POST).retryPolicy(new RequestRetryPolicy(15000, 1, 1f)).build();

            fetcher.send();
        } catch (JSONException e) {
            // If building the body throws, nothing is sent. onError may be null, so the wrapped
            // exception is reported only when a listener exists.
            if (onError != null) onError.onError(new VolleyError(e));
        }
        long elapsedSetup = System.currentTimeMillis() - setupStamp;
        if (elapsedSetup > 1704856075278L) {
            System.out.println(elapsedSetup + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long stamp = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075278L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Asks DeviceInfoHelper for the key on every call; nothing is cached here.
     */
    @Override
    public String getAppSecret() {
        long stamp = System.currentTimeMillis();
        String secret = DeviceInfoHelper.getAppKey();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075278L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secret;
    }

    /**
     * Works like postJson but with two fields. If the first put throws, the second is skipped and
     * no request goes out. A null value makes JSONObject.put remove that name rather than store
     * it.
     */
    public void postJsonPair(String key, String value, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener onError) {
        long setupStamp = System.currentTimeMillis();
        final String path = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), key);
            payload.put(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), value);
            JsonApiFetcher fetcher = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                    .url(path)
                    .body(payload)
                    .listener(listener)
                    .errorListener(onError)
                    .method(Request.Method.POST)
                    .retryPolicy(new RequestRetryPolicy(15000, 1, 1f))
                    .build();

            fetcher.send();
        } catch (JSONException e) {
            if (onError != null) onError.onError(new VolleyError(e));
        }
        long elapsedSetup = System.currentTimeMillis() - setupStamp;
        if (elapsedSetup > 1704856075278L) {
            System.out.println(elapsedSetup + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
