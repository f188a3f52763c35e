/*
 * Routes image tasks to executors taken from ImageLoaderOptions. submitLoadTask first hops onto a
 * dispatcher executor, checks whether the task's URI maps to an existing file, and then sends the
 * task to the cached-image executor if it does or to the task executor if it does not. It also
 * holds state that tasks share: a pause flag with a monitor to wake waiters, force-network and
 * discard switches, per-URI locks, and a map from image target id to URI. Executors it built
 * itself are recreated on demand after shutdown.
 */
package unnamed;


import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class TaskDispatcher
{
    public final ImageLoaderOptions config;

    /**
     * Not final because refreshExecutors swaps in new executors after shutdown.
     */
    private Executor taskExecutor;
    private Executor cacheExecutor;

    private Executor dispatcherExecutor;

    /**
     * Keyed by ImageTarget id, so reusing a target for a new URI overwrites its earlier entry.
     */
    private final Map<Integer, String> taskKeys = Collections.synchronizedMap(new HashMap<>());
    /**
     * Weak keys let a URI's lock entry drop once the key string is no longer strongly reachable.
     */
    private final Map<String, ReentrantLock> keyLocks = new WeakHashMap<>();

    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean forceNetwork = new AtomicBoolean(false);
    private final AtomicBoolean discardMode = new AtomicBoolean(false);

    private final Object monitor = new Object();

    public TaskDispatcher(ImageLoaderOptions config) {
        this.config = config;
        this.taskExecutor = config.taskExecutor;
        this.cacheExecutor = config.taskExecutorForCachedImages;
        this.dispatcherExecutor = CacheDefaults.defaultCacheExecutor();
    }

    /**
     * Only executors that are not custom are checked and rebuilt; custom ones are left as given
     * even when shut down.
     */
    private void refreshExecutors() {
        if (!config.customTaskExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor = createExecutor();
        }
        if (!config.customCacheExecutor && ((ExecutorService) cacheExecutor).isShutdown()) {
            cacheExecutor = createExecutor();
        }
    }

    private Executor createExecutor() {
        return CacheDefaults.buildExecutor(config.threadPoolSize,
                config.threadPriority,
                config.tasksProcessingType);
    }

    public void setDiscardMode(boolean enabled) {
        discardMode.set(enabled);
    }

    public boolean isForceNetwork() {
        return forceNetwork.get();
    }

    public void submitLoadTask(LoadAndDisplayImageTask task) {
        dispatcherExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null mapping or a file that no longer exists counts as not cached and sends
                // the task to taskExecutor.
                File file = config.fileByUri.get(task.getLoadingUri());
                boolean cached = file != null && file.exists();
                // Runs before choosing an executor so a task submitted after shutdown goes to a
                // fresh pool rather than a stopped one.
                refreshExecutors();
                if (cached) {
                    cacheExecutor.execute(task);
                } else {
                    taskExecutor.execute(task);
                }
            }
        });
    }

    public boolean isDiscardMode() {
        return discardMode.get();
    }

    public void submitTask(Runnable task) {
        dispatcherExecutor.execute(task);
    }

    /**
     * Post-processing always goes to the cached-image executor, refreshed first as in
     * submitLoadTask.
     */
    public void submitRequest(PostProcessTask task) {
        refreshExecutors();
        cacheExecutor.execute(task);
    }

    public Object getMonitor() {
        return monitor;
    }

    public void setForceNetwork(boolean forceNetwork) {
        this.forceNetwork.set(forceNetwork);
    }

    /**
     * Returns the same lock for equal URIs while the entry lives, so tasks loading one URI can
     * take turns on it.
     */
    public ReentrantLock getLock(String uri) {
        ReentrantLock lock = keyLocks.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            keyLocks.put(uri, lock);
        }
        return lock;
    }

    public void putTaskKey(ImageTarget imageTarget, String uri) {
        taskKeys.put(imageTarget.getId(), uri);
    }

    public void pause() {
        paused.set(true);
    }

    public String getTaskKey(ImageTarget imageTarget) {
        return taskKeys.get(imageTarget.getId());
    }

    /**
     * Stops only executors this dispatcher created, interrupting running tasks through
     * shutdownNow, then drops all task keys and locks; later submissions rebuild the pools through
     * refreshExecutors.
     */
    public void shutdown() {
        if (!config.customTaskExecutor) {
            ((ExecutorService) taskExecutor).shutdownNow();
        }
        if (!config.customCacheExecutor) {
            ((ExecutorService) cacheExecutor).shutdownNow();
        }

        taskKeys.clear();
        keyLocks.clear();
    }

    /**
     * Clears the flag before notifyAll so threads woken on the monitor see paused as false.
     */
    public void resume() {
        paused.set(false);
        synchronized (monitor) {
            monitor.notifyAll();
        }
    }

    /**
     * Returns the AtomicBoolean itself, so callers read the live value rather than a snapshot.
     */
    public AtomicBoolean getPaused() {
        return paused;
    }

    public void removeTaskKey(ImageTarget imageTarget) {
        taskKeys.remove(imageTarget.getId());
    }
}
