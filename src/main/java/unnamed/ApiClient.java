/*
 * Sends JSON POST requests to the backend through the request queue inherited from
 * RequestQueueHolder. Each post method builds its URL with RequestBuilder2.buildUrl and starts the
 * body from buildBaseParams. It then adds its own fields under keys decoded by StringDecoder,
 * encodes the body and queues a GzipJsonRequest. AdFlags.isAdAutoRefreshOn is read separately for
 * the URL and for the body encoding, so each step uses the flag's value at the moment of its call.
 * Every method returns a RequestCanceller wrapping the queued request, and results arrive later
 * through the supplied listeners.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends RequestQueueHolder {

    /**
     * Lazily created shared instance, set only inside the synchronized getInstance.
     */
    private static ApiClient instance;

    /**
     * Public, so instances can also be created outside getInstance; each one is bound to the
     * application context from AppContext.
     */
    public ApiClient() {
        super(AppContext.getApplication());
    }

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls all
     * receive the same instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Sends only the base parameters to the path returned by getEndpointPath.
     */
    public RequestCanceller postBasic(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AdFlags.isAdAutoRefreshOn()
        );
        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        // Marks the request to use the alternate host; all eight post methods here set this before
        // queueing.
        request.setUseAltHost(true);
        requestQueue.add(request);
        // The request is already queued when it is wrapped, so the returned canceller refers to a
        // request that may already be in flight.
        return RequestCanceller.wrap(request);
    }


    /**
     * Adds seven profile values from userInfo to the base parameters. JSONObject.put removes a key
     * when its value is null, so a null value is left out of the body rather than sent as null.
     */
    public RequestCanceller postUserInfo(UserInfo2 userInfo, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {


        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.firstProfileValue);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.secondProfileValue);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.thirdProfileValue);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.fourthProfileValue);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.fifthProfileValue);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.sixthProfileValue);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.seventhProfileValue);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }


    /**
     * Sends the Alipay open ID and user ID from the auth bean together with the base parameters.
     */
    public RequestCanceller postAlipayAuth(AlipayAuthBean alipayAuthBean, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {

        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }


    /**
     * Sends only userInfo.fourthProfileValue, one of the seven fields that postUserInfo includes,
     * along with the base parameters.
     */
    public RequestCanceller postWithField(UserInfo2 userInfo, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {

        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.fourthProfileValue);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * Builds the same request as postBasic: base parameters only, sent to the getEndpointPath URL.
     */
    public RequestCanceller postEmpty(
            ApiCallbacks.SuccessListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener
    ) throws Exception {

        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AdFlags.isAdAutoRefreshOn()
        );
        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * Unlike the endpoint-path methods, this one builds its URL from getRequestTag; the body
     * carries only the base parameters.
     */
    public RequestCanceller postEncrypted(
            ApiCallbacks.SuccessListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener
    ) throws Exception {

        String baseUrl = RequestBuilder2.buildServerUrl(AdFlags.isAdAutoRefreshOn());
        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * Adds optional install and channel fields and one flag to the base parameters. On success it
     * also attaches the server URL, computed before sending, to the response.
     */
    public RequestCanceller postWithDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {

        String baseUrl = RequestBuilder2.buildServerUrl(AdFlags.isAdAutoRefreshOn());
        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);

        // The stored count is sent only when it is positive, so a value of zero or less leaves the
        // key out entirely.
        int activationCount = PreferenceStore.getInstance().getStoredInt();
        if (activationCount > 0) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activationCount);
        }

        String channelId = ComponentManager.Companion.getInstance().getProvider().getChannelId();
        // TextUtils.isEmpty is true for both null and empty strings, so a missing channel ID is
        // skipped rather than sent as blank.
        if (!TextUtils.isEmpty(channelId)) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
        }

        // The stored flag is always sent, as a boolean, whatever its value.
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInstance().isStoredFlagSet());

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                response -> {
                    // Attach the base URL used for this request to the response
                    try {
                        response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
                    } catch (JSONException ignored) {}

                    // A JSONException from put is ignored, so the caller's listener still runs,
                    // with the response left unmodified.
                    listener.onResponse(response);
                },
                errorListener
        );

        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);


    }

    /**
     * Adds the caller's integer type to the base parameters and posts them to the getRequestTag
     * URL.
     */
    public RequestCanceller postWithType(int type, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {

        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AdFlags.isAdAutoRefreshOn()
        );

        JSONObject body = RequestBuilder2.buildBaseParams(appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                RequestBuilder2.encodeBody(body, AdFlags.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * Path used by postBasic, postUserInfo, postAlipayAuth, postWithField and postEmpty; it is
     * decoded again on every call.
     */
    public String getEndpointPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
