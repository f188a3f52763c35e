/*
 * Keeps a persisted map from package name to click record for apps not yet installed, and polls it
 * on a background handler thread until each app is installed or its record expires. The single
 * instance loads the map from key-value storage when it is built. enqueue adds a record and
 * triggers an immediate check, and startPendingCheck starts checks for entries already loaded.
 * Each check reports the stored position info of installed apps, drops expired and reported
 * entries, saves the map asynchronously, and reposts itself every minute while entries remain. Map
 * changes, the check pass and the save all synchronize on the instance.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 统一管理所有待检测应用
 *
 * <p>简单梳理一下:
 * 1. enqueue 会把尚未安装的应用加入队列，并调度检测
 * 2. startPendingCheck 在队列不为空时调度检测
 * 3. checkPendingApps 遍历所有待检测应用：过期的直接移除，已安装的上报数据后移除
 * 4. 如果仍有待检测应用，则一分钟后再次检测，否则不再调度
 */
public class DeferredAppQueue {

    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String unusedTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Opened once in the constructor, read there to restore pendingApps, and written by
     * saveToStorage.
     */
    private final MMKV storage;
    // 包名 -> 点击记录
    private final Map<String, ClickRecord> pendingApps = new HashMap<>();

    /**
     * 定时任务线程
     */
    private DelayedWorkThread workThread;

    private DeferredAppQueue() {
        // 获取键值对存储对象
        storage = MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty stored string or a null parse result leaves the map empty, so a first run
        // starts with no entries.
        if (!TextUtils.isEmpty(json)) {
            Map<String, ClickRecord> apps = GsonUtils.fromJson(json, new TypeToken<Map<String, ClickRecord>>() {
            }.getType());
            if (apps != null) {
                pendingApps.putAll(apps);
            }
        }
    }

    /**
     * The marker argument is ignored, and InstanceHolder passes null, so only the delegated
     * private constructor does any work.
     */
    public DeferredAppQueue(PrivateCtorMarker marker) {
        this();
    }

