package unnamed;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * JSON 请求服务
 */
public class JsonRequestHelper {
    /**
     * 执行 JSON 格式的请求串
     * @param url              请求 URL
     * @param jsonRequest      请求串
     * @param listener         成功响应监听
     * @param errorListener    异常监听
     * @return 正在执行的 Call
     */
    public static Call postJsonRequest(String url, JSONObject jsonRequest,
                                       ApiCallbacks.SuccessListener<JSONObject> listener,
                                       ApiCallbacks.ErrorListener errorListener) {
        Call call = JsonHttpClient2.postJson(false, url, jsonRequest, listener,
                errorListener);

        return call;
    }
}
