/*
 * Shared Volley request queues that send through OkHttp. getRequestQueue and getAppRequestQueue
 * each create their queue once under the class lock and return that same instance afterwards.
 * createRequestQueue builds and starts a new queue on every call, using the same cache directory
 * under the context's cache dir.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;

import java.io.File;

import okhttp3.OkHttpClient;

public class VolleyQueues {
    private static RequestQueue appQueue;
    private static RequestQueue queue;
    private static RequestQueue spareQueue;

    private VolleyQueues() {
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            int cpuCount = Runtime.getRuntime().availableProcessors();
            // The pool has at least 6 threads: 4 cores give max(6, 3) = 6, and 12 cores give 11.
            // Only the first caller's context sets the cache directory.
            queue = createRequestQueue(context, Math.max(6, cpuCount - 1));
        }
        return queue;
    }

    public static synchronized RequestQueue getAppRequestQueue() {
        if (appQueue == null) {
            int cpuCount = Runtime.getRuntime().availableProcessors();
            // This queue uses the application context rather than a caller's, and at most 4
            // threads: 8 cores give min(4, 7) = 4, and 2 cores give 1.
            appQueue = createRequestQueue(AppHelper.getApplication(),
                    Math.min(4, cpuCount - 1));
        }
        return appQueue;
    }

    public static RequestQueue createRequestQueue(Context context, int appRequestQueueSize) {
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{},new byte[]{}));

        OkHttpClient oc = new OkHttpClient.Builder().build();

        OkHttpStack okHttpStack = new OkHttpStack(oc);
        BasicNetwork network = new BasicNetwork(okHttpStack);

        // Responses are delivered one at a time, in order, on AsyncTask.SERIAL_EXECUTOR rather
        // than on the main thread.
        RequestQueue queue2 = new RequestQueue(
                new DiskCache(file),
                network,
                appRequestQueueSize,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // start() launches the cache and network dispatchers, so every queue handed out is already
        // running.
        queue2.start();
        return queue2;
    }
}
