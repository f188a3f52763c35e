/*
 * Turns download calls into calls on FileDownloaderProxy's single instance: status, byte counts,
 * the connection state and foreground notifications all go through it. start() is the exception:
 * it walks DownloadManager2's shared holders and schedules the matching ones.
 */
package unnamed;

import android.app.Notification;

/** The download entry: starts queued tasks and asks the download service, binding it when needed. */
public class DownloadQueueManager {
    private static final DownloadQueueManager INSTANCE = new DownloadQueueManager();

    public static DownloadQueueManager getInstance() {
        return INSTANCE;
    }

    /** Starts the running tasks that report to the listener. */
    public void start(DownloadListenerAdapter listener, boolean serial) {
        DownloadManager2 manager = DownloadManager2.getManager();
        synchronized (manager.holders) {
            // Holds the same lock on the holders list that findTaskHolder uses, so the list cannot
            // change while it is walked.
            for (DownloadTask4.TaskHolder holder : manager.holders) {
                // The listener is compared by reference, so only holders given this very adapter
                // instance are scheduled.
                if (holder.getOrigin().getListener() == listener) holder.scheduleTask();
            }
        }
    }

    public void enqueue(Runnable runnable) {
        FileDownloaderProxy.getInstance().runWithContext(DownloadTaskChecker.getAppContext(), runnable);
    }

    public boolean isBound() {
        return FileDownloaderProxy.getInstance().isConnected();
    }

    public long getDownloadedBytes(int id) {
        return FileDownloaderProxy.getInstance().getSoFarBytes(id);
    }

    public byte getDownloadStatus(int id, String path) {
        return FileDownloaderProxy.getInstance().getStatus(id);
    }

    public long getTotalBytes(int id) {
        return FileDownloaderProxy.getInstance().getTotalBytes(id);
    }

    /**
     * The notification goes to the proxy under this id, so the download service can be kept in the
     * foreground while it works.
     */
    public void showNotification(int id, Notification notification) {
        FileDownloaderProxy.getInstance().startForeground(id, notification);
    }
}
