/*
 * Keeps one process-wide cached thread pool, which starts threads as tasks arrive and reuses idle
 * ones; execute and getInstance().execute reach the same pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务执行器：共享的线程池
 */
public final class TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static ExecutorService getInstance() {
        return POOL;
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
