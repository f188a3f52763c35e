/*
 * Holds the application Context and a shared Volley RequestQueue for subclasses, which supply the
 * request tag; callers cancel by tag and drop both references with release.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * 请求队列持有者
 */
public abstract class RequestQueueHolder {

    public RequestQueue requestQueue; // 请求队列实例

    public Context appContext; // 应用上下文

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public RequestQueueHolder(Context context) {
        // Keeping the application context means the holder does not retain the Activity or other
        // context passed in.
        appContext = context.getApplicationContext();
        requestQueue = VolleyQueues.getRequestQueue(appContext);
    }

    /**
     * 获取请求队列Tag
     */
    public String getRequestTag() {
        return buildRequestTag();
    }

    /**
     * 构建请求Tag
     */
    public abstract String buildRequestTag();

    /**
     * 释放资源
     */
    public void release() {
        if (requestQueue != null) {
            requestQueue = null;
        }
        appContext = null;
    }

    /**
     * 取消指定Tag的请求
     *
     * @param tag 请求Tag
     */
    public void cancelRequests(Object tag) {
        // After release the queue is null, so cancelling becomes a no-op instead of failing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
