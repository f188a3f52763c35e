/*
 * Lazily created singleton that sends JSON requests through the request queue inherited from
 * RequestQueueHolder. Each public method builds a URL from a decoded path, the request tag and the
 * ad auto-refresh flag, then builds a body. It wraps both in a GzipJsonRequest marked to use the
 * alternate host, enqueues it, and returns a handle that can cancel it. The methods differ in the
 * path and in the body fields they add.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class SignedApiClient extends RequestQueueHolder {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static SignedApiClient instance;

    private SignedApiClient() {
        super(AppHelper.getApplication());
    }

    public static SignedApiClient getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SignedApiClient.class) {
                if (instance == null) {
                    instance = new SignedApiClient();
                }
            }
        }
        return instance;
    }

    public RequestCanceller postSigned(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        // Unlike the other methods, the path here includes a segment from buildPathSegment, and
        // the request carries no body (null).
        String urlText = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[0], new byte[0]) + RequestBuilder2.buildPathSegment(AppHelper.getApplication()) + StringDecoder.decode(new byte[0], new byte[0]), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        GzipJsonRequest request = new GzipJsonRequest(urlText, null, successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postWithCode(int code, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String uniqueId = AppHelper.getOrCreateUniqueId();
        String urlText = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[0], new byte[0]), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        JSONObject jSONObject = RequestBuilder2.buildParams(appContext, false);
        // Adds the unique id from getOrCreateUniqueId and the caller's code to the params from
        // buildParams.
        jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), uniqueId);
        jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), code);
        GzipJsonRequest request = new GzipJsonRequest(urlText, RequestBuilder2.encodeParams(jSONObject, AdFlags.isAdAutoRefreshOn()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postWithDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String urlText = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[0], new byte[0]), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        JSONObject jSONObject = RequestBuilder2.buildBaseParams(appContext);
        // These puts share one try, so an exception stops the later fields, but the request still
        // goes out with whatever was added before it.
        try {
            String deviceId = DeviceUtils.getDeviceId(appContext);
            if (!TextUtils.isEmpty(deviceId)) {
                // The device id is sent only when non-empty: its bytes go through
                // ByteCipher.transform with 3, then Base64 with flag 2 (NO_WRAP), so the value has
                // no line breaks.
                byte[] encoded = ByteCipher.transform(deviceId.getBytes(), 3);
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), new String(Base64.encode(encoded, 2), StringDecoder.decode(new byte[0], new byte[0])));
            }
            String accountId = ComponentManager.Companion.getInstance().getAccountProvider().getAccountId();
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), accountId);
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), PreferenceStore.getInstance().isStoredFlagSet());
            // The tracker refresh runs before the three preference reads that follow.
            ComponentManager.Companion.getInstance().getTrackProvider().refresh();
            String string3 = PreferenceStore.getInstance().getMmkvStringBeta();
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), string3);
            String string4 = PreferenceStore.getInstance().getMmkvStringAlt();
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), string4);
            String string5 = PreferenceStore.getInstance().getMmkvString();
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), string5);
        }
        catch (Exception exception) {
            // Errors here are only printed; they do not reach errorListener.
            exception.printStackTrace();
        }
        GzipJsonRequest request = new GzipJsonRequest(urlText, RequestBuilder2.encodeParams(jSONObject, AdFlags.isAdAutoRefreshOn()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postPlain(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String urlText = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[0], new byte[0]), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        // Sends just the params from buildParams with false, adding nothing of its own.
        JSONObject jSONObject = RequestBuilder2.buildParams(appContext, false);
        GzipJsonRequest request = new GzipJsonRequest(urlText, RequestBuilder2.encodeParams(jSONObject, AdFlags.isAdAutoRefreshOn()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postWithParam(String value, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String urlText = RequestBuilder2.buildUrl(StringDecoder.decode(new byte[0], new byte[0]), getRequestTag(), AdFlags.isAdAutoRefreshOn());
        JSONObject jSONObject = RequestBuilder2.buildBaseParams(appContext);
        // The caller's value is added to the base params unchanged; a null value removes that key,
        // as JSONObject.put does.
        jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), value);
        GzipJsonRequest request = new GzipJsonRequest(urlText, RequestBuilder2.encodeParams(jSONObject, AdFlags.isAdAutoRefreshOn()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }
}
