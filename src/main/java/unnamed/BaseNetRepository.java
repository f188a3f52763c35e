/*
 * Base for repositories that send Volley requests and derive request tokens. The constructor keeps
 * the application context and a queue from RequestQueueManager. getRequest and postRequest hand
 * this object, the params and a method code (0 or 1) to RequestHelper.sendRequest, and
 * createApiHelper builds an ApiRequest.Builder from the same two fields. Four encrypt methods each
 * pass a key from DeviceInfoHelper, the subclass's getBaseUrl and the caller's string to
 * buildUniqueToken. cancelAllRequests empties the queue and clears both fields, so it belongs
 * after all other use of the object.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseNetRepository {

    // 请求队列，用于管理所有网络请求
    public RequestQueue requestQueue;
    /**
     * Holds the application context, not the context passed in; cancelAllRequests sets it to null.
     */
    public Context context;

    // 获取当前类名
    public String getClassName() {
        // Times the call; if the elapsed milliseconds exceed the fixed limit, it prints the
        // elapsed value followed by a decoded suffix. The return value is the same whether or not
        // that branch runs, and the same pattern recurs in every method below.
        long startTime = System.currentTimeMillis();
        // getSimpleName reads the runtime class, so a subclass named UserRepo gets "UserRepo"
        // here, not "BaseNetRepository".
        var className = this.getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return className;
    }

    /**
     * Each subclass supplies its server root here; encryptWithSalt, encryptWithSecret,
     * encryptWithKey and encryptWithToken all pass it to buildUniqueToken as the second argument.
     */
    public abstract String getBaseUrl();

    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        // The secret comes from DeviceInfoHelper on every call; encryptParams uses it as its token
        // key.
        var secret = DeviceInfoHelper.getAppSecret();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return secret;
    }

    // 构造函数，初始化请求队列
    public BaseNetRepository(Context ctx) {
        // ctx must not be null, because getApplicationContext is called on it before anything is
        // stored.
        this.context = ctx.getApplicationContext();
        // The queue is obtained with the application context stored on the previous line, so this
        // assignment must stay after it.
        requestQueue = RequestQueueManager.getPrimaryQueue(context);
    }

    // 发送GET请求
    public <T extends BaseModel> void getRequest(Object params, String url,
                                                 Class<T> modelClass, @Nullable ResponseCallback<JSONObject> callback,
                                                 @NonNull ResponseCallback<ApiResponse<T>> response) {
        long startTime = System.currentTimeMillis();
        // Method code 0, where postRequest passes 1; both callbacks go through unchanged, and only
        // callback may be null.
        RequestHelper.sendRequest(this, params, 0, url, modelClass, callback, response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
    }

    // 发送POST请求
    public <T extends BaseModel> void postRequest(Object params, String url,
                                                  Class<T> modelClass, @Nullable ResponseCallback<JSONObject> callback,
                                                  @NonNull ResponseCallback<ApiResponse<T>> response) {
        long startTime = System.currentTimeMillis();
        // Same forwarding as getRequest, with method code 1 in place of 0.
        RequestHelper.sendRequest(this, params, 1, url, modelClass, callback, response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
    }

    // 取消所有请求，并释放请求队列和上下文
    public void cancelAllRequests() {
        long startTime = System.currentTimeMillis();
        // The null check makes a second call harmless: the cancel is skipped and only context is
        // cleared again.
        if (requestQueue != null) {
            // The filter returns true for every request, so all requests in this queue are
            // cancelled, whatever their tag or origin.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long filterStart = System.currentTimeMillis();
                    var matches = true;
                    long filterElapsed = System.currentTimeMillis() - filterStart;
                    if (filterElapsed > 1704856075416L) {
                        long reported = filterElapsed;
                        byte[] empty = new byte[]{};
                        String suffix = StringDecoder.decode(empty, empty);
                        String message = reported + suffix;
                        System.out.println(message);
                    }
                    return matches;
                }
            });
            // After this, createApiHelper passes a null queue to the builder, and a second cancel
            // skips this block.
            requestQueue = null;
        }
        // Cleared even when the queue was already null, so the object keeps no reference to the
        // application context after cancelling.
        context = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
    }

    // 创建API请求助手
    public ApiRequest.Builder createApiHelper() {
        long startTime = System.currentTimeMillis();
        // Reads both fields at call time, so after cancelAllRequests the builder receives null for
        // both.
        var builder = ApiRequest.Builder.create(context, requestQueue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return builder;
    }

    /**
     * Uses the app key from DeviceInfoHelper; apart from that key it matches encryptWithKey and
     * encryptWithToken, for example (appKey, getBaseUrl(), "id=5").
     */
    public String encryptWithSalt(String param) {
        long startTime = System.currentTimeMillis();
        var key = DeviceInfoHelper.getAppKey();
        String s = getBaseUrl();
        String value = param;
        var result = DeviceInfoHelper.buildUniqueToken(key, s, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return result;
    }

    /**
     * Equivalent to encryptParams(getBaseUrl(), param), so the token is keyed by getAppSecret.
     */
    public String encryptWithSecret(String param) {
        long startTime = System.currentTimeMillis();
        var baseUrl = getBaseUrl();
        var value = param;
        var result = encryptParams(baseUrl, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return result;
    }

    /**
     * Same as encryptWithSalt except that the first argument is the secondary key.
     */
    public String encryptWithKey(String param) {
        long startTime = System.currentTimeMillis();
        var key = DeviceInfoHelper.getSecondaryKey();
        String s = getBaseUrl();
        String value = param;
        var result = DeviceInfoHelper.buildUniqueToken(key, s, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return result;
    }

    /**
     * Same as encryptWithSalt, except that the environment name from DeviceInfoHelper is the first
     * argument.
     */
    public String encryptWithToken(String param) {
        long startTime = System.currentTimeMillis();
        var key = DeviceInfoHelper.getEnvironmentName();
        String s = getBaseUrl();
        String value = param;
        var result = DeviceInfoHelper.buildUniqueToken(key, s, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return result;
    }

    /**
     * The only token method that lets the caller choose the base URL; the others always use
     * getBaseUrl.
     */
    public String encryptParams(String baseUrl, String param) {
        long startTime = System.currentTimeMillis();
        var secret = getAppSecret();
        var result = DeviceInfoHelper.buildUniqueToken(secret, baseUrl, param);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075416L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return result;
    }
}
