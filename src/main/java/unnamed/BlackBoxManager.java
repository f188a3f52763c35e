/*
 * Obtains a device black-box string from the TDRisk SDK and hands it to callers that ask for it.
 * init configures the SDK and, on the UI thread, both registers an asynchronous callback and reads
 * a synchronous value. Each result is recorded in a static pair and routed through cacheBlackBox,
 * which releases any queued callbacks on the main thread. requestBlackBox answers at once from
 * those pairs or a recently persisted value; when nothing is found and a nonzero stored counter
 * exists, it queues the callback and schedules a timeout that delivers whatever is cached by then.
 * All state is static and shared: the pending list, the completed flag and the last delivered
 * value.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 黑盒字符串请求接入类
 */
public class BlackBoxManager {
    /**
     * Holds the value most recently delivered to callers; only the delivery paths in cacheBlackBox
     * and requestBlackBox assign it.
     */
    private static String blackBox;
    // 日志tag
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // SDK初始化后同步获取
    public static final int SOURCE_INIT = 1;
    // 黑盒子，回调
    public static final int SOURCE_CACHE = 0;
    // 无法识别来源
    public static final int SOURCE_UNKNOWN = -1;

    /**
     * Reset by init, so elapsed times logged afterwards are measured from SDK initialization
     * rather than from class loading.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    /**
     * Result of the synchronous SDK read, tagged SOURCE_INIT; getCachedBlackBox uses it only while
     * callbackResult is still null.
     */
    public static Pair<String, Integer> initResult;

    /**
     * Result of the asynchronous SDK callback, tagged SOURCE_CACHE; it takes precedence over
     * initResult once set, even when its string is empty.
     */
    public static Pair<String, Integer> callbackResult;

    /**
     * Callbacks waiting for a value in the current round; the copy-on-write list lets the
     * worker-thread size check run while the main thread iterates or clears it.
     */
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True once the current round has delivered; it is checked before delivering so that the SDK
     * path and the timeout path do not both answer the same waiters.
     */
    private static final AtomicBoolean completed = new AtomicBoolean(false);

