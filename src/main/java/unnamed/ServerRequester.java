/*
 * Posts a JSON string to a fixed endpoint through the inherited API helper and passes the server
 * reply to the caller's callbacks. The route comes from encryptWithSecret over a constant.
 * getAppSecret picks one of two secrets by SDK state. getBaseUrl supplies the host.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ServerRequester extends BaseNetRepository {

    public ServerRequester(Context context) {
        super(context);
    }

    public void requestJson(String json, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        long start = System.currentTimeMillis();
        // The route is derived once for each call before any request is built.
        String route = encryptWithSecret((StringDecoder.decode(new byte[]{}, new byte[]{})));
        try {
            JSONObject jsonObject = new JSONObject();
            // The caller's string is sent as a single field's value, not parsed as JSON.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            createApiHelper() // 创建 APIHelper
                    .setRoute(route) // 设置路由
                    .setParams(jsonObject) // 设置请求参数
                    .setSuccessListener(onSuccess) // 设置成功回调
                    .setErrorListener(onError) // 设置错误回调
                    .setMethod(1) // 设置请求方式
                    .build() // 构建请求
                    .request();
        } catch (Exception e) {
            // If building the body fails, no request is sent and neither callback runs, so the
            // caller hears nothing.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return baseUrl;
    }

    @Override
    public String getAppSecret() {
        long start = System.currentTimeMillis();
        // A state of 0 selects the first secret; every other state value selects the second.
        if (AppBootstrap2.getSdkState() == 0) {
            String appSecret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075193L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appSecret;
        } else {
            String appSecret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075193L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appSecret;
        }
    }

}
