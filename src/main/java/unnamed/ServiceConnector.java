/*
 * Binds an Android service, turns its binder into a typed interface, registers a callback on it
 * and then runs the work that waited for the connection. runWithContext queues a task, asks for a
 * bind and also starts the service; onServiceConnected drains the queue; stopService undoes the
 * registration, the bind and the start. Download calls from the service contract go to abstract
 * methods that a subclass implements against the connected interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

import java.util.ArrayList;
import java.util.List;

/** Binds the download service and runs what waits for it once connected. */
public abstract class ServiceConnector<CALLBACK extends DownloadCallbackBase, INTERFACE extends BinderStubBase>
        implements DownloadService, ServiceConnection {
    private final Class<?> serviceClass;
    private final CALLBACK callback;
    /**
     * Tasks waiting for the next onServiceConnected; guarded by its own monitor because tasks are
     * added and drained from separate calls.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    private volatile INTERFACE service;
    private volatile boolean bindRequested;
    protected boolean isForeground;

    protected ServiceConnector(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
        // createCallback runs inside this constructor, before any subclass field initialisers, so
        // an implementation must not rely on its own fields.
        this.callback = createCallback();
    }

    public abstract CALLBACK createCallback();

    public abstract INTERFACE asInterface(IBinder binder);

    public abstract void registerCallback(INTERFACE service, CALLBACK callback) throws RemoteException;

    public abstract void unregisterCallback(INTERFACE service, CALLBACK callback) throws RemoteException;

    public abstract long getSoFar(int downloadId);

    public abstract long getTotal(int downloadId);

    public abstract boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                                  int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload,
                                  FileDownloadHeader header, boolean isWifiRequired);

    public abstract boolean isDownloaded(String url, String path);

    public abstract void clearAllTaskData();

    protected INTERFACE getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = asInterface(binder);
        // A null interface leaves the queue untouched, so those tasks wait for a later connection
        // that yields one.
        if (service == null) return;
        try {
            // A failed registration is only logged; the queued tasks still run below.
            registerCallback(service, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        List<Runnable> ready;
        synchronized (waiting) {
            // Copy and clear under the lock, then run outside it, so threads adding tasks are not
            // held up and a task that queues more work does not change the list being iterated;
            // such work waits for the next connection.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) runnable.run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    @Override
    public void runWithContext(Context context, Runnable runnable) {
        if (runnable != null) {
            synchronized (waiting) {
                waiting.add(runnable);
            }
        }
        Intent intent = new Intent(context, serviceClass);
        // bindRequested records only a bind the system accepted, so stopService unbinds only in
        // that case; the service is started as well, so it keeps running until stopService stops
        // it.
        if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            bindRequested = true;
        }
        context.startService(intent);
    }

    @Override
    public void startService(Context context) {
        runWithContext(context, null);
    }

    @Override
    public void stopService(Context context) {
        // Reads the volatile field once so the unregister uses one instance even if a disconnect
        // clears the field meanwhile.
        INTERFACE bound = service;
        if (bound != null) {
            try {
                unregisterCallback(bound, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (bindRequested) {
            bindRequested = false;
            context.unbindService(this);
        }
        service = null;
        context.stopService(new Intent(context, serviceClass));
    }

    @Override
    public boolean isServiceRunning() {
        // Reports isForeground, which this class itself never assigns.
        return isForeground;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public long getSoFarBytes(int downloadId) {
        return getSoFar(downloadId);
    }

    @Override
    public long getTotalBytes(int downloadId) {
        return getTotal(downloadId);
    }

    @Override
    public boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                               int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                               FileDownloadHeader headers, boolean isWifiRequired) {
        return start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    @Override
    public boolean hasTaskFor(String url, String path) {
        return isDownloaded(url, path);
    }

    @Override
    public void releaseResources() {
        clearAllTaskData();
    }
}
