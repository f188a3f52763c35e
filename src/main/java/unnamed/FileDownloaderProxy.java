/*
 * A process-wide singleton forwards every DownloadService call to a single delegate. That delegate
 * is chosen once, when the instance is built, from DownloadConfig's multiProcessEnabled flag:
 * MultiProcessDownloader when the flag is set, and SeparateProcessDownloadClient when it is not.
 * Changing the flag later does not swap the delegate. getMultiProcessBridge exposes the delegate
 * as a connection listener, but only in the multi-process case.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class FileDownloaderProxy implements DownloadService {

    private final DownloadService delegate;

    /**
     * Private so that the only instance is the one the holder creates. The config flag is read
     * here, and only here.
     */
    private FileDownloaderProxy() {
        this.delegate = DownloadConfig.getInstance().multiProcessEnabled
                ? new MultiProcessDownloader()
                : new SeparateProcessDownloadClient();
    }

    /**
     * The JVM initializes this holder class once, on first access and thread-safely, and that
     * initialization creates INSTANCE.
     */
    public static final class SingletonHolder {
        private static final FileDownloaderProxy INSTANCE = new FileDownloaderProxy();

        private SingletonHolder() {}

        public static FileDownloaderProxy getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the same instance as SingletonHolder.getInstance.
     */
    public static FileDownloaderProxy getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * This method and all the overrides below pass their arguments and results through unchanged,
     * with no checks or state of their own.
     */
    @Override
    public void runWithContext(Context context, Runnable runnable) {
        delegate.runWithContext(context, runnable);
    }

    @Override
    public void startService(Context context) {
        delegate.startService(context);
    }

    @Override
    public void stopService(Context context) {
        delegate.stopService(context);
    }

    @Override
    public boolean isDownloading(int downloadId) {
        return delegate.isDownloading(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) {
        return delegate.getStatus(downloadId);
    }

    @Override
    public boolean isServiceRunning() {
        return delegate.isServiceRunning();
    }

    @Override
    public long getSoFarBytes(int downloadId) {
        return delegate.getSoFarBytes(downloadId);
    }

    @Override
    public boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) {
        return delegate.enqueueTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    @Override
    public long getTotalBytes(int downloadId) {
        return delegate.getTotalBytes(downloadId);
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public boolean isRunning(int id) {
        return delegate.isRunning(id);
    }

    @Override
    public boolean hasTaskFor(String url, String path) {
        return delegate.hasTaskFor(url, path);
    }

    @Override
    public void releaseResources() {
        delegate.releaseResources();
    }

    @Override
    public boolean pause(int downloadId) {
        return delegate.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        delegate.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        delegate.stopForeground(removeNotification);
    }

    /**
     * Returns null when the delegate is SeparateProcessDownloadClient, so callers must check for
     * null. The cast relies on MultiProcessDownloader implementing ServiceConnectionListener.
     */
    public static ServiceBinderWrapper.ServiceConnectionListener getMultiProcessBridge() {
        if (getInstance().delegate instanceof MultiProcessDownloader) {
            return (ServiceBinderWrapper.ServiceConnectionListener) getInstance().delegate;
        }
        return null;
    }
}
