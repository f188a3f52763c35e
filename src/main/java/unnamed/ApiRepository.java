/*
 * Wraps a GlobalConfigRequest in a process-wide singleton and adapts its two config calls to a
 * LoadCallback of AdConfig4. fetchText passes the result of fetchGlobalConfig straight to the
 * callback. fetchParsed converts the JSON response of postConfig into AdConfig4 with fastjson.
 * Each method times itself and prints the elapsed milliseconds with a decoded suffix only when the
 * time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ApiRepository {

    private static volatile ApiRepository instance;
    private static final String TAG = "";
    private final GlobalConfigRequest requestQueue;

    private ApiRepository(Context context) {
        // The application context is kept rather than the caller's context, so the singleton does
        // not hold on to an Activity.
        Context appContext = context.getApplicationContext();
        requestQueue = new GlobalConfigRequest(appContext);
    }

    /**
     * Double-checked locking: the volatile instance lets later calls skip the lock, and the second
     * check inside the lock stops two threads from both constructing. If construction fails, the
     * error is rethrown with instance still null, so a later call tries again.
     */
    public static ApiRepository getInstance(Context context) {

        long _start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ApiRepository.class) {
                try {
                    if (instance == null) {
                        instance = new ApiRepository(context);
                    }
                } catch (Throwable e) {
                    long _elapsed = System.currentTimeMillis() - _start;
                    if (_elapsed > 1704856074910L) System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        ApiRepository _ret = instance;
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1704856074910L) System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return _ret;
    }

    public void fetchText(LoadCallback<AdConfig4> callback) {

        long _start = System.currentTimeMillis();
        requestQueue.fetchGlobalConfig(callback::onSuccess, e -> {

            long _start1 = System.currentTimeMillis();

            // Only e.getMessage() reaches the callback, and it may be null when the error carries
            // no message.
            callback.onError(e.getMessage());

            long _elapsed1 = System.currentTimeMillis() - _start1;

            if (_elapsed1 > 1704856074910L) {

                System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });

        // This timing ends when fetchGlobalConfig returns; work inside the error callback is timed
        // separately from _start1.
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1704856074910L) System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public void fetchParsed(LoadCallback<AdConfig4> callback) {

        long _start = System.currentTimeMillis();

        requestQueue.postConfig(response -> {

            long _start1 = System.currentTimeMillis();
            // The JSONObject is turned back into text so that fastjson can bind it to the fields
            // of AdConfig4.
            callback.onSuccess(JSON.parseObject(response.toString(), AdConfig4.class));
            long _elapsed1 = System.currentTimeMillis() - _start1;
            if (_elapsed1 > 1704856074910L) System.out.println(_elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }, e -> {
            long _start1 = System.currentTimeMillis();
            callback.onError(e.getMessage());
            long _elapsed1 = System.currentTimeMillis() - _start1;

            if (_elapsed1 > 1704856074910L) {
                System.out.println(
                        _elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });

        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1704856074910L) {
            System.out.println(
                    _elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
}
