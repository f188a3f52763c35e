package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends RequestQueueHolder {

    private static ApiClient instance;

    public ApiClient() {
        super(AppContext.getApplication());
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public RequestCanceller postBasic(Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AppConfig3.isAdAutoRefreshOn()
        );
        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }


    public RequestCanceller postUserInfo(UserInfo2 userInfo, Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {


        String url = DeviceInfo2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.userId);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.nickname);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.avatarUrl);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.gender);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.birthday);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.region);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.signature);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }


    public RequestCanceller postAlipayAuth(AlipayAuthBean alipayAuthBean, Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {

        String url = DeviceInfo2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }


    public RequestCanceller postWithField(UserInfo2 userInfo, Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {

        String url = DeviceInfo2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.gender);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postEmpty(
            Response3.Listener2<JSONObject> listener,
            Response3.ErrorListener errorListener
    ) throws Exception {

        String url = DeviceInfo2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpointPath(),
                AppConfig3.isAdAutoRefreshOn()
        );
        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postEncrypted(
            Response3.Listener2<JSONObject> listener,
            Response3.ErrorListener errorListener
    ) throws Exception {

        String baseUrl = DeviceInfo2.buildBaseUrl(AppConfig3.isAdAutoRefreshOn());
        String url = DeviceInfo2.buildSignedUrl(
                baseUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller postWithDeviceInfo(Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {

        String baseUrl = DeviceInfo2.buildBaseUrl(AppConfig3.isAdAutoRefreshOn());
        String url = DeviceInfo2.buildSignedUrl(
                baseUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);

        int activationCount = ConfigManager.getInstance().getStoredInt();
        if (activationCount > 0) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activationCount);
        }

        String channelId = ComponentManager.Companion.getInstance().getProvider().getChannelId();
        if (!TextUtils.isEmpty(channelId)) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
        }

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().isStoredFlagSet());

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                response -> {
                    // Attach the base URL used for this request to the response
                    try {
                        response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
                    } catch (JSONException ignored) {}

                    listener.onResponse(response);
                },
                errorListener
        );

        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);


    }

    public RequestCanceller postWithType(int type, Response3.Listener2<JSONObject> listener, Response3.ErrorListener errorListener) throws Exception {

        String url = DeviceInfo2.buildSignedUrl(
                DeviceInfo2.buildBaseUrl(AppConfig3.isAdAutoRefreshOn()),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AppConfig3.isAdAutoRefreshOn()
        );

        JSONObject body = DeviceInfo2.buildBaseParams(appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfo2.encryptBody(body, AppConfig3.isAdAutoRefreshOn()),
                listener,
                errorListener
        );
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestCanceller.wrap(request);
    }

    public String getEndpointPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
