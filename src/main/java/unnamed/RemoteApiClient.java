/*
 * Sends JSON requests to a remote service through the request builder that BaseNetRepository
 * provides. Each of the four request methods works the same way. It turns its endpoint path into a
 * URL with encryptWithToken, which combines the app key, getBaseUrl and the path through
 * DeviceInfoHelper.buildUniqueToken. It then attaches a body and both listeners and executes the
 * request with method(1). The endpoint paths and JSON field names all come from
 * StringDecoder.decode, and results reach callers only through the listeners they pass in.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteApiClient extends BaseNetRepository {
    /**
     * The four endpoint paths are resolved once, when the class is initialized, and all instances
     * share them.
     */
    private static final String postEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String reportEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String batchEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    public RemoteApiClient(Context context) {
        super(context);
    }

    /**
     * Builds one JSON object that holds the two key-value pairs under four decoded field names,
     * then sends it as the request body.
     */
    public void postReport(String key, String value, String key2, String value2, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long l2 = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The endpoint path is never used as the URL directly; encryptWithToken turns it into the
        // final URL first.
        this.createApiHelper().url(encryptWithToken(postEndpoint)).body(jSONObject).success(listener).error(errorListener).method(1).build().execute();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long l2 = System.currentTimeMillis();
        // The base URL is decoded again on every call rather than stored.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String encryptWithToken(String value) {
        long l2 = System.currentTimeMillis();
        // The token is built from three inputs in this order: the app key, the base URL, then the
        // given path. A subclass that overrides getBaseUrl therefore changes every request URL.
        String string = DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getAppKey(), this.getBaseUrl(), value);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void requestConfig(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long l2 = System.currentTimeMillis();
        // Passes null as the body, so the request carries no JSON payload from this method.
        this.createApiHelper().url(encryptWithToken(fetchEndpoint)).body(null).success(listener).error(errorListener).method(1).build().execute();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestStatus(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long l2 = System.currentTimeMillis();
        // Same request shape as requestConfig; only the endpoint differs.
        this.createApiHelper().url(encryptWithToken(reportEndpoint)).body(null).success(listener).error(errorListener).method(1).build().execute();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns the map into a JSON array with one two-field object per entry, in the map's iteration
     * order. An empty map sends an empty array, and a null map throws NullPointerException at
     * entrySet.
     */
    public void postBatch(Map<String, String> params, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long l2 = System.currentTimeMillis();
        JSONArray jSONArray = new JSONArray();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            jSONArray.put(jSONObject);
        }
        // Uses arrayBody instead of body because this payload is a JSON array rather than an
        // object.
        this.createApiHelper().url(encryptWithToken(batchEndpoint)).arrayBody(jSONArray).success(listener).error(errorListener).method(1).build().execute();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075283L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
