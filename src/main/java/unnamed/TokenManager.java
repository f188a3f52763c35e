/*
 * Singleton that stores a token and a last-refresh time in a named MMKV store and talks to the
 * server through ApiClient4. fetchToken posts a pair of values; on success saveAndNotify starts a
 * purchase query, stores the first argument under tokenKey and reports success, while on failure
 * notifyError turns the VolleyError into a status and message. refreshToken posts one value and,
 * on success, records SystemClock.elapsedRealtime under timeKey before reporting. getRemainingTime
 * reads that timestamp to give the seconds left in a 60-second window, and hasToken and getToken
 * read back the stored token.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import unnamed.RemoteConfigClient.ConfigCallback;

/**
 * Token 管理类，负责 Token 的获取、存储、请求以及剩余时间计算。
 */
public class TokenManager {

    /**
     * 存储 Token 的 Key
     */
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 存储上次请求时间的 Key
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holder-class idiom: the JVM creates the single TokenManager when this class is first
     * initialized, which happens on the first get call.
     */
    public static final class InstanceHolder {
        private static final TokenManager instance = new TokenManager();

        private InstanceHolder() {}

        public static TokenManager get() {
            long startTime = System.currentTimeMillis();
            TokenManager result = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075278L) 
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
            return result;
        }
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private TokenManager() {
        // Empty constructor for singleton
    }

    /**
     * Delegates to the holder, so the instance is built on first use.
     */
    public static TokenManager getInstance() {
        long startTime = System.currentTimeMillis();
        TokenManager result = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        return result;
    }

    /**
     * 请求 Token
     *
     * @param appName  应用名称
     * @param appToken 应用 Token
     * @param consumer 回调结果
     */
    public void fetchToken(String appName, String appToken, final ConfigCallback consumer) {
        long startTime = System.currentTimeMillis();
        // A new client is built for every call around the application context from AppBootstrap2.
        ApiClient4 requestCommon = new ApiClient4(AppBootstrap2.getApplication());
        // Success goes to saveAndNotify and failure to handleFailure; neither runs before this
        // method returns, since both are callbacks.
        requestCommon.postJsonPair(appName, appToken, data -> saveAndNotify(appName, consumer, data), error -> handleFailure(consumer, error));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    /**
     * 判断是否已有有效 Token
     *
     * @return true 表示已有 Token
     */
    public boolean hasToken() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null and for "", and getToken falls back to "" when
        // nothing is stored, so a never-saved token gives false.
        boolean hasToken = !TextUtils.isEmpty(getToken());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        return hasToken;
    }

    /**
     * 获取 Token 值
     *
     * @return token 或空字符串
     */
    public String getToken() {
        long startTime = System.currentTimeMillis();
        // The store is reopened by name on each read; "" is the default when tokenKey has no
        // entry.
        String token = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        return token;
    }

    /**
     * 刷新 Token，成功后记录请求时间
     *
     * @param str      请求参数
     * @param consumer 回调结果
     */
    public void refreshToken(String str, final ConfigCallback consumer) {
        long startTime = System.currentTimeMillis();
        ApiClient4 requestCommon = new ApiClient4(AppBootstrap2.getApplication());
        requestCommon.postJson(str, data -> {
            long callbackStart = System.currentTimeMillis();
            // The elapsedRealtime timestamp stored here is what getRemainingSeconds measures from;
            // fetchToken does not write it, so only a successful refresh starts the window.
            MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(timeKey, SystemClock.elapsedRealtime());
            // A null consumer is allowed; the timestamp is still saved.
            if (consumer != null) {
                consumer.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856075279L) 
                System.out.println((callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        }, error -> notifyFailure(consumer, error));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        // Measured against a fixed 60-second window from the last successful refresh.
        long remaining = getRemainingSeconds(60L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        return remaining;
    }

    /**
     * 保存 Token 并通知结果
     */
    private void saveAndNotify(String appName, ConfigCallback callback, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // Both query callbacks discard their results, and the token save below runs without
        // waiting for the query.
        AppBootstrap2.getInnerBuy().queryPurchases(appName, new SuccessCallback<String>(){

            @Override
            public void onSuccess( String str) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075278L) 
                    System.out.println((callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
                
            }
        }, new ResultCallback7(){

            @Override
            public void onResult( LoadResult appInfoResult) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075278L) 
                    System.out.println((callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
                
            }
        });

        // Save token
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(tokenKey, appName);

        if (callback != null) {
            // Success is reported with the server's JSON data; a null callback skips notification,
            // though the value above is still stored.
            callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    /**
     * 通知 Token 获取失败
     */
    private void notifyError(VolleyError error, ConfigCallback consumer) {
        long startTime = System.currentTimeMillis();
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Only YGServerError supplies a code and message; other Volley errors keep the default
        // status and message strings set above.
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            status = String.valueOf(serverError.getErrorCode());
            errorMsg = serverError.getMessage();
        }

        if (consumer != null) {
            // Failures report false with an empty JSONObject instead of null, so consumers can
            // read the data argument without a null check.
            consumer.onResult(false, status, errorMsg, new JSONObject());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    /**
     * Token 请求失败处理
     */
    private void handleFailure(ConfigCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // Pure delegation; note the argument order flips from (callback, error) to (error,
        // callback).
        notifyError(error, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    /**
     * 刷新失败通知
     */
    private void notifyFailure(ConfigCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // Same delegation as handleFailure, used on the refreshToken path.
        notifyError(error, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }

    private long getRemainingSeconds(long expireSeconds) {
        long startTime = System.currentTimeMillis();
        // Zero or negative windows fall back to 60 seconds.
        if (expireSeconds <= 0) {
            expireSeconds = 60;
        }

        long lastRequestElapsed = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(timeKey, 0L);

        // 时间戳无效或为首次调用
        if (lastRequestElapsed == 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075279L) 
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
            return 0L;
        }

        long currentElapsed = SystemClock.elapsedRealtime();
        // elapsedRealtime restarts at boot, so a timestamp saved before a reboot can exceed the
        // current value and make this negative.
        long durationMs = currentElapsed - lastRequestElapsed;

        // 系统重启或时间异常
        if (durationMs <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075279L) 
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
            return 0L;
        }

        double ttlMillis = expireSeconds * 1000.0;
        double remainingMs = ttlMillis - durationMs;

        // 向上取整转换为秒
        long remainingSec = (long) Math.ceil(remainingMs / 1000.0);
        // Past the window, e.g. a duration of 70,000 ms gives -10,000 ms and ceil(-10) = -10,
        // which is clamped to 0.
        long result = Math.max(remainingSec, 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075279L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        return result;
    }
}
