/*
 * Declares download task operations keyed by an int task id. It also declares starting a task by
 * URL and path, with options for progress callbacks, retries, forced re-download, headers and
 * Wi-Fi, and checking for a task by URL and path.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** The download service's task manager. */
public interface TaskManager {
    boolean isTaskRunning(int id);

    byte getStatus(int id);

    boolean hasTaskAt(String url, String path);

    long getDownloadedBytes(int id);

    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                   int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                   FileDownloadHeader header, boolean isWifiRequired);

    long getTotalBytes(int id);

    boolean isIdle();

    boolean isTaskPaused(int id);

    void releaseAll();

    boolean pause(int id);

    void pauseAllTasks();
}
