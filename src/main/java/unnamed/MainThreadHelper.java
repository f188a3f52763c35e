/*
 * Routes runnables to three targets. Two are created lazily and kept in static fields: a Handler
 * on the main looper and one started SerialExecutor worker. postTask instead uses the
 * BackgroundExecutor singleton. Every other entry point ignores a null runnable and creates its
 * target on first use under the class lock. Runnables sent to the worker run on that executor;
 * those posted to the handler run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {
    /**
     * Both fields start null and are filled once by the ensure methods, then reused for the life
     * of the process.
     */
    private static Handler mainHandler = null;
    private static SerialExecutor workerExecutor = null;

    /**
     * Creation and start happen under the class lock, so concurrent first calls create and start
     * just one worker.
     */
    private static synchronized void ensureWorker() {
        synchronized (MainThreadHelper.class) {
            if (workerExecutor == null) {
                SerialExecutor serialExecutor = new SerialExecutor();
                workerExecutor = serialExecutor;
                serialExecutor.start();
            }
        }
    }

    private static synchronized void ensureMainHandler() {
        synchronized (MainThreadHelper.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    public static void executeOnWorker(Runnable runnable, boolean z) {
        if (runnable != null) {
            ensureWorker();
            // The flag is handed to SerialExecutor.execute unchanged; runOnWorker always passes
            // true.
            workerExecutor.execute(runnable, z);
        }
    }

    public static void postMainDelayed(Runnable runnable, long j) {
        if (runnable != null) {
            ensureMainHandler();
            // The delay is in milliseconds, as Handler.postDelayed takes it.
            mainHandler.postDelayed(runnable, j);
        }
    }

    public static void postTask(Runnable runnable) {
        // Unlike the other methods, this does not check for null and passes the runnable straight
        // to the background executor.
        BackgroundExecutor.getInstance().execute(runnable);
    }

    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable != null) {
            ensureMainHandler();
            // This only drops pending posts of this exact runnable instance on the main handler;
            // tasks sent to the worker are not affected.
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void runOnWorker(Runnable runnable) {
        executeOnWorker(runnable, true);
    }

    public static void runOnMain(Runnable runnable) {
        postMain(runnable, true);
    }

    public static void executeOnWorkerDelayed(Runnable runnable, long j) {
        if (runnable != null) {
            ensureWorker();
            workerExecutor.executeDelayed(runnable, j);
        }
    }

    public static void postMain(Runnable runnable, boolean z) {
        if (runnable != null) {
            ensureMainHandler();
            // The runnable runs inline only when the caller is already on the main thread and z is
            // false; otherwise it is queued. runOnMain passes true, so it queues even from the
            // main thread.
            if (Looper.myLooper() != Looper.getMainLooper() || z) {
                mainHandler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    public static synchronized void postSerial(Runnable runnable) {
        synchronized (MainThreadHelper.class) {
            if (runnable != null) {
                ensureWorker();
                // The submit call itself is made while holding the class lock.
                workerExecutor.submit(runnable);
            }
        }
    }
}
