package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;

/** One connection's range of a download. */
public class DownloadSegment extends ConnectionModel {
    public int getTaskId() {
        return getId();
    }
}
