/*
 * Tracks ad revenue for the current day and reports a derived value to a listener. Each loadAd
 * call passes the loader's eCPM through trackRevenue and notifyWithDecimal into recordRevenue.
 * Under a write lock, recordRevenue resets the counters when the last recorded date is not today,
 * adds the eCPM to a running total, derives a value at scale 3 and saves a JSON snapshot to MMKV.
 * The constructor restores that state from MMKV once, when the holder class creates the single
 * instance. A changed value goes out through the listener's onLoadFailed method, and only while a
 * separately stored date matches today.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdSource {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String legacyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});   //最近日期
    private static final String snapshotKey = StringDecoder.decode(new byte[]{}, new byte[]{}); //当前json格式保存的key

    /**
     * Held as a write lock for the whole of recordRevenue, so the reset, increment, derivation and
     * save of one call are not interleaved with another call's.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Day changes are found by string equality against this formatter's output, so its pattern
     * decides what counts as "the same day".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    /**
     * Field initializers run before the constructor body, so this store is open when the
     * constructor reads the saved snapshot.
     */
    private final MMKV storage = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Ads recorded since the last reset, restored from the snapshot at startup.
     */
    private int showCount = 0;
    /**
     * Sum of the eCPM values recorded since the last reset, never null after construction.
     */
    private BigDecimal accumulatedRevenue;
    /**
     * Value derived by the latest recordRevenue call and compared with the next one, never null
     * after construction.
     */
    private BigDecimal lastArpu;
    /**
     * Date string of the latest record, null until a snapshot is restored or a first record is
     * made, which makes the first record reset the counters.
     */
    private String lastDate;

    // 单例模式
    public static AdRevenueTracker getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRevenueTracker instance = InstanceHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Holder idiom: the tracker is built when this nested class is first initialized, that is, on
     * the first getInstance call, and the JVM's class initialization runs that only once.
     */
    public static class InstanceHolder {
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {
        }

        public static AdRevenueTracker getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdRevenueTracker instance2 = instance;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075129L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance2;
        }
    }

    public interface RevenueCallback {
        void onRevenue(BigDecimal bigDecimal);
    }

    /**
     * Shape of the persisted JSON; the dailyArpu field carries the lastDate date string, not a
     * number.
     */
    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")    // 累计eCPM
        public String accumulatedEcpm;
        @JSONField(name = "accumulativeARPU")    // 累计ARPU
        public String accumulatedArpu;
        @JSONField(name = "cacheDayARPU")    // 缓存日ARPU
        public String dailyArpu;

        private RevenueSnapshot() {
        }

        /**
         * Fills a new snapshot from the four values and serializes it with fastjson under the
         * JSONField names.
         */
        public static String toJson(int i, String str, String str2, String str3) {
            long currentTimeMillis = System.currentTimeMillis();
            RevenueSnapshot revenueSnapshot = new RevenueSnapshot();
            revenueSnapshot.showCount = i;
            revenueSnapshot.accumulatedEcpm = str;
            revenueSnapshot.accumulatedArpu = str2;
            revenueSnapshot.dailyArpu = str3;
            String jSONString = JSON.toJSONString(revenueSnapshot);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075129L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jSONString;
        }
    }

    /**
     * Null or empty input returns false, so a tracker that has never recorded treats its state as
     * stale.
     */
    private boolean isToday(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075130L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean equals = str.equals(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075130L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Reads a date kept under its own key. When none is stored it writes today's date and returns
     * true; otherwise it returns whether the stored date is today, and it writes nothing in that
     * case.
     */
    private boolean isFirstShowToday() {
        long currentTimeMillis = System.currentTimeMillis();
        String string = storage.getString(lastDateKey, null);
        if (TextUtils.isEmpty(string)) {
            storage.putString(lastDateKey, dateFormat.format(Long.valueOf(System.currentTimeMillis())));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075130L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean equals = string.equals(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075130L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Callers reach this through trackRevenue; str is only logged, and bigDecimal is the eCPM
     * being added.
     */
    private void recordRevenue(String str, AdSource.LoadListener listener, BigDecimal bigDecimal) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();    // 锁
        try {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bigDecimal);
            // 展示广告次数变更
            if (!isToday(lastDate)) {
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                lastArpu = new BigDecimal(0);
            }
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastArpu.toString());

            int i2 = showCount;
            showCount = i2 + 1;
            accumulatedRevenue = accumulatedRevenue.add(bigDecimal);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());

            // Multiplies by 100, divides by 1000 and rounds up at three decimals; e.g. a total of
            // 12.345 gives 1234.5 / 1000 = 1.2345, rounded up to 1.235.
            BigDecimal multiply = accumulatedRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);    // 计算ARPU
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + multiply.toString());
            if (isFirstShowToday()) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // compareTo ignores scale, so 1.230 and 1.23 count as equal and no report is sent.
                if (multiply.compareTo(lastArpu) != 0) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (listener != null) {
                        listener.onLoadFailed(multiply.toString());
                    }
                }
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Saved in every case, reported or not, so the next call compares against this value.
            lastArpu = multiply;    // 当前的ARPU
            lastDate = dateFormat.format(Long.valueOf(System.currentTimeMillis()));    // 当前的日期
            // The snapshot holds the count, total, new value and today's date, so a restart
            // continues the same day's totals.
            String json = RevenueSnapshot.toJson(showCount, accumulatedRevenue.toString(), lastArpu.toString(), lastDate);
            storage.putString(snapshotKey, json);

        } finally {
            lock.writeLock().unlock();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1704856075130L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Converts the double eCPM and records it synchronously on the caller's thread; the lambda
     * keeps positionId and listener for recordRevenue.
     */
    private void trackRevenue(String positionId, double d, AdSource.LoadListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        notifyWithDecimal(d, bigDecimal -> recordRevenue(positionId, listener, bigDecimal));

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, AdSource.LoadListener listener) {
        // A null loader returns without recording anything or calling the listener.
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075130L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        trackRevenue(adLoader.getPositionId(), adLoader.getEcpm(), listener);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075130L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdListener(AdSource.LoadListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than the
     * binary expansion that new BigDecimal(0.1) would give.
     */
    public void notifyWithDecimal(double d, RevenueCallback revenueCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        revenueCallback.onRevenue(BigDecimal.valueOf(d));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    public BigDecimal getLastArpu() {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal bigDecimal = lastArpu;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075130L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bigDecimal;
    }

    /**
     * Restores the state saved by recordRevenue; fields that nothing restores fall back to zero,
     * and lastDate stays null.
     */
    private AdRevenueTracker() {
        RevenueSnapshot revenueSnapshot;
        String string = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // A parse result of null leaves every field at its default.
        if (!TextUtils.isEmpty(string) && (revenueSnapshot = JSON.parseObject(string, RevenueSnapshot.class)) != null) {
            showCount = revenueSnapshot.showCount;
            // new BigDecimal throws if the stored text is not a decimal number.
            accumulatedRevenue = new BigDecimal(revenueSnapshot.accumulatedEcpm);
            lastArpu = new BigDecimal(revenueSnapshot.accumulatedArpu);
            lastDate = revenueSnapshot.dailyArpu;
        }
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }
        if (lastArpu == null) {
            lastArpu = new BigDecimal(0);
        }
    }
}
