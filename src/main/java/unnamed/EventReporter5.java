/*
 * Sends analytics events and a simple network fetch through the shared base repository. report
 * hands an event straight to the EventTracker2 instance for the inherited context. reportAsync
 * queues the same work on TaskExecutor, so the caller returns before logging happens. fetch builds
 * a request from the inherited API helper with the given route and no parameters, and it only logs
 * on success. getBaseUrl supplies this repository's fixed endpoint.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventReporter5 extends BaseNetRepository {


    public EventReporter5(Context context) {
        super(context);
    }

    /**
     * Runs on the executor thread when reached through reportAsync.
     */
    private void reportInternal(String eventName, JSONObject eventData) {
        long start = System.currentTimeMillis();
        report(eventName, eventData);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074661L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The event is not reported when this returns; ordering among queued events depends on
     * TaskExecutor.
     */
    public void reportAsync(String eventName, JSONObject eventData) {
        long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> reportInternal(eventName, eventData));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074661L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the calling thread, so any cost of logEvent is paid by the caller.
     */
    public void report(String eventName, JSONObject eventData) {
        long start = System.currentTimeMillis();
        EventTracker2.getInstance(context).logEvent(
                eventName, eventData
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074661L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        // Returns the same constant on every call.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074661L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return baseUrl;
    }

    /**
     * The route is the caller's string as given, with method 0 and null parameters.
     */
    public void fetch(String logType) {
        long start = System.currentTimeMillis();
        createApiHelper() // 创建 APIHelper
                .setRoute(logType) // 设置路由
                .setMethod(0) // 设置请求方式
                .setParams(null) // 设置请求参数
                .setSuccessListener(response -> {
                            long callbackStart = System.currentTimeMillis();
                            // 成功回调
                            TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1704856074661L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                )
                .build() // 构建请求
                .request();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074661L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
