package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** Runs tasks one after another on its own worker thread, once started. */
public class SerialExecutor {
    private final HandlerThread thread = new HandlerThread("serial-executor");
    private Handler handler;

    public synchronized void start() {
        if (handler == null) {
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /** Runs the task on the worker; on the worker itself it runs at once unless always is set. */
    public void execute(Runnable runnable, boolean always) {
        if (!always && Looper.myLooper() == thread.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void executeDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void submit(Runnable runnable) {
        handler.post(runnable);
    }
}
