/*
 * Keeps download models and per-download segment lists in memory only, each in a SparseArray keyed
 * by download id. Each array is guarded by synchronizing on that array. Model methods lock
 * modelsById and segment methods lock segmentsByTaskId, so the two kinds of call never wait on
 * each other. State changes only through model insert, lookup and removal, and through segment
 * add, lookup, delete and offset updates; the other update methods do nothing. getModelCollection
 * always yields an empty collection, and the nested factory hands out a new store on each get().
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Support for reducing the decouple of with the SQLite database framework.
 * For efficiency, the data was kept in memory and no longer updated to the store of persistent.
 * This option should be used with the care.
 */
public class InMemoryDownloadStore implements DownloadTaskStore {

    /**
     * Also serves as the lock for every model operation; because it is public, outside code that
     * synchronizes on it shares that lock.
     */
    public final SparseArray<FileDownloadModel> modelsById;
    /**
     * Maps a download id to its segments in the order they were added; also serves as the lock for
     * every segment operation.
     */
    public final SparseArray<List<DownloadSegment>> segmentsByTaskId;

    public InMemoryDownloadStore() {
        modelsById = new SparseArray<>();
        segmentsByTaskId = new SparseArray<>();
    }

    public static InMemoryDownloadStoreFactory createFactory() {
        return new InMemoryDownloadStoreFactory();
    }


    @Override
    public FileDownloadModel findModel(int id) {
        synchronized (modelsById) {
            return modelsById.get(id);
        }
    }

    @Override
    public void clear() {
        synchronized (modelsById) {
            modelsById.clear();
        }
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        synchronized (modelsById) {
            modelsById.put(model.getId(), model);
        }
    }

    @Override
    public void deleteModel(int downloadId) {

    }

    @Override
    public List<DownloadSegment> findTasks(int downloadId) {
        // Never returns null: an unknown id gives an empty list, and a known id gives a new list
        // holding the stored segments, so callers can change the result without touching the
        // store.
        List<DownloadSegment> result = new ArrayList<>();
        List<DownloadSegment> tmp;
        synchronized (segmentsByTaskId) {
            tmp = segmentsByTaskId.get(downloadId);
        }

        if (tmp != null) {
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public void addTask(DownloadSegment segment) {
        // Segments are grouped by their download id. The list is created on the first add, and
        // segments with the same index are all kept.
        int downloadId = segment.getId();

        synchronized (segmentsByTaskId) {
            List<DownloadSegment> tmp = segmentsByTaskId.get(downloadId);
            if (tmp == null) {
                tmp = new ArrayList<>();
                segmentsByTaskId.put(downloadId, tmp);
            }
            tmp.add(segment);
        }
    }

    @Override
    public void deleteTasks(int downloadId) {
        synchronized (segmentsByTaskId) {
            segmentsByTaskId.remove(downloadId);
        }
    }

    @Override
    public void removeTask(int index) {

    }


    @Override
    public void updateTaskInfo(int id, long total, String eTag, String filename) {

    }

    @Override
    public void updateConnected(int id, String etag, long total, long totalBytes, int inputStreamCount) {

    }

    @Override
    public void updateBlockProgress(int id, int index, long currentOffset) {
        synchronized (segmentsByTaskId) {
            List<DownloadSegment> tmp = segmentsByTaskId.get(id);
            if (tmp == null) {
                return;
            }

            // Only the first segment with a matching index is updated; an unknown id or index is
            // ignored without any error.
            for (DownloadSegment task : tmp) {
                if (task.getIndex() == index) {
                    task.setCurrentOffset(currentOffset);
                    return;
                }
            }
        }
    }

    @Override
    public void updateError(int id, Throwable error) {

    }

    @Override
    public void updateStatus(int id, int status) {

    }

    @Override
    public void updateProgress(int id, long sofar) {

    }

    @Override
    public void updateTotal(int id, long total) {
        remove(id);
    }

    @Override
    public void updateSoFar(int id, long sofar) {

    }

    @Override
    public void updateErrorWithSoFar(int id, Throwable ex, long sofar) {

    }

    @Override
    public void insertOrUpdate(FileDownloadModel model) {
        if (model == null) {
            FileDownloaderLogger.warn(this, "update but model == null!");
            return;
        }

        // A known id is replaced by a remove followed by a put under one lock, which leaves the
        // same mapping a plain put would.
        if (findModel(model.getId()) != null) {
            synchronized (modelsById) {
                modelsById.remove(model.getId());
                modelsById.put(model.getId(), model);
            }
        } else {
            updateModel(model);
        }
    }

    @Override
    public boolean remove(int id) {
        // Returns true whether or not the id was present.
        synchronized (modelsById) {
            modelsById.remove(id);
            return true;
        }
    }

    @Override
    public DownloadTaskStore.DownloadModelCollection getModelCollection() {
        return new EmptyModelCollection();
    }

    public class EmptyModelCollection implements DownloadTaskStore.DownloadModelCollection {
        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyModelIterator();
        }

        @Override
        public void addModel(FileDownloadModel model) {

        }

        @Override
        public void setModel(int position, FileDownloadModel model) {

        }

        @Override
        public void removeModel(FileDownloadModel model) {

        }

        @Override
        public void complete() {

        }
    }


    public class EmptyModelIterator implements Iterator<FileDownloadModel> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            // Returns null instead of throwing, but hasNext is always false, so an ordinary loop
            // never calls it.
            return null;
        }

        @Override
        public void remove() {

        }
    }

    public static class InMemoryDownloadStoreFactory implements DownloadTaskChecker.ConnectionProvider {

        public InMemoryDownloadStoreFactory() {

        }

        /**
         * @return 仅支持内存的LocalStore
         */
        @Override
        public DownloadTaskStore get() {
            // Each call builds an independent, empty store, so stores obtained from the factory
            // share no data.
            return new InMemoryDownloadStore();
        }
    }
}