    /**
     * Guards the one-time timed event in cacheBlackBox.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(false);


    /**
     * Persists counter through MmkvPrefs so that a later requestBlackBox reads it back as the
     * delay before its timeout fires; storing 0 makes requests answer immediately instead of
     * waiting.
     */
    public static void reportElapsed(long counter) {
        long ___start = System.currentTimeMillis();

        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        MmkvPrefs.putCounter(counter);
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the callback result first, then the init result, else an empty string. Each hit also
     * logs a detailed event with the pair's source and the time since startTime, so every lookup
     * has a logging side effect.
     */
    private static String getCachedBlackBox() {
        long ___start = System.currentTimeMillis();

        if (callbackResult != null) {
            EventLogger.logDetailedEvent(true, callbackResult.second, SystemClock.elapsedRealtime() - startTime);
            String ___returnValue = callbackResult.first;
            long ___elapsed = System.currentTimeMillis() - ___start;
            if (___elapsed > 1704856075272L) {
                System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ___returnValue;
        }
        if (initResult != null) {
            EventLogger.logDetailedEvent(true, initResult.second, SystemClock.elapsedRealtime() - startTime);
            String ___returnValue = initResult.first;
            long ___elapsed = System.currentTimeMillis() - ___start;
            if (___elapsed > 1704856075272L) {
                System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ___returnValue;
        }
        String ___returnValue = "";
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ___returnValue;
    }

    /**
     * 黑盒子获取方法：
     * 返回最近一次回调给调用方的黑盒子（尚未回调时为null）。
     *
     * @return String 黑盒子字符串
     */
    public static String getBlackBox() {
        long ___start = System.currentTimeMillis();

        // Does not consult the SDK pairs or persisted storage; it only reports what a delivery
        // path last assigned.
        String ___returnValue = blackBox;
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ___returnValue;
    }

    /**
     * All of the work is posted to the main thread, so the check, delivery and clear are
     * serialized with the timeout delivery in requestBlackBox, which also runs there. The
     * startTime parameter shadows the field of the same name.
     */
    private static void cacheBlackBox(final String value, final int source, final long startTime) {
        long ___start = System.currentTimeMillis();

        HandlerUtils.postToMainThread(() -> {
            long ___start2 = System.currentTimeMillis();

            // A value is delivered only if it is non-empty, callbacks are waiting and the round is
            // not complete. An empty value, or one arriving with no waiters, is dropped here,
            // though it stays reachable through the pair the caller recorded.
            if (!TextUtils.isEmpty(value) && pendingCallbacks.size() > 0 && !completed.get()) {
                // Setting completed before notifying makes the pending timeout in requestBlackBox
                // return without delivering a second time.
                completed.set(true);
                blackBox = value;
                for (BlackBoxCallback callback : pendingCallbacks) {
                    callback.onResult(value);
                }
                // Clearing after the loop limits each queued callback to one call per round.
                pendingCallbacks.clear();
                EventLogger.logDetailedEvent(!TextUtils.isEmpty(value), -1,
                        SystemClock.elapsedRealtime() - startTime);
                TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            }

            // Independent of the delivery branch: only the first cacheBlackBox run logs the timed
            // event, tagged with that call's source; later runs return here.
            if (initStarted.get()) {
                long ___elapsed2 = System.currentTimeMillis() - ___start2;
                if (___elapsed2 > 1704856075272L) {
                    System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            initStarted.set(true);
            EventLogger.logTimedEvent(false, SystemClock.elapsedRealtime() - startTime, source);
            long ___elapsed2 = System.currentTimeMillis() - ___start2;
            if (___elapsed2 > 1704856075272L) {
                System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 黑盒子存储方法：
     * 存储黑盒子回调方法
     *
     * @param value     String 黑盒子字符串
     * @param source    黑盒子来源（取值SOURCE_UNKNOWN、SOURCE_INIT、SOURCE_CACHE）
     * @param startTime 黑盒子获取时的起始时间，仅用于统计
     */
    public static void storeBlackBox(String value, int source, long startTime) {
        long ___start = System.currentTimeMillis();

        cacheBlackBox(value, source, startTime);
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 黑盒子SDK初始化方法
     *
     * @param context Android Context
     */
    public static void init(final Context context) {
        long ___start = System.currentTimeMillis();

        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        // The builder switches off installed-package-list and sensor collection; the partner code
        // and app key come from StringDecoder.
        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();
        HandlerUtils.runOnUiThread(() -> {
            long ___start2 = System.currentTimeMillis();

            // A failure in initWithOptions is logged, and shown as a toast in debug mode, but not
            // rethrown, so the callback registration and synchronous read below still run.
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppBootstrap2.isDebugMode()) {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                TraceLog.info(BlackBoxManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
            // 定义黑盒子结果回调方法，黑盒子内容在回调(onEvent)方法中传递
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String value) {
                    long ___start2 = System.currentTimeMillis();

                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (SystemClock.elapsedRealtime() - BlackBoxManager.startTime)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                    // callbackResult is set before storeBlackBox, so any timeout delivery from now
                    // on prefers this value; an empty value is recorded here too.
                    callbackResult = new Pair<>(value, SOURCE_CACHE);
                    storeBlackBox(value, SOURCE_CACHE, startTime);
                    // 保存非空的黑盒子内容
                    if (!TextUtils.isEmpty(value)) {
                        MmkvPrefs.putValue(value);
                    }
                    // The value is posted through ApiClient2 whether or not it is empty.
                    new ApiClient2(context).postJson(value, null, null);
                    long ___elapsed2 = System.currentTimeMillis() - ___start2;
                    if (___elapsed2 > 1704856075272L) {
                        System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The synchronous read can complete before the asynchronous callback fires. An
            // exception skips both initResult and cacheBlackBox for this path.
            try {
                String value1 = TDRisk.getBlackBox();
                TraceLog.info(BlackBoxManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (SystemClock.elapsedRealtime() - startTime)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + value1);
                initResult = new Pair<>(value1, SOURCE_INIT);
                cacheBlackBox(value1, SOURCE_INIT, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long ___elapsed2 = System.currentTimeMillis() - ___start2;
            if (___elapsed2 > 1704856075272L) {
                System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the current round has delivered, or received a null callback;
     * requestBlackBox resets the flag to false at its start.
     */
    public static boolean isReady() {
        long ___start = System.currentTimeMillis();

        boolean ___returnValue = completed.get();
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ___returnValue;
    }

    /**
     * 黑盒子获取方法：
     *
     * @param callback 获取黑盒子字符串的回调接口
     */
    public static void requestBlackBox(BlackBoxCallback callback) {
        long ___start = System.currentTimeMillis();

        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        completed.set(false); // 重置状态
        if (callback == null) {
            // 回调为空时直接结束
            completed.set(true); // 修正状态
            long ___elapsed = System.currentTimeMillis() - ___start;
            if (___elapsed > 1704856075272L) {
                System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Checks in-memory SDK results first; persisted storage is consulted only when both pairs
        // are absent or hold an empty string.
        String value = getCachedBlackBox();
        if (TextUtils.isEmpty(value)) {
            long lastTimeMillis = MmkvPrefs.getTimestamp();
            // Example: a timestamp three days old gives a difference well under 604800000 ms, so
            // the stored value is used; at eight days the value stays empty.
            if ((System.currentTimeMillis() - lastTimeMillis) < 604800000L) {
                // 七天内使用上次保存的黑盒子内容
                value = MmkvPrefs.getValue();
                TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
            } else {
                TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // lastCount is the counter saved by reportElapsed and is used as the delay for the timeout
        // below.
        long lastCount = MmkvPrefs.getCounter();
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCount);
        // The request waits only when no value was found and the stored delay is nonzero;
        // otherwise the callback is answered at once, possibly with an empty value.
        if (TextUtils.isEmpty(value) && lastCount != 0L) {
            pendingCallbacks.add(callback);
            // If cacheBlackBox delivers a non-empty value first, completed is already true when
            // this runs, and it returns without calling anyone.
            HandlerUtils.postToWorkerDelayed(() -> {
                long ___start2 = System.currentTimeMillis();

                if (completed.get() || pendingCallbacks.size() < 1) {
                    long ___elapsed2 = System.currentTimeMillis() - ___start2;
                    if (___elapsed2 > 1704856075272L) {
                        System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 超时后仍有等待中的回调，在主线程统一回调
                HandlerUtils.postToMainThread(() -> {
                    long ___start3 = System.currentTimeMillis();

                    // On timeout every waiter receives the same value from getCachedBlackBox,
                    // which is an empty string if the SDK has produced nothing yet; blackBox is
                    // updated to match.
                    completed.set(true);
                    String value2 = getCachedBlackBox();
                    blackBox = value2;
                    for (BlackBoxCallback cb : pendingCallbacks) {
                        cb.onResult(value2);
                    }
                    TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + value2
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                    pendingCallbacks.clear();
                    EventLogger.logDetailedEvent(!TextUtils.isEmpty(value2), -1, SystemClock.elapsedRealtime() - startTime);
                    long ___elapsed3 = System.currentTimeMillis() - ___start3;
                    if (___elapsed3 > 1704856075272L) {
                        System.out.println(___elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long ___elapsed2 = System.currentTimeMillis() - ___start2;
                if (___elapsed2 > 1704856075272L) {
                    System.out.println(___elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, lastCount);
        } else {
            // 已有黑盒子或无需等待时直接回调
            completed.set(true);
            // Recording the value here lets getBlackBox return what this caller received.
            blackBox = value;
            callback.onResult(value);
            EventLogger.logDetailedEvent(!TextUtils.isEmpty(value), -1,
                    SystemClock.elapsedRealtime() - startTime);
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        long ___elapsed = System.currentTimeMillis() - ___start;
        if (___elapsed > 1704856075272L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the black-box string once per request round. The value can be empty when the
     * timeout fires before the SDK answers, or when nothing was found and no delay is stored.
     */
    public interface BlackBoxCallback {
        void onResult(String value);
    }

}
