/*
 * Answers download queries for an id (downloaded bytes, total bytes, status) and shows
 * notifications. Each call goes straight to DownloadQueueManager when it reports isBound().
 * Otherwise the work is wrapped in a SyncTask, queued inside a BlockingTaskRunner, and the caller
 * blocks until the runner has executed it or a timeout passes. The caller then reads the task's
 * value. Blocking is refused on the main looper thread.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class FileDownloaderProxy2 {

    /**
     * Holds the runner's monitor across enqueue and the done check, so run(), which locks the same
     * runner, cannot finish and notify in between; wait() releases the monitor. If the queue runs
     * the runner on this same thread, reentrant locking lets it complete, and isDone() skips the
     * wait.
     */
    private void waitForTask(SyncTask syncTask) {
        BlockingTaskRunner runner = new BlockingTaskRunner(syncTask);
        synchronized (runner) {
            DownloadQueueManager.getInstance().enqueue(runner);

            if (!runner.isDone()) {
                // Reached only when the task has not run yet; the method throws rather than block
                // the main thread.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread, because the system is also  callbacks ServiceConnection#onServiceConnected method in the main thread.");
                }

                try {
                    // Waits at most 200000 ms (200 s). On timeout or interrupt the method returns
                    // anyway, and the caller reads the task's field default, such as 0 for an
                    // unexecuted long query.
                    runner.wait(200000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public long getDownloadedBytes(final int id) {

        if (DownloadQueueManager.getInstance()
                .isBound()) {
            return DownloadQueueManager.getInstance()
                    .getDownloadedBytes(id);
        }

        SyncTask syncTask = new SyncTask() {
            private long result;

            @Override
            public Object getValue() {
                return this.result;
            }

            @Override
            public void execute() {
                result = DownloadQueueManager.getInstance()
                        .getDownloadedBytes(id);
            }
        };

        waitForTask(syncTask);
        // getValue boxes the long field into a Long, so this cast and unboxing match.
        long result = (Long) syncTask.getValue();
        return result;
    }

    public byte getDownloadStatus(final int id, final String path) {

        if (DownloadQueueManager.getInstance()
                .isBound()) {
            return DownloadQueueManager.getInstance()
                    .getDownloadStatus(id, path);
        }

        // check file first.
        if (path != null) {
            final File file = new File(path);
            final boolean fileExist = file.exists();
            if (fileExist) {
                // An existing file at path returns -3 without asking the manager. This check
                // exists only on the unbound branch; when bound, the manager is asked even if the
                // file exists.
                return -3;
            }
        }

        SyncTask syncTask = new SyncTask() {
            private byte result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = DownloadQueueManager.getInstance()
                        .getDownloadStatus(id, path);
            }
        };
        waitForTask(syncTask);
        // getValue boxes the byte field as Byte, matching this cast; an unexecuted task yields 0.
        byte result = (Byte) syncTask.getValue();
        return result;
    }

    public long getTotalBytes(final int id) {

        if (DownloadQueueManager.getInstance()
                .isBound()) {
            return DownloadQueueManager.getInstance()
                    .getTotalBytes(id);
        }

        SyncTask task = new SyncTask() {
            private long result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = DownloadQueueManager.getInstance()
                        .getTotalBytes(id);
            }
        };
        waitForTask(task);

        long result = (Long) task.getValue();

        return result;
    }

    /**
     * Returns nothing, yet when unbound the caller still blocks until the notification call has
     * run or the wait times out.
     */
    public void showNotification(final int id, final Notification notification) {

        if (DownloadQueueManager.getInstance()
                .isBound()) {
            DownloadQueueManager.getInstance()
                    .showNotification(id, notification);
            return;
        }

        SyncTask syncTask = new SyncTask() {
            @Override
            public void execute() {
                DownloadQueueManager.getInstance()
                        .showNotification(id, notification);
            }

            @Override
            public Object getValue() {
                return null;
            }

        };
        waitForTask(syncTask);
    }

    /**
     * Links the queue to the waiting caller: run executes the task, sets done and wakes waiters,
     * all while holding this runner's monitor.
     */
    public static class BlockingTaskRunner implements Runnable {
        /**
         * Written in run and read through isDone inside waitForTask's synchronized block; both
         * hold the runner's monitor, so the caller sees the write.
         */
        private boolean done;
        private final SyncTask task;

        public BlockingTaskRunner(final SyncTask task) {
            this.done = false;
            this.task = task;
        }

        public boolean isDone() {
            return done;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                done = true;
                notifyAll();
            }
        }
    }

    /**
     * execute runs on whichever thread runs the BlockingTaskRunner; the caller reads getValue
     * afterwards, and tasks without a result return null.
     */
    public interface SyncTask {

        void execute();

        Object getValue();
    }
}
