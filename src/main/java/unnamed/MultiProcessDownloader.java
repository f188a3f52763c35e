/*
 * Implements DownloadService over a ServiceBinderWrapper that bindTo supplies. While that field is
 * set, queries and commands go to the bound service; while it is null, each call falls back to
 * LocalDownloader. runWithContext queues a runnable and starts FileDownloadService's shared
 * main-process service, and the queue is drained at the next bindTo. onDisconnected and
 * stopService clear the field, which sends calls back to the fallback.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

/** The download service in the app's own process: calls go straight to its binder once it is bound. */
public class MultiProcessDownloader implements DownloadService, ServiceBinderWrapper.ServiceConnectionListener {
    /**
     * Runnables waiting for the next bind, guarded by the list's own lock, separately from the
     * handler field.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    /**
     * Volatile, and each method copies it once into a local, so a disconnect between the null
     * check and the call cannot become a null dereference.
     */
    private volatile ServiceBinderWrapper handler;

    @Override
    public void bindTo(ServiceBinderWrapper wrapper) {
        // Set before the queue is drained, so queued runnables already see the connected binder.
        handler = wrapper;
        List<Runnable> ready;
        synchronized (waiting) {
            // The queue is copied and cleared under the lock and run outside it. A runnable that
            // queues another one therefore neither runs it now nor blocks on the lock; the new one
            // waits for a later bind.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) runnable.run();
    }

    @Override
    public void onDisconnected() {
        handler = null;
    }

    @Override
    public void runWithContext(Context context, Runnable runnable) {
        if (runnable != null) {
            synchronized (waiting) {
                waiting.add(runnable);
            }
        }
        // The service start is requested on every call; queued work runs only when bindTo is
        // called, not here.
        context.startService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
    }

    @Override
    public void startService(Context context) {
        // A null runnable is not queued, so this only starts the service.
        runWithContext(context, null);
    }

    @Override
    public void stopService(Context context) {
        context.stopService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
        // Cleared at once, so later calls use the fallback without waiting for onDisconnected.
        handler = null;
    }

    @Override
    public boolean isDownloading(int downloadId) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.isDownloading(downloadId) : h.isTaskRunning(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.getStatus(downloadId) : h.getStatus(downloadId);
    }

    @Override
    public boolean isServiceRunning() {
        // The same test as isConnected: both report only whether a binder is held.
        return handler != null;
    }

    @Override
    public long getSoFarBytes(int downloadId) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.getSoFar(downloadId) : h.getDownloadedBytes(downloadId);
    }

    @Override
    public boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                               int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                               FileDownloadHeader headers, boolean isWifiRequired) {
        ServiceBinderWrapper h = handler;
        // Without a binder the fallback gets only the url, the path and the directory flag; the
        // progress, retry, header and wifi settings are not passed on.
        if (h == null) return LocalDownloader.start(url, path, pathAsDirectory);
        h.startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, headers, isWifiRequired);
        // With a binder, the start is reported as taken whatever the service then does with it.
        return true;
    }

    @Override
    public long getTotalBytes(int downloadId) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.getTotal(downloadId) : h.getTotalBytes(downloadId);
    }

    @Override
    public boolean isConnected() {
        return handler != null;
    }

    @Override
    public boolean isIdle() {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.isIdle() : h.isIdle();
    }

    @Override
    public boolean isRunning(int id) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.isRunning(id) : h.isTaskRunning(id);
    }

    @Override
    public boolean hasTaskFor(String url, String path) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.isDownloaded(url, path) : h.hasTaskAt(url, path);
    }

    @Override
    public void releaseResources() {
        ServiceBinderWrapper h = handler;
        if (h == null) LocalDownloader.clearAllTaskData();
        else h.releaseAll();
    }

    @Override
    public boolean pause(int downloadId) {
        ServiceBinderWrapper h = handler;
        return h == null ? LocalDownloader.pause(downloadId) : h.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        ServiceBinderWrapper h = handler;
        if (h == null) LocalDownloader.pauseAllTasks();
        else h.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        ServiceBinderWrapper h = handler;
        if (h == null) LocalDownloader.startForeground(id, notification);
        else h.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        ServiceBinderWrapper h = handler;
        if (h == null) LocalDownloader.stopForeground(removeNotification);
        else h.stopForeground(removeNotification);
    }
}
