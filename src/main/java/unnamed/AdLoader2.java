/*
 * Sends an ad request as a POST with an empty JSON body and hands the result to the caller's
 * listeners. The URL comes from the base repository's encryptWithSecret. This subclass supplies
 * the base URL and the app secret that the base class works with.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 广告拉取请求仓库
 */
public class AdLoader2 extends BaseNetRepository {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public AdLoader2(Context context) {
        super(context);
    }

    /**
     * 获取广告
     */
    public void loadAd(ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorCallback) {
        // The URL is built before the try block, so an exception here reaches the caller instead
        // of errorCallback.
        String url = this.encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // 构造请求体
            JSONObject requestBody = new JSONObject();
            JsonApiFetcher requester = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                    .url(url)
                    .params(requestBody)
                    .onSuccess(successCallback)
                    .onError(errorCallback)
                    .method(Request.Method.POST)
                    .retryPolicy(new RequestRetryPolicy(30000, 1, 1.0F))
                    .build();
            requester.send();
        } catch (Exception e) {
            // An exception from building or sending the request is logged here. It is then wrapped
            // in a VolleyError, so the caller sees it through the same listener as a network
            // failure. If errorCallback is null, the failure is only logged.
            TraceLog.logException(LOG_TAG, e);
            e.printStackTrace();
            if (errorCallback != null) {
                VolleyError volleyError = new VolleyError(e);
                errorCallback.onError(volleyError);
            }
        }
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppSecret() {
        // The secret is read from DeviceInfoHelper on each call rather than stored in this class.
        return DeviceInfoHelper.getAppKey();
    }
}