    /**
     * 启动定时方法
     */
    private void scheduleCheck() {
        long startTime = System.currentTimeMillis();
        // The worker thread is created and started lazily on the first call, once per instance,
        // since a HandlerThread can be started only once.
        if (workThread == null) {
            // 创建一个新的定时任务线程
            Runnable workTask = this::checkPendingApps;
            workThread = new DelayedWorkThread(workTask);
            DelayedWorkThread.startThread(workThread);
        }
        // A zero delay runs checkPendingApps at once on the worker thread. Because postTask clears
        // earlier messages first, this replaces a pending one-minute recheck instead of adding a
        // second one.
        if (!pendingApps.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DelayedWorkThread.postDelayed(workThread, 0L);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the worker thread. Holding the instance lock keeps addPendingApp and saveToStorage
     * from touching the map during a pass.
     */
    private synchronized void checkPendingApps() {
        long startTime = System.currentTimeMillis();
        // Returning here posts nothing, so polling stops until scheduleCheck is called again.
        if (pendingApps.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingApps);
        }

        Iterator<String> iterator = pendingApps.keySet().iterator();
        // Keys to drop are collected and removed after the loop, because removing map entries
        // while iterating the key set would throw ConcurrentModificationException.
        List<String> handledApps = new ArrayList<>();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            // Expiry is tested first, so an expired record is dropped without a report even if its
            // app is now installed.
            if (pendingApps.get(packageName).isExpired()) {
                TraceLog.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                handledApps.add(packageName);
            } else if (AppUtils.isAppInstalled(packageName)) {
                TraceLog.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The click ID holds the JSON of the request data written by addPendingApp. It is
                // parsed back into position info, flagged enabled and reported once. A null value
                // skips the report, but the entry is still removed.
                String clientInfoJson = pendingApps.get(packageName).getClickId();
                if (clientInfoJson != null) {
                    AdPositionInfo clientInfo = GsonUtils.fromJson(clientInfoJson, AdPositionInfo.class);
                    clientInfo.setEnabled(true);
                    EventReporter.reportDetailedRecord(clientInfo);
                }
                handledApps.add(packageName);
            } else {
                // Not installed and not expired, so the entry is kept for the next pass.
                TraceLog.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 将所有要删除的包名移除
        for (String packageName : handledApps) {
            pendingApps.remove(packageName);
        }
        // The map is saved after every pass, even when nothing was removed.
        scheduleSave();

        // Example: with two entries, one now installed and one still missing, the installed one is
        // reported and removed, and the check reposts after 60 * 1000 = 60000 ms for the other.
        if (!pendingApps.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 继续监听
            DelayedWorkThread.postDelayed(workThread, 60 * 1000);
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronized so the JSON snapshot never sees the map while a check or an add is changing it.
     */
    private synchronized void saveToStorage() {
        long startTime = System.currentTimeMillis();
        storage.encode(storeKey, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleSave() {
        long startTime = System.currentTimeMillis();
        // 调度异步存储
        TaskExecutor.getInstance().execute(this::saveToStorage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private synchronized void addPendingApp(InstallRequest request) {
        long startTime = System.currentTimeMillis();
        // 创建一个点击记录存储数据
        ClickRecord clientInfo = new ClickRecord();
        String packageName = request.getPackageName();
        // An app already installed when it is enqueued is not tracked, and no check is scheduled.
        if (AppUtils.isAppInstalled(packageName)) {
            TraceLog.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        clientInfo.setAdAppPackageName(packageName);
        clientInfo.setClickTime(request.getCreateTime());
        // 将点击ID的Json字符串写入
        clientInfo.setClickId(GsonUtils.toJson(request.data));

        // A second request for the same package replaces the earlier record, so only the latest
        // click time and data are kept. The map is not saved here; the immediate check posted by
        // scheduleCheck saves it after its pass.
        pendingApps.put(packageName, clientInfo);

        // 调度检测
        scheduleCheck();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*******************************公开方法**********************************/

    /**
     * 将一个安装请求添加到队列中
     */
    public void enqueue(InstallRequest request) {
        long startTime = System.currentTimeMillis();
        // The report-enabled config is checked before the null check, so a null request is ignored
        // either way.
        if (!AppBootstrap2.getAppConfig().isReportEnabled()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (request == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        addPendingApp(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动待检测的后续应用操作
     */
    public void startPendingCheck() {
        long startTime = System.currentTimeMillis();
        // Nothing is scheduled while reporting is disabled, and loaded entries stay in the map
        // until a later call.
        if (!AppBootstrap2.getAppConfig().isReportEnabled()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty map returns before any worker thread is created.
        if (pendingApps.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075023L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        scheduleCheck();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075023L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取实例
    public static DeferredAppQueue getInstance() {
        long startTime = System.currentTimeMillis();
        // The instance is built when InstanceHolder is first loaded, which is the first call here.
        DeferredAppQueue instance = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075022L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 定时工作线程，用于定时检查待检测的应用
     */
    public static class DelayedWorkThread extends HandlerThread {

        /**
         * The runnable posted on each postTask; DeferredAppQueue passes checkPendingApps.
         */
        private final Runnable task;

        /**
         * Set by initHandler, so startThread must run before any postDelayed call.
         */
        private Handler handler;

        public DelayedWorkThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        public static void postDelayed(DelayedWorkThread thread, long delay) {
            long startTime = System.currentTimeMillis();
            thread.postTask(delay);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075022L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void startThread(DelayedWorkThread thread) {
            long startTime = System.currentTimeMillis();
            thread.initHandler();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075022L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void postTask(long delay) {
            long startTime = System.currentTimeMillis();
            // Clearing all callbacks and messages first keeps at most one check pending on this
            // thread.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075022L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void initHandler() {
            long startTime = System.currentTimeMillis();
            // 启动线程
            start();
            if (handler == null) {
                // 处理器绑定线程消息队列（包括Runnable）
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075022L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 利用类的延迟加载机制，实现单例
    public static class InstanceHolder {

        /**
         * JVM class initialization builds this once, lazily and without races, on the first access
         * to InstanceHolder.
         */
        private static final DeferredAppQueue INSTANCE = new DeferredAppQueue(null);

        private InstanceHolder() {
        }

        public static DeferredAppQueue get() {
            long startTime = System.currentTimeMillis();
            DeferredAppQueue instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075022L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
