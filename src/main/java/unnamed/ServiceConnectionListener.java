/*
 * Turns file-download service connection events into two callbacks. onResult keeps the latest
 * status, calls onServiceConnected for the connected status and onServiceDisconnected for any
 * other status, and ignores events of other types.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class ServiceConnectionListener extends ResultCallback10 {
    /**
     * Null until the first connection event arrives; getConnectStatus returns the most recent
     * status after that.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    @Override
    public boolean onResult(IDownloadEvent task) {
        if (task instanceof DownloadServiceConnectChangedEvent) {
            this.connectStatus = ((DownloadServiceConnectChangedEvent) task).getStatus();

            if (this.connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onServiceConnected();
            } else {
                onServiceDisconnected();
            }
        }
        // Returns false for every event, whether or not it was a connection event.
        return false;
    }

    public abstract void onServiceConnected();

    public abstract void onServiceDisconnected();
}
