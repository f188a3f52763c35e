/*
 * Acts as the binder-side handler for FileDownloadService. It forwards each download query and
 * command to a TaskManager and reaches the service only through a weak reference. Status queries,
 * along with the start, pause and release calls, return or perform whatever the task manager does.
 * onStartCommand binds this wrapper to the multi-process bridge obtained from FileDownloaderProxy,
 * and onDestroy tells that bridge it is disconnected. Foreground changes are applied to the
 * service only while it is still reachable.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class ServiceBinderWrapper
        extends BinderStubBase.BinderStub
        implements ServiceCallbacks {
    /**
     * Held weakly so this wrapper does not keep the service alive; because it may clear at any
     * time, each use checks it again.
     */
    private final WeakReference<FileDownloadService> serviceRef;
    /**
     * Sole target of all task queries and commands below.
     */
    private final TaskManager taskManager;

    public ServiceBinderWrapper(final WeakReference<FileDownloadService> ref, final TaskManager manager) {
        this.serviceRef = ref;
        this.taskManager = manager;
    }

    @Override
    public void registerCallback(final DownloadCallbackBase callback) {

    }

    @Override
    public void unregisterCallback(final DownloadCallbackBase callback) {

    }

    @Override
    public boolean isTaskRunning(final int id) {
        return this.taskManager.isTaskRunning(id);
    }

    @Override
    public byte getStatus(final int id) {
        return this.taskManager.getStatus(id);
    }

    @Override
    public boolean hasTaskAt(final String url, final String path) {
        return this.taskManager.hasTaskAt(url, path);
    }

    @Override
    public long getDownloadedBytes(final int id) {
        return this.taskManager.getDownloadedBytes(id);
    }

    @Override
    public void startTask(final String url, final String path, final boolean pathAsDirectory, final int callbackProgressTimes, final int callbackProgressMinIntervalMillis, final int autoRetryTimes, final boolean forceReDownload, final FileDownloadHeader fileDownloadHeader, final boolean isWifiRequired) {
        // All nine arguments pass to the task manager unchanged and in the same order.
        this.taskManager.startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, fileDownloadHeader, isWifiRequired);
    }

    @Override
    public long getTotalBytes(final int id) {
        return this.taskManager.getTotalBytes(id);
    }

    @Override
    public boolean isIdle() {
        return this.taskManager.isIdle();
    }

    @Override
    public boolean isTaskPaused(final int id) {
        return this.taskManager.isTaskPaused(id);
    }

    @Override
    public void releaseAll() {
        this.taskManager.releaseAll();
    }

    @Override
    public void onDestroy() {
        // Tells the bridge that this binder is no longer connected.
        FileDownloaderProxy.getMultiProcessBridge().onDisconnected();
    }

    @Override
    public void onStartCommand(final Intent intent, final int flags, final int startId) {
        // Each start command calls bindTo again, so repeated starts rebind the same wrapper.
        FileDownloaderProxy.getMultiProcessBridge().bindTo(this);
    }

    @Override
    public boolean pause(final int id) {
        return this.taskManager.pause(id);
    }

    @Override
    public void pauseAllTasks() {
        this.taskManager.pauseAllTasks();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void startForeground(final int id, final Notification notification) {
        // Does nothing if no reference was given or the service has already been collected.
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            this.serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(final boolean removeNotification) {
        // Same reachability guard as startForeground; an unreachable service makes this a no-op.
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            this.serviceRef.get().stopForeground(removeNotification);
        }
    }

    /**
     * Has the shape of the calls made in onStartCommand and onDestroy: bindTo receives this
     * wrapper and onDisconnected reports its loss.
     */
    public interface ServiceConnectionListener
    {
        void bindTo(final ServiceBinderWrapper p0);

        void onDisconnected();
    }
}
