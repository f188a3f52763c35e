/*
 * Lazily creates two Android Handlers, one on a single background HandlerThread and one on the
 * main Looper, and offers static helpers to post, delay or cancel Runnables on them. Each posting
 * helper returns without doing anything when the task is null. The worker thread and its Handler
 * are created on the first postToWorkerDelayed, and no method here quits that thread. The main
 * Handler is created by whichever runs first: postToMainDelayed or a dispatch method.
 * runOnUiThread uses neither Handler and passes the task to TaskExecutor instead.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtils {
    /**
     * Kept only so its Looper can back workerHandler.
     */
    private static HandlerThread workerThread;
    /**
     * Null until the first postToWorkerDelayed; removeWorkerCallback checks for null instead of
     * creating it.
     */
    private static Handler workerHandler;
    /**
     * Created lazily by ensureMainHandler or dispatchToMainThread, both locking on
     * HandlerUtils.class.
     */
    private static Handler mainHandler;

    /**
     * 在后台线程延迟执行任务
     */
    public static void postToWorkerDelayed(final Runnable task, final long delayMillis) {
        final long startTime = System.currentTimeMillis();
        if (task == null) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureWorkerThread();
        // Handler measures the delay from now in milliseconds, and a negative delay is treated as
        // zero.
        workerHandler.postDelayed(task, delayMillis);
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1704856075444L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程延迟执行任务
     */
    public static void postToMainDelayed(final Runnable task, final long delayMillis) {
        final long startTime = System.currentTimeMillis();
        if (task == null) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureMainHandler();
        // Runs on the main thread after delayMillis. For example, 500 queues the task to run about
        // half a second from now.
        mainHandler.postDelayed(task, delayMillis);
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1704856075444L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 交给 TaskExecutor 执行任务
     */
    public static void runOnUiThread(final Runnable task) {
        final long startTime = System.currentTimeMillis();
        if (task == null) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Which thread runs the task is decided by TaskExecutor, not by the Handlers held here.
        TaskExecutor.execute(task);
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1704856075444L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 同步方法，确保主线程Handler已初始化
     */
    private static synchronized void ensureMainHandler() {
        final long startTime = System.currentTimeMillis();
        // This synchronized static method holds the same class lock as the double-checked block in
        // dispatchToMainThread, so the two creation paths cannot both build a main Handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075444L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发布到主线程
     */
    public static void postToMainThread(Runnable task) {
        final long startTime = System.currentTimeMillis();
        // forcePost is true, so the task is always queued, even on the main thread. It runs after
        // the current message finishes, never inline.
        dispatchToMainThread(task, true);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075444L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 移除后台线程的回调
     */
    public static void removeWorkerCallback(Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        // If workerHandler was never created, nothing was ever posted to it, so there is nothing
        // to remove. removeCallbacks drops every pending post of this same Runnable instance.
        if (runnable != null && workerHandler != null) {
            workerHandler.removeCallbacks(runnable);
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * 移除主线程的回调
     */
    public static void removeMainCallback(Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        // Same rule as removeWorkerCallback: cancelling before the main Handler exists is a no-op,
        // and only posts of this exact Runnable instance are removed.
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075444L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 确保后台线程已初始化
     */
    private static void ensureWorkerThread() {
        final long startTime = System.currentTimeMillis();
        // Double-checked creation under the class lock, so concurrent first posts start only one
        // HandlerThread.
        if (workerHandler == null) {
            synchronized (HandlerUtils.class) {
                if (workerHandler == null) {
                    workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The thread must be started before getLooper, which returns null for a thread
                    // that is not alive and otherwise waits until the Looper is ready.
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075444L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 分发到主线程
     */
    public static void dispatchToMainThread(Runnable runnable, boolean forcePost) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075443L){
                System.out.println(duration+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Same lazy creation as ensureMainHandler, under the same class lock.
        if (mainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // Example: called on the main thread with forcePost false, the task runs before this
        // method returns. From a background thread, where myLooper is another Looper or null, or
        // with forcePost true, it is queued and runs later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075444L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
