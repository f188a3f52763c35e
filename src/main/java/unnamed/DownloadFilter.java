package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/** Looks up running downloads. */
public interface DownloadFilter {
    /** The id of another running task that writes the same file, or 0. */
    int findTaskId(String path, int excludeId);

    /** Whether the task of the model is already downloading. */
    boolean shouldDownload(FileDownloadModel model);
}
