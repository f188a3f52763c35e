/*
 * Client for the file downloader's separate-process service, built on ServiceConnector with that
 * service class. It turns the binder into a BinderStubBase and supplies a SnapshotCallback that
 * forwards status snapshots to SnapshotRouter. Each query or command goes to the remote service
 * while connected and to LocalDownloader otherwise. A RemoteException is printed and replaced by a
 * default result: false for most checks, 0 for numbers and true for isIdle.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class SeparateProcessDownloadClient extends ServiceConnector<SeparateProcessDownloadClient.SnapshotCallback, BinderStubBase> {


    public SeparateProcessDownloadClient() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public void registerCallback(BinderStubBase binderStubBase, SnapshotCallback mCallback) throws RemoteException {
        // Delegates registration to the remote stub, and unregisterCallback mirrors this for
        // removal.
        binderStubBase.registerCallback(mCallback);
    }

    @Override
    public boolean isRunning(int commonInt) {
        if (!isConnected()) {
            // Every operation below follows this shape: check the connection, fall back to
            // LocalDownloader, otherwise ask the service.
            return LocalDownloader.isRunning(commonInt);
        }
        try {
            return getService().isRunning(commonInt);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) {
            return LocalDownloader.getStatus(downloadId);
        }
        try {
            return getService().getStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed call yields status 0, the same value a zero status from the service would
            // give.
            return 0;
        }
    }

    @Override
    public long getSoFar(int downloadId) {
        if (!isConnected()) {
            return LocalDownloader.getSoFar(downloadId);
        }
        try {
            return getService().getSoFar(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        // Without a connection only url, path and pathAsDirectory reach LocalDownloader. The
        // progress settings, retries, forceReDownload, header and isWifiRequired are not passed
        // on.
        if (!isConnected()) {
            return LocalDownloader.start(url, path, pathAsDirectory);
        }
        try {
            getService().start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinInterval, autoRetryTimes, forceReDownload, header, isWifiRequired);
            // The remote start returns nothing, so true only means the call completed without a
            // RemoteException.
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public SnapshotCallback createCallback() {
        return new SnapshotCallback();
    }

    @Override
    public long getTotal(int downloadId) {
        if (!isConnected()) {
            return LocalDownloader.getTotal(downloadId);
        }
        try {
            return getService().getTotal(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public BinderStubBase asInterface(IBinder service) {
        // Wraps the bound IBinder through BinderStub.asInterface so calls can be made on a
        // BinderStubBase.
        return BinderStubBase.BinderStub.asInterface(service);
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return LocalDownloader.isIdle();
        }
        try {
            return getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // When the remote query fails, the client reports idle rather than busy.
        return true;
    }

    @Override
    public void unregisterCallback(BinderStubBase binderStub, SnapshotCallback mCallback) throws RemoteException {
        binderStub.unregisterCallback(mCallback);
    }

    @Override
    public boolean isDownloading(final int downloadId) {
        if (!isConnected()) {
            return LocalDownloader.isDownloading(downloadId);
        }
        try {
            return getService().isDownloading(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloaded(String url, String path) {
        if (!isConnected()) {
            return LocalDownloader.isDownloaded(url, path);
        }
        try {
            return getService().isDownloaded(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void clearAllTaskData() {
        if (!isConnected()) {
            LocalDownloader.clearAllTaskData();
            return;
        }
        try {
            // A failure is only printed, and the caller gets no signal that task data was not
            // cleared.
            getService().clearAllTaskData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean pause(int downloadId) {
        if (!isConnected()) {
            return LocalDownloader.pause(downloadId);
        }
        try {
            return getService().pause(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            LocalDownloader.pauseAllTasks();
            return;
        }
        try {
            getService().pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            LocalDownloader.startForeground(id, notification);
            return;
        }
        try {
            getService().startForeground(id, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            LocalDownloader.stopForeground(removeNotification);
            return;
        }
        try {
            getService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // isForeground is cleared in finally, so it resets even if the remote call throws. The
            // disconnected branch returns before this and leaves the flag as it was.
            isForeground = false;
        }
    }

    /**
     * Binder callback whose onMessage hands every snapshot it receives to the SnapshotRouter
     * singleton for dispatch.
     */
    public static class SnapshotCallback extends DownloadCallbackBase.CallbackStub {

        @Override
        public void onMessage(MessageSnapshot snapshot) throws RemoteException {
            SnapshotRouter.getInstance().dispatch(snapshot);
        }
    }
}
