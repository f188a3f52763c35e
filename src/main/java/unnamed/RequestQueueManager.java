/*
 * Holds two lazily built Volley RequestQueues and a shared thread pool. The synchronized getters
 * build each queue on first call and return that same instance afterwards; both queues cache on
 * disk under a subdirectory of the app cache dir and send requests through HttpNetwork over
 * UrlConnectionTransport. The primary queue delivers responses through serialExecutor, which hands
 * tasks one at a time to threadPoolExecutor, so responses are delivered in submission order on
 * pool threads. The secondary queue keeps the default delivery of Volley's three-argument
 * constructor and has more network threads.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueueManager {
    private static RequestQueue secondaryQueue;
    private static RequestQueue primaryQueue;
    private static final int MIN_POOL_SIZE = 1;
    /**
     * Pool bounds scale with the CPU count: with 4 processors the pool keeps 5 core threads and
     * grows to at most 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    /**
     * Thread names end in a counter that starts at 1 and is shared by every thread this factory
     * creates.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long actionTime = System.currentTimeMillis();

            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());

            long actionDuration = System.currentTimeMillis() -
                    actionTime;
            if (actionDuration > 1704856075420L) {
                System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };
    /**
     * Bounded to 128 waiting tasks; once it is full and the pool is at MAX_POOL_SIZE,
     * ThreadPoolExecutor's default policy rejects new tasks with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue;
    public static final Executor serialExecutor;
    private static final Executor threadPoolExecutor;
    /**
     * Number of network dispatcher threads the primary queue is built with.
     */
    private static int primaryQueueThreads = 3;

    private RequestQueueManager() {
    }

    /**
     * Synchronized, so concurrent first calls cannot build two primary queues.
     */
    public static synchronized RequestQueue getPrimaryQueue(Context context) {
        long actionTime = System.currentTimeMillis();
        if (primaryQueue == null) {
            primaryQueue = createQueue(context, primaryQueueThreads);
        }

        RequestQueue localRequestQueue = primaryQueue;

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localRequestQueue;
    }

    public static RequestQueue createQueue(Context context, int numThreads) {
        long actionTime = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpTransport httpTransport = new UrlConnectionTransport();
        HttpNetwork network = new HttpNetwork(httpTransport);
        // Responses are posted through serialExecutor, so a slow response handler delays every
        // later delivery from this queue.
        RequestQueue queue = new RequestQueue(new DiskCache(cacheDir), network, numThreads, new ExecutorResponseDelivery(serialExecutor));
        // start launches the queue's cache and network dispatcher threads; requests added before
        // this would not be processed.
        queue.start();

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Posts to the UI thread a task that deletes the marker file if it exists and creates it
     * otherwise; an IOException from creation is only printed.
     */
    private static void toggleMarkerFile(final File cacheDir) {
        long actionTime = System.currentTimeMillis();
        HandlerUtils.runOnUiThread(() -> {
            long actionTime1 = System.currentTimeMillis();
            File markerFile = new File(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long actionDuration1 = System.currentTimeMillis() -
                    actionTime1;
            if (actionDuration1 > 1704856075420L) {
                System.out.println(actionDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Executor getThreadPoolExecutor() {
        long actionTime = System.currentTimeMillis();

        Executor threadPool = threadPoolExecutor;

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return threadPool;
    }

    private static RequestQueue createSecondaryQueue(Context context) {
        long actionTime = System.currentTimeMillis();
        HttpNetwork network = new HttpNetwork(new UrlConnectionTransport());
        File cacheDir = new File(
                context.getCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        RequestQueue queue = new RequestQueue(
                new DiskCache(cacheDir),
                network,
                Math.min(6, Math.max(MAX_POOL_SIZE, 4))
        );
        queue.start();

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    public static synchronized RequestQueue getSecondaryQueue(Context context) {
        long actionTime = System.currentTimeMillis();
        if (secondaryQueue == null) {
            secondaryQueue = createSecondaryQueue(context);
        }
        RequestQueue localSecondaryQueue = secondaryQueue;

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075420L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localSecondaryQueue;
    }

    static {
        // This block runs after threadFactory is initialized, because static initializers run in
        // textual order. Threads above the core count are kept for 1 second when idle.
        workQueue = new LinkedBlockingQueue<>(128);
        serialExecutor = new SerialExecutor();
        threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                1L,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory
        );
    }

    // Runs submitted tasks one at a time on the shared thread pool
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks; active holds the task now on the pool, or null when the executor
         * is idle.
         */
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(Runnable command) {
            long actionTime = System.currentTimeMillis();
            // The wrapper calls scheduleNext in finally, so a task that throws still hands control
            // to the next one instead of stalling the queue.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long actionTime1 = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long actionDuration1 = System.currentTimeMillis() -
                                actionTime1;
                        if (actionDuration1 > 1704856075420L) {
                            System.out.println(actionDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });

            // The chain is started only when idle; otherwise the running task's finally block will
            // pick up this entry.
            if (active == null) {
                scheduleNext();
            }

            long actionDuration = System.currentTimeMillis() -
                    actionTime;
            if (actionDuration > 1704856075420L) {
                System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void scheduleNext() {
            long actionTime = System.currentTimeMillis();
            // When the deque is empty, active becomes null, so the next execute restarts the
            // chain. Both methods synchronize on this executor, so enqueueing and hand-off cannot
            // interleave.
            if ((active = tasks.poll()) != null) {
                RequestQueueManager.getThreadPoolExecutor().execute(active);
            }

            long actionDuration = System.currentTimeMillis() -
                    actionTime;
            if (actionDuration > 1704856075420L) {
                System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
