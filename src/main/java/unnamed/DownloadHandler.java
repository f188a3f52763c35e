package unnamed;

import com.liulishuo.filedownloader.ITaskHunter;

/** The message side of a running task. */
public interface DownloadHandler {
    interface DownloadListener extends ITaskHunter.IMessageHandler {
    }
}
