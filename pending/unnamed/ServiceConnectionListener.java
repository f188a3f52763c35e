package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

public abstract class ServiceConnectionListener extends ResultCallback10 {
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    @Override
    public boolean onResult(AbstractOrderTask task) {
        if (task instanceof DownloadServiceConnectChangedEvent) {
            this.connectStatus = ((DownloadServiceConnectChangedEvent) task).getStatus();

            if (this.connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onServiceConnected();
            } else {
                onServiceDisconnected();
            }
        }
        return false;
    }

    public abstract void onServiceConnected();

    public abstract void onServiceDisconnected();
}
