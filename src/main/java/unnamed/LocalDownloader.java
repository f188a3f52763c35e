/*
 * Answers for a download service that is not connected. isRunning and isDownloading always report
 * false, and every other call goes straight to FileDownloader's DownloadServiceNotConnectedHelper.
 * MultiProcessDownloader uses these whenever it holds no bound binder.
 */
package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

/** Answers download requests while the download service is not connected. */
public final class LocalDownloader {
    private LocalDownloader() {
    }

    /**
     * Always false: with no service, no task counts as running.
     */
    public static boolean isRunning(int id) {
        return false;
    }

    public static boolean isDownloading(int id) {
        return false;
    }

    public static byte getStatus(int id) {
        return DownloadServiceNotConnectedHelper.getStatus(id);
    }

    public static long getSoFar(int id) {
        return DownloadServiceNotConnectedHelper.getSofar(id);
    }

    public static long getTotal(int id) {
        return DownloadServiceNotConnectedHelper.getTotal(id);
    }

    /**
     * The helper's result is reported as whether the start was taken.
     */
    public static boolean start(String url, String path, boolean pathAsDirectory) {
        return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
    }

    public static boolean isIdle() {
        return DownloadServiceNotConnectedHelper.isIdle();
    }

    /**
     * The result is the helper's isDownloading answer for this url and path.
     */
    public static boolean isDownloaded(String url, String path) {
        return DownloadServiceNotConnectedHelper.isDownloading(url, path);
    }

    public static void clearAllTaskData() {
        DownloadServiceNotConnectedHelper.clearAllTaskData();
    }

    public static boolean pause(int id) {
        return DownloadServiceNotConnectedHelper.pause(id);
    }

    public static void pauseAllTasks() {
        DownloadServiceNotConnectedHelper.pauseAllTasks();
    }

    public static void startForeground(int id, Notification notification) {
        DownloadServiceNotConnectedHelper.startForeground(id, notification);
    }

    public static void stopForeground(boolean removeNotification) {
        DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
    }
}
