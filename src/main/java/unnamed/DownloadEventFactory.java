/*
 * Builds the snapshots that the download checks send, each by one direct call to the library's
 * MessageSnapshotTaker.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

import java.io.File;

/** The download messages the checks send. */
public final class DownloadEventFactory {
    private DownloadEventFactory() {
    }

    public static MessageSnapshot pathConflict(int id, long soFarBytes, Throwable error) {
        // A path conflict goes out as an error carrying the bytes so far.
        return MessageSnapshotTaker.catchException(id, soFarBytes, error);
    }

    public static MessageSnapshot modelConflict(int id, long soFarBytes, long totalBytes, boolean flowDirectly) {
        // A model conflict goes out as a warning instead.
        return MessageSnapshotTaker.catchWarn(id, soFarBytes, totalBytes, flowDirectly);
    }

    public static MessageSnapshot existingFile(int id, File file, boolean flowDirectly) {
        // An existing file is reported as an old file that can be reused.
        return MessageSnapshotTaker.catchCanReusedOldFile(id, file, flowDirectly);
    }
}
