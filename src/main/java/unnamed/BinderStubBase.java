/*
 * Binder interface for the download service. The abstract methods carry the service's operations,
 * and the default methods give client-side names that forward to them; for example, getSoFar calls
 * getDownloadedBytes. BinderStub attaches itself under DESCRIPTOR, and asInterface only looks up
 * that local interface, so a binder from another process yields null.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** The download service's binder interface (the client calls it under its own names). */
public interface BinderStubBase extends IInterface {
    /**
     * attachInterface and queryLocalInterface must use the same descriptor, or the lookup fails.
     */
    String DESCRIPTOR = "unnamed.BinderStubBase";

    void registerCallback(DownloadCallbackBase callback) throws RemoteException;

    void unregisterCallback(DownloadCallbackBase callback) throws RemoteException;

    boolean isTaskRunning(int id) throws RemoteException;

    byte getStatus(int id) throws RemoteException;

    boolean hasTaskAt(String url, String path) throws RemoteException;

    long getDownloadedBytes(int id) throws RemoteException;

    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                   int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                   FileDownloadHeader header, boolean isWifiRequired) throws RemoteException;

    long getTotalBytes(int id) throws RemoteException;

    boolean isIdle() throws RemoteException;

    boolean isTaskPaused(int id) throws RemoteException;

    void releaseAll() throws RemoteException;

    boolean pause(int id) throws RemoteException;

    void pauseAllTasks() throws RemoteException;

    void startForeground(int id, Notification notification) throws RemoteException;

    void stopForeground(boolean removeNotification) throws RemoteException;

    /**
     * isRunning and isDownloading both forward to isTaskRunning, so they always give the same
     * answer.
     */
    default boolean isRunning(int id) throws RemoteException {
        return isTaskRunning(id);
    }

    default boolean isDownloading(int id) throws RemoteException {
        return isTaskRunning(id);
    }

    /**
     * Returns whatever hasTaskAt reports for this url and path.
     */
    default boolean isDownloaded(String url, String path) throws RemoteException {
        return hasTaskAt(url, path);
    }

    default long getSoFar(int id) throws RemoteException {
        return getDownloadedBytes(id);
    }

    default long getTotal(int id) throws RemoteException {
        return getTotalBytes(id);
    }

    default void start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                       int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                       FileDownloadHeader header, boolean isWifiRequired) throws RemoteException {
        startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    /**
     * Forwards to releaseAll on the service.
     */
    default void clearAllTaskData() throws RemoteException {
        releaseAll();
    }

    /** The service side: a binder that the same process reads back as this interface. */
    abstract class BinderStub extends Binder implements BinderStubBase {
        public BinderStub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface return it.
            attachInterface(this, DESCRIPTOR);
        }

        public static BinderStubBase asInterface(IBinder binder) {
            // A null binder gives null rather than throwing.
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A missing local interface, or one of another type, also gives null; there is no
            // proxy for remote binders.
            return local instanceof BinderStubBase ? (BinderStubBase) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
