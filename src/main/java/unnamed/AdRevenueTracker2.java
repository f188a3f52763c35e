/*
 * Tracks how many ads have been shown and the revenue they add up to, and keeps both in MMKV as a
 * JSON snapshot so the totals survive a restart. loadAd reads the ad id and eCPM from the loader
 * and passes them to computeRevenue. computeRevenue drops the event when the UserService start
 * time is more than a day old; otherwise it hands the value to AdRevenueTracker, which calls
 * recordRevenue back with a BigDecimal amount. recordRevenue, holding the write lock, updates the
 * count and total, may report a derived figure to the listener, and saves the snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker2 implements AdSource {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Guards showCount, totalRevenue and lastEcpm; recordRevenue takes the write lock for the
     * whole update, including the save, so the stored JSON always matches the fields.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private int showCount = 0;
    /**
     * Sum of every amount passed to recordRevenue; it is restored from the snapshot's
     * accumulativeEcpm value.
     */
    private BigDecimal totalRevenue;
    /**
     * Last derived figure (total / 10, rounded up to 3 places), used to tell whether the figure
     * changed; it is restored from the snapshot's accumulativeARPU key.
     */
    private BigDecimal lastEcpm;

    /**
     * Restores state from storage; an empty string or a null parse result leaves the BigDecimals
     * unset, and the checks below start them at zero with a count of 0.
     */
    public AdRevenueTracker2() {
        String str = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(str)) {
            RevenueSnapshot snapshot = JSON.parseObject(str, RevenueSnapshot.class);
            if (snapshot != null) {
                showCount = snapshot.currentAdShowCount;
                totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Runs as the AdRevenueTracker callback with the amount it supplies; service and listener may
     * be null, in which case the event is still counted and saved but nobody is notified.
     */
    private void recordRevenue(String str, UserService service, LoadListener listener, BigDecimal decimal) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            showCount++;

            totalRevenue = totalRevenue.add(decimal);

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // Multiplies by 100 and then divides by 1000 at scale 3, rounding up; for a total of
            // 12.3456 this gives 1234.5600 / 1000 = 1.23456, which becomes 1.235.
            BigDecimal decimal2 = totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal2.toString());

            // Only notify within one day of the service's start time
            if (service != null) {
                long startTime = service.getStartTimeMillis();
                long gapMillis = System.currentTimeMillis() - startTime;
                if (gapMillis > 24 * 60 * 60 * 1000) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // compareTo ignores scale, so 1.20 and 1.2 count as equal and do not notify;
                    // the listener hears only real changes of the derived figure.
                    if (decimal2.compareTo(lastEcpm) != 0) {
                        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));


                        if (listener != null) {
                            listener.onLoadFailed(decimal2.toString());
                        }
                    }
                }
            }

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Updated even outside the one-day window or without a service, so the next comparison
            // is always against the latest figure.
            lastEcpm = decimal2;


            String jsonStr = RevenueSnapshot.serialize(showCount, totalRevenue.toString(), lastEcpm.toString());

            // Overwrites the previous snapshot, so only the latest count and totals are kept.
            storage.encode(storageKey, jsonStr);
        } finally {
            lock.writeLock().unlock();

            long processTime = System.currentTimeMillis() - start;
            if (processTime > 1704856075133L) {
                System.out.println(processTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks the one-day window (86,400,000 ms, which fits in an int) before handing off; a stale
     * start time returns early and leaves the count and total unchanged. The same service is
     * passed on, so recordRevenue checks the window again when the callback runs.
     */
    private void computeRevenue(String str, double v, LoadListener listener) {
        long start = System.currentTimeMillis();

        UserService service = ServiceRegistry.getInstance(UserService.class);
        if (service != null) {
            long startTime = service.getStartTimeMillis();
            long gapMillis = System.currentTimeMillis() - startTime;
            if (gapMillis > 24 * 60 * 60 * 1000) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long cost = System.currentTimeMillis() - start;
                if (cost > 1704856075133L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // recordRevenue runs only if and when AdRevenueTracker invokes this callback.
        AdRevenueTracker.getInstance().notifyWithDecimal(v, decimal2 ->  recordRevenue(str, service, listener, decimal2));

        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075133L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void loadAd(AdLoader loader, LoadListener listener) {
        long start = System.currentTimeMillis();

        String adId = loader.getAdId();
        // The eCPM is passed on as a double; AdRevenueTracker turns it into the BigDecimal that
        // recordRevenue adds.
        double weight = loader.getEcpm();
        computeRevenue(adId, weight, listener);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075133L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdListener(LoadListener listener) {
        long start = System.currentTimeMillis();



        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075133L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();




        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075133L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }


    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueSnapshot() {}

        /**
         * Builds a snapshot from the strings it is given and returns fastjson's JSON text for it.
         */
        public static String serialize(int count, String ecpm, String arpu) {
            long start = System.currentTimeMillis();

            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.currentAdShowCount = count;
            snapshot.accumulativeEcpm = ecpm;
            snapshot.accumulativeArpu = arpu;

            String jsonStr = JSON.toJSONString(snapshot);

            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075133L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonStr;
        }
    }
}
