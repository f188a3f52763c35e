/*
 * Contract for a store of download records keyed by integer id. Each download has a
 * FileDownloadModel, updated piece by piece as it connects, progresses, fails or changes status,
 * and a list of DownloadSegment entries added, found and removed by download id. The nested
 * collection lets a caller iterate models, add, remove or replace them, and finish with
 * complete().
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadTaskStore {
    boolean remove(int id);

    void updateConnected(int id, String etag, long total, long downloadedBytes, int blockCount);

    void updateProgress(int id, long downloadedBytes);

    void updateBlockProgress(int id, int blockIndex, long downloadedBytes);

    void updateError(int id, Throwable throwable);

    void updateErrorWithSoFar(int id, Throwable throwable, long sofar);

    void updateSoFar(int id, long sofar);

    void updateTotal(int id, long total);

    void addTask(DownloadSegment segment);

    void removeTask(int downloadId);

    void updateStatus(int id, int status);

    void updateTaskInfo(int id, long total, String etag, String fileName);

    void insertOrUpdate(FileDownloadModel model);

    void updateModel(FileDownloadModel model);

    void deleteModel(int id);

    void deleteTasks(int id);

    FileDownloadModel findModel(int downloadId);

    List<DownloadSegment> findTasks(int downloadId);

    void clear();

    DownloadModelCollection getModelCollection();

    interface DownloadModelCollection extends Iterable<FileDownloadModel> {
        void addModel(FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void setModel(int index, FileDownloadModel model);

        void complete();
    }
}
