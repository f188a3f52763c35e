/*
 * One process-wide single-thread executor: tasks run one at a time, in submission order, on a
 * daemon thread named after the class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台单线程执行器（文件读写等）
 */
public final class BackgroundExecutor implements Executor {

    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, BackgroundExecutor.class.getSimpleName());
        // A daemon thread does not keep the process alive, so queued tasks may never run if the
        // process ends first.
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        // The queue is unbounded. A task that throws ends its worker, and the pool starts a new
        // thread for later tasks.
        executor.execute(command);
    }
}
