/*
 * Keeps download models and segments in an in-memory store and defers their database copy to a
 * background handler thread. removeTask posts a delayed message whose code is the id; when that
 * message runs, the thread copies the id's model and segments to the database and records the id
 * in syncedIds. Most update methods change memory and write the database only for ids already in
 * syncedIds. updateProgress and updateErrorWithSoFar first force any pending copy, then write the
 * database and drop the id from syncedIds. Ids must be non-zero, since 0 is both the release
 * message code and the idle value of currentId.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class DbSyncCache implements DownloadTaskStore{
    /**
     * Ids whose memory state has already been copied to the database; notPending checks this list.
     */
    private final List<Integer> syncedIds;
    /**
     * The caller parked in awaitSync or updateTotal; the handler thread unparks it and clears the
     * field.
     */
    private volatile Thread waitingThread;
    /**
     * Id that the handler thread is copying right now, or 0 when it is idle.
     */
    private AtomicInteger currentId = new AtomicInteger();
    private final InMemoryDownloadStore memCache;
    private final DbCache dbCache;
    private final long delayMillis;
    private Handler handler;
    // Message that only wakes up a thread parked while waiting for a sync
    private static final int MSG_RELEASE = 0x00;

    public DbSyncCache() {
        this.syncedIds = new ArrayList<>();
        this.memCache = new InMemoryDownloadStore();
        this.dbCache = new DbCache();
        // Delay that removeTask gives the handover message; a forced sync during this window
        // cancels it.
        this.delayMillis =  DownloadConfig.getInstance().syncDelayMillis;
        HandlerThread handlerThread = new HandlerThread(StringFormatter.threadName("RemitHandoverToDB"));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_RELEASE) {
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }
                try {
                    // Set before the copy, so a caller that sees this id knows to wait instead of
                    // writing concurrently.
                    currentId.set(msg.what);
                    syncToDb(msg.what);
                    // Added only after a successful copy; if syncToDb throws, the finally block
                    // still resets currentId and wakes any waiter.
                    syncedIds.add(msg.what);
                } finally {
                    currentId.set(0);
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }

                return false;
            }
        });
    }

    private void awaitSync(int id) {
        // Cancels a delayed handover for this id, so it is never copied twice.
        handler.removeMessages(id);
        if (currentId.get() == id) {
            waitingThread = Thread.currentThread();
            // The release message is queued behind the running copy, so the parked caller is woken
            // even if the copy finished before waitingThread was set.
            handler.sendEmptyMessage(MSG_RELEASE);
            LockSupport.park();
        } else {
            // No copy is queued or running, so it is done here on the caller's thread.
            syncToDb(id);
        }
    }

    private void syncToDb(int id) {
        if (FileDownloaderLogger.debugEnabled) {
            FileDownloaderLogger.debug(this, "sync cache to db %d", id);
        }

        final FileDownloadModel model = memCache.findModel(id);
        dbCache.insertOrUpdate(model);

        final List<DownloadSegment> tasks = memCache.findTasks(id);
        // Existing database rows for the id are deleted first, so the copied list replaces them
        // instead of adding to them.
        dbCache.deleteTasks(id);
        for (DownloadSegment task : tasks) {
            dbCache.addTask(task);
        }
    }

    @Override
    public FileDownloadModel findModel(int id) {
        return memCache.findModel(id);
    }

    @Override
    public void updateProgress(int id, long sofarBytes) {
        memCache.updateProgress(id, sofarBytes);

        if (notPending(id)) {
            awaitSync(id);
        }
        dbCache.updateProgress(id, sofarBytes);
        // The cast makes this List.remove(Object), which removes the id value rather than the
        // element at index id.
        syncedIds.remove((Integer) id);
    }

    @Override
    public void updateError(int id, Throwable e) {
        memCache.updateError(id, e);

        if (notPending(id)) {
            return;
        }
        dbCache.updateError(id, e);
    }

    @Override
    public void updateStatus(int id, int status) {
        memCache.updateStatus(id, status);

        if (notPending(id)) {
            return;
        }
        dbCache.updateStatus(id, status);
    }

    @Override
    public DownloadModelCollection getModelCollection() {
        // Hands the in-memory maps to the database store so the collection it builds can draw on
        // both.
        return dbCache.createModelCollection(memCache.modelsById, memCache.segmentsByTaskId);
    }

    @Override
    public void updateConnected(int id, String etag, long sofarBytes, long totalBytes,
                                int blockCount) {
        memCache.updateConnected(id, etag, sofarBytes, totalBytes, blockCount);

        if (notPending(id)) {
            return;
        }
        dbCache.updateConnected(id, etag, sofarBytes, totalBytes, blockCount);
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        memCache.updateModel(model);

        if (notPending(model.getId())) {
            return;
        }

        dbCache.updateModel(model);
    }

    @Override
    public void clear() {
        memCache.clear();
        dbCache.clear();
    }

    @Override
    public List<DownloadSegment> findTasks(int id) {
        return memCache.findTasks(id);
    }

    @Override
    public void deleteModel(int id) {
        memCache.deleteModel(id);
        if (notPending(id)) {
            return;
        }
        dbCache.deleteModel(id);
    }

    @Override
    public void addTask(DownloadSegment task) {
        memCache.addTask(task);
        if (notPending(task.getTaskId())) {
            return;
        }
        dbCache.addTask(task);
    }

    @Override
    public void removeTask(int id) {
        // Nothing is changed now; the copy runs after delayMillis unless a later forced sync
        // cancels it.
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }

    @Override
    public void updateSoFar(int id, long sofarBytes) {
        memCache.updateSoFar(id, sofarBytes);
        if (notPending(id)) {
            return;
        }
        dbCache.updateSoFar(id, sofarBytes);
    }

    @Override
    public void deleteTasks(int id) {
        memCache.deleteTasks(id);
        if (notPending(id)) {
            return;
        }
        dbCache.deleteTasks(id);
    }

    @Override
    public void updateBlockProgress(int id, int index, long progress) {
        memCache.updateBlockProgress(id, index, progress);
        if (notPending(id)) {
            return;
        }
        dbCache.updateBlockProgress(id, index, progress);
    }

    @Override
    public void updateErrorWithSoFar(int id, Throwable e, long sofarBytes) {
        memCache.updateErrorWithSoFar(id, e, sofarBytes);

        if (notPending(id)) {
            awaitSync(id);
        }
        dbCache.updateErrorWithSoFar(id, e, sofarBytes);
        syncedIds.remove((Integer) id);
    }

    @Override
    public void insertOrUpdate(FileDownloadModel model) {
        memCache.insertOrUpdate(model);

        if (notPending(model.getId())) {
            return;
        }
        dbCache.insertOrUpdate(model);
    }

    @Override
    public void updateTaskInfo(int taskId, long totalBytes, String path, String filename) {
        memCache.updateTaskInfo(taskId, totalBytes, path, filename);

        if (notPending(taskId)) {
            return;
        }
        dbCache.updateTaskInfo(taskId, totalBytes, path, filename);
    }

    @Override
    public void updateTotal(int id, long totalBytes) {
        memCache.updateTotal(id, totalBytes);

        if (notPending(id)) {
            handler.removeMessages(id);
            if (currentId.get() == id) {
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(MSG_RELEASE);
                LockSupport.park();
                dbCache.updateTotal(id, totalBytes);
            }
        } else {
            dbCache.updateTotal(id, totalBytes);
        }
        syncedIds.remove((Integer) id);
    }

    @Override
    public boolean remove(int id) {
        dbCache.remove(id);
        // Only the in-memory store's answer is returned; the database removal's result is not
        // used.
        return memCache.remove(id);
    }

    private boolean notPending(int id) {
        return !syncedIds.contains(id);
    }

    /**
     * Each get call builds a new cache, and each cache starts its own handler thread.
     */
    public static class DbSyncCacheFactory implements DownloadTaskChecker.ConnectionProvider {

        @Override
        public DownloadTaskStore get() {
            return new DbSyncCache();
        }
    }
}
