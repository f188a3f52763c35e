/*
 * Lists the calls the app makes on the download service: starting and stopping it, enqueueing and
 * pausing tasks, reading a task's status and byte counts by download id, and moving it into or out
 * of the foreground. FileDownloaderProxy is reached through these calls by DownloadQueueManager.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** The download service as the app sees it, in this process or another. */
public interface DownloadService {
    void runWithContext(Context context, Runnable runnable);

    void startService(Context context);

    void stopService(Context context);

    boolean isDownloading(int downloadId);

    byte getStatus(int downloadId);

    boolean isServiceRunning();

    long getSoFarBytes(int downloadId);

    boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                        int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                        FileDownloadHeader headers, boolean isWifiRequired);

    long getTotalBytes(int downloadId);

    boolean isConnected();

    boolean isIdle();

    boolean isRunning(int id);

    /**
     * Finds a task by its url and target path rather than by download id.
     */
    boolean hasTaskFor(String url, String path);

    void releaseResources();

    boolean pause(int downloadId);

    void pauseAllTasks();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification);
}
