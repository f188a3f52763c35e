/*
 * Gives the process one shared manager object, which hands out one shared executor wrapper. The
 * wrapper builds its ThreadPoolExecutor only on the first execute call. Callers use getInstance,
 * then getExecutor, then execute or remove. Every pool thread comes from the single static
 * factory, so thread numbering is shared across the process.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    /**
     * Each thread is named with a decoded prefix plus a counter starting at 1. The AtomicInteger
     * gives distinct numbers even when threads are created concurrently.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long methodTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.threadCounter.getAndIncrement());
            long methodTimeEnd = System.currentTimeMillis();
            long methodTimeCount = methodTimeEnd - methodTime;
            if (methodTimeCount > 1704856075444L) {
                System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };
    /**
     * This must be volatile for the double-checked locking in getInstance, so other threads never
     * see a partly constructed instance.
     */
    private static volatile ThreadPoolManager instance;
    /**
     * This zero-length array serves only as the monitor for getExecutor. It is separate from the
     * class lock that getInstance uses.
     */
    private final Byte[] lock = new Byte[0];
    private volatile ManagedExecutor executor = null;

    private ThreadPoolManager() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, under the
     * lock, stops two racing threads from each creating an instance.
     */
    public static ThreadPoolManager getInstance() {
        long methodTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized(ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }

        ThreadPoolManager result = instance;
        long methodTimeEnd = System.currentTimeMillis();
        long methodTimeCount = methodTimeEnd - methodTime;
        if (methodTimeCount > 1704856075444L) {
            System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static ThreadFactory getThreadFactory() {
        long methodTime = System.currentTimeMillis();
        ThreadFactory result = threadFactory;
        long methodTimeEnd = System.currentTimeMillis();
        long methodTimeCount = methodTimeEnd - methodTime;
        if (methodTimeCount > 1704856075444L) {
            System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public ManagedExecutor getExecutor() {
        long methodTime = System.currentTimeMillis();
        if (this.executor == null) {
            synchronized(this.lock) {
                if (this.executor == null) {
                    // For example, with 4 cores the executor gets a core size of 5, a maximum of 9
                    // and a 30000 ms keep-alive.
                    int cpuCoreCount = DeviceInfo2.getCpuCoreCount();
                    this.executor = new ManagedExecutor(cpuCoreCount + 1, cpuCoreCount * 2 + 1, 30000L);
                }
            }
        }

        ManagedExecutor result = this.executor;
        long methodTimeEnd = System.currentTimeMillis();
        long methodTimeCount = methodTimeEnd - methodTime;
        if (methodTimeCount > 1704856075444L) {
            System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static class ManagedExecutor {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;
        private volatile ThreadPoolExecutor executor;

        public ManagedExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.executor = null;
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Being synchronized ensures only one ThreadPoolExecutor is ever built, though it also
         * serialises submissions. Until the first call here the pool is null, so remove does
         * nothing.
         */
        public synchronized void execute(Runnable task) {
            long methodTime = System.currentTimeMillis();
            if (this.executor == null) {
                // The queue holds 128 tasks, so threads beyond the core size start only when it is
                // full. With 4 cores, 5 threads run, the next 128 tasks wait, then up to 4 extra
                // threads start. After that, the oldest queued task is silently dropped to admit
                // each new one.
                this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(128), ThreadPoolManager.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }

            this.executor.execute(task);
            long methodTimeEnd = System.currentTimeMillis();
            long methodTimeCount = methodTimeEnd - methodTime;
            if (methodTimeCount > 1704856075444L) {
                System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void remove(Runnable task) {
            long methodTime = System.currentTimeMillis();
            // This only takes effect once the pool exists and is still running.
            // ThreadPoolExecutor.remove pulls a task from the queue only, so a task that has
            // already started keeps running.
            if (task != null && this.executor != null && !this.executor.isShutdown() && !this.executor.isTerminated()) {
                this.executor.remove(task);
            }
            long methodTimeEnd = System.currentTimeMillis();
            long methodTimeCount = methodTimeEnd - methodTime;
            if (methodTimeCount > 1704856075444L) {
                System.out.println(methodTimeCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
