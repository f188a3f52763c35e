/*
 * Stores statistics records in a Room-backed database and uploads them in batches, serialising all
 * database work through one Handler. The public enqueue methods only post messages. handleMessage
 * receives them on the handler's looper, hooks the InvalidationTracker once, then dispatches by
 * message code in processMessage. An upload passes this object to runInTransaction as the
 * Callable, so call reads and deletes the pending rows inside one transaction before StatUploader
 * receives them. A locked database makes a copy of the message get wrapped in a Payload and
 * re-posted after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatsWorker implements Handler.Callback, Callable {
    /**
     * Codes shared by the enqueue methods that post them and the switch in processMessage that
     * handles them, so a new code needs both a sender and a case.
     */
    private static final int MSG_CLEAR = 101;
    private static final int MSG_INSERT_JSON = 102;
    private static final int MSG_UPLOAD_BATCH = 103;
    private static final int MSG_INSERT_STAT = 104;

    private final Handler handler;
    private final StatUploader storage;
    private final StateListener listener;
    /**
     * Set only after a successful swap, so a failed attempt or a null field makes the next message
     * try the hook again; volatile so a later check sees the update.
     */
    private volatile boolean trackerHooked = false;

    public StatsWorker(AdEventListener3 statManager, StateListener listener) {
        this.storage = new StatUploader(statManager);
        this.listener = listener;
        // Passing this as the callback routes every posted message to handleMessage.
        this.handler = StatHelper.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    /**
     * 用捕获异常的 Runnable 包装 InvalidationTracker 中的 Runnable，只执行一次
     */
    private void hookInvalidationTracker() {
        long __enterTime = System.currentTimeMillis();
        if (trackerHooked) {
            long __costTime = System.currentTimeMillis() - __enterTime;
            if (__costTime > 1704856074664L) {
                System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Reads a private Runnable field of the tracker by reflection and replaces it with a
        // wrapper that logs any Exception from the original instead of letting it escape.
        try {
            InvalidationTracker tracker = StatDatabase.getDatabase().getInvalidationTracker();
            Field trackerField = tracker.getClass()
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackerField.setAccessible(true);
            final Runnable original = (Runnable) trackerField.get(tracker);
            if (original != null) {
                trackerField.set(tracker, new Runnable() {
                    @Override
                    public void run() {
                        long __enterTime = System.currentTimeMillis();
                        try {
                            original.run();
                        } catch (Exception e) {
                            TraceLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                        }
                        long __costTime = System.currentTimeMillis() - __enterTime;
                        if (__costTime > 1704856074663L) {
                            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                trackerHooked = true;
            }
        } catch (Exception e) {
            TraceLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 如果有锁则重试
     */
    private void retryOnLock(Message msg, SQLiteDatabaseLockedException e) {
        long __enterTime = System.currentTimeMillis();
        Object obj = msg.obj;
        // The first lock failure wraps the original obj in a Payload with retryFlag 1 and re-posts
        // it after 3 s. A later failure of an already wrapped message ends the open transaction
        // and re-posts after 5 s. A Payload whose flag is not 1 rethrows the exception.
        if (obj instanceof Payload) {
            // Payload is only built below with retryFlag 1 and this class never changes it, so
            // each repeated lock failure takes the 5 s branch again with no retry count.
            if (((Payload) obj).retryFlag != 1) {
                long __costTime = System.currentTimeMillis() - __enterTime;
                if (__costTime > 1704856074664L) {
                    System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            StatDatabase.getDatabase().endTransaction();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 5000);
        } else {
            Payload protectStat = new Payload();
            protectStat.retryFlag = 1;
            protectStat.value = obj;
            msg.obj = protectStat;
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000);
        }
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object call() throws Exception {
        long __enterTime = System.currentTimeMillis();
        List<Stat> __result = loadPendingStats();
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long __enterTime = System.currentTimeMillis();
        // A null message is ignored without hooking or processing.
        if (msg == null) {
            long __costTime = System.currentTimeMillis() - __enterTime;
            if (__costTime > 1704856074664L) {
                System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The hook runs before the database work, so tracker exceptions raised during this message
        // are already logged rather than thrown.
        hookInvalidationTracker();
        // Only lock, full-disk and disk I/O SQLite errors are caught here; any other runtime
        // exception propagates out of handleMessage.
        try {
            processMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is re-posted because the looper recycles msg after this method returns, and
            // sending a message still in use fails.
            Message original = Message.obtain(msg);
            retryOnLock(original, e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public List<Stat> loadPendingStats() throws Exception {
        long __enterTime = System.currentTimeMillis();
        // Prunes before reading, so pruned rows are never uploaded.
        StatDatabase.getInstance().prune();
        List<Stat> stats;
        // A failed read yields an empty list, which returns early and deletes nothing.
        try {
            stats = StatDatabase.getInstance().loadAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            TraceLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            long __costTime = System.currentTimeMillis() - __enterTime;
            if (__costTime > 1704856074664L) {
                System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }
        // Each loaded row's sessionId goes to deleteSessions, so rows are removed in the same
        // transaction that reads them and the returned list is what remains for upload.
        for (Stat item : stats) {
            ids.add(item.sessionId);
        }
        StatDatabase.getInstance().deleteSessions(ids);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    public void enqueueStat(String action, JSONObject payload) {
        long __enterTime = System.currentTimeMillis();
        Stat stat = StatHelper.createStat(action, payload);
        Message message = handler.obtainMessage(MSG_INSERT_STAT, stat);
        handler.sendMessage(message);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueJson(JSONObject json) {
        long __enterTime = System.currentTimeMillis();
        // The object is transformed before posting, so the handler stores the result of
        // getSubObject rather than the caller's JSON.
        JSONObject processed = DeviceInfoHelper.getSubObject(json);
        Message message = handler.obtainMessage(MSG_INSERT_JSON, processed);
        handler.sendMessage(message);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueClear() {
        long __enterTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_CLEAR);
        handler.sendMessage(message);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueUpload(int batchSize) {
        long __enterTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_UPLOAD_BATCH, batchSize);
        handler.sendMessage(message);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueUploadAll() {
        long __enterTime = System.currentTimeMillis();
        // A threshold of 0 means any stored row is enough to trigger an upload.
        enqueueUpload(0);
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void processMessage(Message msg) {
        long __enterTime = System.currentTimeMillis();
        Object rawPayload = msg.obj;
        switch (msg.what) {
            case MSG_INSERT_STAT: {
                // A retried message carries its original object inside a Payload, so every case
                // unwraps it before casting; posting the wrong type for a code throws
                // ClassCastException here.
                Stat stat = rawPayload instanceof Payload ? (Stat) ((Payload) rawPayload).value : (Stat) rawPayload;
                try {
                    StatDatabase.getInstance().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            }
            case MSG_INSERT_JSON: {
                JSONObject jsonObj = rawPayload instanceof Payload ? (JSONObject) ((Payload) rawPayload).value : (JSONObject) rawPayload;
                // each listed event becomes one row that carries the whole batch as its content
                List<String> events = StatHelper.parseStringList(jsonObj);
                List<Stat> stats = new ArrayList<>();
                // A null event list produces no rows and skips the insert.
                if (events != null) {
                    for (String event : events) {
                        stats.add(StatHelper.createStat(event, jsonObj));
                    }
                }
                if (stats != null && !stats.isEmpty()) {
                    StatDatabase.getInstance().insertAll(stats);
                    StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + stats);
                }
                break;
            }
            case MSG_UPLOAD_BATCH: {
                StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // uploadSize is a minimum count, not a limit: with 30 stored rows and uploadSize
                // 50 nothing is sent, while with 60 rows all 60 are loaded and uploaded.
                int uploadSize = rawPayload instanceof Payload ? (int) ((Payload) rawPayload).value : (int) rawPayload;
                int recordCount = 0;
                try {
                    // If counting fails, recordCount stays 0 and the case exits without an upload.
                    recordCount = StatDatabase.getInstance().countStats();
                } catch (Exception e) {
                    TraceLog.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                }
                // State 2 is reported whenever rows exist, even when the threshold or the cache
                // check below then stops the upload.
                if (listener != null && recordCount != 0) {
                    listener.onStateChanged(2);
                }
                if (recordCount == 0 || recordCount < uploadSize) {
                    break;
                }
                AppInfo2 appInfo = ServiceRegistry.getInstance(AppInfo2.class);
                // While the app info reports caching enabled, rows stay in the database and
                // nothing is uploaded.
                if (appInfo.isCacheEnabled()) {
                    StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                try {
                    // The rows are deleted inside the transaction before upload is called, so they
                    // are no longer stored by the time StatUploader handles them.
                    List<Stat> batch = (List<Stat>) StatDatabase.getDatabase().runInTransaction(this);
                    storage.upload(batch);
                    StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + batch);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            }
            case MSG_CLEAR: {
                // Expired rows are deleted before pruning runs on what is left.
                StatDatabase.getInstance().deleteExpired();
                StatDatabase.getInstance().prune();
                StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            default:
                break;
        }
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074664L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds a message object after its first lock failure, with retryFlag 1 marking it as retried;
     * the private constructor keeps creation inside this class.
     */
    public static class Payload {
        public Object value;
        public int retryFlag;

        private Payload() {
        }
    }
}
