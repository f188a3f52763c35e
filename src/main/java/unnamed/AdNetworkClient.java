/*
 * A lazily created, process-wide client that holds one JsonRequester bound to the application and
 * forwards JSON posts to it. postJson and postJsonAsync replace null listeners with empty lambdas
 * before delegating, so the requester always receives non-null callbacks. postToUrl always passes
 * empty callbacks, so its outcome is discarded.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 广告服务端客户端类（单例模式）
 */
public class AdNetworkClient {
    private JsonRequester requester;

    private AdNetworkClient() {
        this.requester = new JsonRequester(AppBootstrap2.getApplication());
    }

    /**
     * The volatile field lets double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AdNetworkClient instance = null;

    /**
     * 获取实例
     */
    public static AdNetworkClient getInstance() {
        if (instance == null) {
            synchronized (AdNetworkClient.class) {
                // This second check, made inside the lock, stops two threads that both saw null
                // from each creating an instance.
                if (instance == null) {
                    instance = new AdNetworkClient();
                }
            }
        }
        return instance;
    }

    /**
     * 携带参数发送请求
     *
     * @param params          参数实体
     * @param successListener 成功监听器
     * @param errorListener   失败监听器
     */
    public void postJson(JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        // Callers may pass null for either listener; it becomes a callback that ignores the
        // result.
        ApiCallbacks.SuccessListener<JSONObject> successCallback = successListener != null ? successListener : response -> {
            // 空实现
        };
        ApiCallbacks.ErrorListener errorCallback = errorListener != null ? errorListener : error -> {
            // 空实现
        };
        this.requester.sendJson(params, successCallback, errorCallback);
    }

    /**
     * 携带参数发送请求
     *
     * @param params          参数实体
     * @param successListener 成功监听器
     * @param errorListener   失败监听器
     */
    public void postJsonAsync(JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        ApiCallbacks.SuccessListener<JSONObject> successCallback = successListener != null ? successListener : response -> {
            // 空实现
        };
        ApiCallbacks.ErrorListener errorCallback = errorListener != null ? errorListener : error -> {
            // 空实现
        };
        // The null handling matches postJson; only the requester method called differs.
        this.requester.sendJsonAsync(params, successCallback, errorCallback);
    }

    /**
     * 向指定 URL 发送请求，忽略响应与错误
     *
     * @param url    URL
     * @param params 参数实体
     */
    public void postToUrl(String url, JSONObject params) {
        // Both listeners are empty, so any response or error for this URL is dropped.
        this.requester.sendToUrl(url, params, new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // 空实现
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // 空实现
            }
        });
    }
}
