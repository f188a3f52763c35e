/*
 * Downloads files through the system DownloadManager and reacts to two broadcasts. When a download
 * completes, it reads the saved file path and passes it to AppUtils4.installApk; when a package
 * broadcast names a key in notifyKeys, it launches that app. getInstance builds the single helper
 * and registers both receivers, and startDownload enqueues on a new thread, recording each keyed
 * request in downloadKeys, notifyKeys and the id map. Handled broadcasts remove their keys, and
 * once both lists are empty the receivers are unregistered and the singleton is dropped.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManagerHelper {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built helper;
     * releaseResources resets it to null, so the next getInstance registers fresh receivers.
     */
    private static volatile DownloadManagerHelper instance;

    /**
     * Keys of downloads still running; together with notifyKeys it decides when releaseIfIdle may
     * tear everything down.
     */
    private List<String> downloadKeys;
    /**
     * Keys whose app should be launched later; the package receiver matches them against the
     * broadcast's package name, so a launch happens only when the key is that package name.
     */
    private List<String> notifyKeys;
    /**
     * Application context, so the receivers registered on it are not tied to an activity's
     * lifetime.
     */
    private Context appContext;
    private BroadcastReceiver packageReceiver;
    /**
     * Created lazily by the first doEnqueue, so it stays null until a download has been requested.
     */
    private DownloadManager downloadManager;
    /**
     * Entries stay until releaseResources clears the whole map; a finished download does not
     * remove its own id.
     */
    private ConcurrentHashMap<Long, String> downloadIdToKey; // 下载任务ID到资源Key的映射
    private BroadcastReceiver downloadCompleteReceiver;

    private DownloadManagerHelper(Context context) {
        this.appContext = context.getApplicationContext();
        // 初始化列表和映射集合
        downloadKeys = Collections.synchronizedList(new ArrayList<String>());
        notifyKeys = Collections.synchronizedList(new ArrayList<String>());
        downloadIdToKey = new ConcurrentHashMap<>();

        // 注册广播接收器
        registerReceivers();
    }

    /**
     * Static bridges that take the helper as an argument; the anonymous receivers and the worker
     * thread reach the outer fields and methods through them.
     */
    public static DownloadManager getDownloadManager(DownloadManagerHelper downloadManagerHelper) {
        return downloadManagerHelper.downloadManager;
    }

    public static void releaseWhenIdle(DownloadManagerHelper downloadManagerHelper) {
        downloadManagerHelper.releaseIfIdle();
    }

    public static void enqueueTask(DownloadManagerHelper downloadManagerHelper, final String title, final String url, final String key, final boolean b) {
        downloadManagerHelper.doEnqueue(title, url, key, b);
    }

    private void registerReceivers() {
        // 应用安装监听
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only the action named by the decoded string is handled; the scheme-specific part
                // of its data URI is taken as the package name.
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // 通过包名查找对应的下载key
                    if (notifyKeys.contains(packageName)) {
                        // Launches the app, then drops the key so a later broadcast for the same
                        // package does not launch it again.
                        AppUtils4.launchApp(context, packageName);
                        // 移除已处理的通知key
                        notifyKeys.remove(packageName);
                        // May unregister both receivers if this was the last pending key.
                        releaseWhenIdle(DownloadManagerHelper.this);
                    }

                }
            }
        };
        // The filter needs both an action and a data scheme, because an IntentFilter without a
        // scheme does not match intents that carry a data URI.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, intentFilter);

        // 下载完成监听
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the extra is absent.
                    long id = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    String mTagName = null;

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(id);

                    // Closed in finally so the cursor is released even when the query or a column
                    // lookup throws; any exception just leaves mTagName null.
                    Cursor cursor = null;
                    try {
                        cursor = getDownloadManager(DownloadManagerHelper.this).query(query);
                        if (cursor.moveToFirst()) {
                            if (Build.VERSION.SDK_INT <= 23) {
                                mTagName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String uriString = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                if (uriString != null) {
                                    mTagName = Uri.parse(uriString).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // Installation is attempted only when a path was found; the key cleanup below
                    // runs either way.
                    if (mTagName != null) {
                        AppUtils4.installApk(getAppContext(DownloadManagerHelper.this), new File(mTagName));
                    }
                    // 通过id查找key
                    String key = (String) getDownloadIdMap(DownloadManagerHelper.this).get(id);
                    // 移除已处理的下载key
                    getDownloadKeys(DownloadManagerHelper.this).remove(key);
                    releaseWhenIdle(DownloadManagerHelper.this);
                }
            }
        };
        // Both receivers stay active until releaseResources runs.
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static List getNotifyKeys(DownloadManagerHelper downloadManagerHelper) {
        return downloadManagerHelper.notifyKeys;
    }

    public static ConcurrentHashMap getDownloadIdMap(DownloadManagerHelper downloadManagerHelper) {
        return downloadManagerHelper.downloadIdToKey;
    }

    public static List getDownloadKeys(DownloadManagerHelper downloadManagerHelper) {
        return downloadManagerHelper.downloadKeys;
    }

    /**
     * Does nothing when no helper exists; otherwise tears down regardless of pending downloads.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.releaseResources();
        }
    }

    /**
     * Called after every handled broadcast; tears down only when no running downloads and no
     * pending launches remain.
     */
    private void releaseIfIdle() {
        if (downloadKeys.isEmpty() && notifyKeys.isEmpty()) {
            releaseResources();
        }
    }

    /**
     * Unregisters both receivers, empties all tracking state and clears the singleton, so later
     * broadcasts go unheard until getInstance builds a new helper.
     */
    private void releaseResources() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        downloadKeys.clear();
        notifyKeys.clear();
        downloadIdToKey.clear();
        instance = null;
    }

    /**
     * 获取单例实例
     * @param context 上下文
     * @return DownloadManagerHelper实例
     */
    public static DownloadManagerHelper getInstance(Context context) {
        // The unsynchronized check keeps later calls lock-free; the inner check stops two threads
        // from each building a helper and registering the receivers twice.
        if (instance == null) {
            synchronized (DownloadManagerHelper.class) {
                if (instance == null) {
                    instance = new DownloadManagerHelper(context);
                }
            }
        }
        return instance;
    }

    public static Context getAppContext(DownloadManagerHelper downloadManagerHelper) {
        return downloadManagerHelper.appContext;
    }

    /**
     * 开始下载
     * @param title 文件名
     * @param url 下载地址
     */
    public void startDownload(final String title, final String url, final String key, final boolean b) {
        // Each call enqueues on a new thread, so startDownload returns before the request is
        // queued, and a failure is reported by a toast rather than to the caller.
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueTask(DownloadManagerHelper.this, title, url, key, b);
            }
        });
        t.start();
    }

    private void doEnqueue(final String title, String url, final String key, boolean b) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // (1)定义File名称
            String fileName = title == null ? String.valueOf(System.currentTimeMillis()) : title;
            fileName = fileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? fileName : fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            // 指定下载到外部公共目录下
            request.setDestinationInExternalPublicDir(App.storageDirs.cacheDir, fileName);

            // (2)定义Notification描述
            request.setDescription((title != null ? title : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // (3)下载过程中和下载完在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // MIME type, media scanning and Downloads UI visibility are set before enqueue, since
            // the request is fixed once it is queued.
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            //开始下载
            long id = downloadManager.enqueue(request);
            // Requests with a null or empty key are not tracked, so they never keep the receivers
            // registered.
            if (!TextUtils.isEmpty(key)) {
                downloadIdToKey.put(id, key);
                downloadKeys.add(key);
                // b decides whether the package receiver also waits for this key to launch the
                // app.
                if (b) notifyKeys.add(key);
            }
        } catch (final Exception e) {
            // Posted to the main looper because this code runs on the worker thread from
            // startDownload; on failure no key is recorded.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.createToast(getAppContext(DownloadManagerHelper.this), title + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }
    }
}
