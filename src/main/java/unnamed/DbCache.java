/*
 * Exposes the download library's SqliteDatabaseImpl under the app's own method names, each
 * forwarding one call to the base class. createModelCollection wraps the library's Maintainer, so
 * DownloadTaskStore can walk the stored models and report which stay, which go and which change
 * id.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.Iterator;
import java.util.List;

/** The downloads' SQLite store, on the download library's database. */
public class DbCache extends SqliteDatabaseImpl {

    /**
     * Same base call as updateModel: both forward to update(model).
     */
    public void insertOrUpdate(FileDownloadModel model) {
        update(model);
    }

    public void updateModel(FileDownloadModel model) {
        update(model);
    }

    public void deleteModel(int id) {
        remove(id);
    }

    public void addTask(DownloadSegment segment) {
        insertConnectionModel(segment);
    }

    public void deleteTasks(int id) {
        removeConnections(id);
    }

    /**
     * Saves one block's current offset, keyed by task id and block index.
     */
    public void updateBlockProgress(int id, int index, long currentOffset) {
        updateConnectionModel(id, index, currentOffset);
    }

    public void updateStatus(int id, int blockCount) {
        updateConnectionCount(id, blockCount);
    }

    /**
     * Names do not line up: this updateConnected forwards to updateOldEtagOverdue, while
     * updateTaskInfo is the one that reaches the base updateConnected. Pick a method by the base
     * call it makes.
     */
    public void updateConnected(int id, String etag, long soFarBytes, long totalBytes, int blockCount) {
        updateOldEtagOverdue(id, etag, soFarBytes, totalBytes, blockCount);
    }

    public void updateTaskInfo(int id, long totalBytes, String etag, String fileName) {
        updateConnected(id, totalBytes, etag, fileName);
    }

    /**
     * The two-argument updateError goes to updateRetry. The three-argument call in
     * updateErrorWithSoFar resolves to the inherited updateError.
     */
    public void updateError(int id, Throwable error) {
        updateRetry(id, error);
    }

    public void updateErrorWithSoFar(int id, Throwable error, long soFarBytes) {
        updateError(id, error, soFarBytes);
    }

    /**
     * updateSoFar reaches updatePause, and updateTotal reaches updateCompleted.
     */
    public void updateSoFar(int id, long soFarBytes) {
        updatePause(id, soFarBytes);
    }

    public void updateTotal(int id, long totalBytes) {
        updateCompleted(id, totalBytes);
    }

    /** Walks the stored models; valid ones refresh the memory cache. */
    public DownloadTaskStore.DownloadModelCollection createModelCollection(
            SparseArray<FileDownloadModel> models, SparseArray<List<DownloadSegment>> segments) {
        // The maintainer is built on the models array, the memory cache that valid rows refresh.
        final FileDownloadDatabase.Maintainer maintainer = maintainer(models, null);
        // Adapter for the caller's walk: iterator reads the stored rows, addModel, removeModel and
        // setModel report each row's fate, and complete() passes on to onFinishMaintain, which
        // ends the pass, so it belongs after the walk.
        return new DownloadTaskStore.DownloadModelCollection() {
            @Override
            public Iterator<FileDownloadModel> iterator() {
                return maintainer.iterator();
            }

            @Override
            public void addModel(FileDownloadModel model) {
                maintainer.onRefreshedValidData(model);
            }

            @Override
            public void removeModel(FileDownloadModel model) {
                maintainer.onRemovedInvalidData(model);
            }

            @Override
            public void setModel(int oldId, FileDownloadModel model) {
                maintainer.changeFileDownloadModelId(oldId, model);
            }

            @Override
            public void complete() {
                maintainer.onFinishMaintain();
            }
        };
    }
}
