/*
 * Keeps ad counters in three persisted stats objects, each loaded lazily from PositionConfigCache:
 * counts by string position key, per-type counts (today, today for loads whose slot name differs
 * from one decoded name, and all-time), and per-source counts for the day. Every read and write
 * goes through one of three private accessors. Each accessor loads its object on first use and,
 * when ServerClock2 reports that the stored creationTime falls on a different shifted day,
 * replaces that object's daily maps with empty ones and stamps the current time. increment and
 * recordLoad bump counters and then save the changed object. The getters return 0 when a key is
 * absent or its value is null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared, process-wide counter store. All state lives in the three cached stats fields of the
 * single instance, and all map updates go through ConcurrentHashMap.
 */
public class AdStatsTracker {

    /**
     * The holder is initialized by the JVM on first access, so the instance is created once,
     * without explicit locking.
     */
    public static class SingletonHolder {
        private static final AdStatsTracker instance = new AdStatsTracker();

        private SingletonHolder() {
        }

        public static AdStatsTracker getInstance() {
            // Times the field read and prints the elapsed milliseconds with a decoded suffix only
            // if they exceed the fixed threshold; every method below ends with the same check.
            long start = System.currentTimeMillis();
            AdStatsTracker tracker = instance;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return tracker;
        }
    }

    /**
     * Position counters keyed by string; null until getStringCounts loads them.
     */
    private PositionConfigCache.PositionShowStats countStats = null;
    /**
     * Per-type counters; loaded by getSessionStats and shared by recordLoad and the three type
     * getters.
     */
    private PositionConfigCache.TypeShowStats sessionStats;
    /**
     * Per-source daily counters; loaded by getDayStats and used by recordLoad, getKeyCount and
     * getTotal.
     */
    private PositionConfigCache.SourceDailyStats dayStats;

    private AdStatsTracker() {
    }

    /**
     * Returns the cached per-type stats, loading them on first call and rolling them over when the
     * day has changed.
     */
    private PositionConfigCache.TypeShowStats getSessionStats() {
        long start = System.currentTimeMillis();
        if (sessionStats == null) {
            sessionStats = PositionConfigCache.loadTypeStats();
        }
        long creationTime = sessionStats.creationTime;
        // Start fresh daily counters once the stored day has passed
        if (!ServerClock2.isSameShiftedDay(System.currentTimeMillis(), creationTime)) {
            sessionStats.creationTime = System.currentTimeMillis();
            sessionStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            sessionStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats var = sessionStats;
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return var;
    }

    /**
     * Same load-and-rollover pattern as getSessionStats, for the per-source daily map, which is
     * cleared entirely on a new day.
     */
    private PositionConfigCache.SourceDailyStats getDayStats() {
        long start = System.currentTimeMillis();
        if (dayStats == null) {
            dayStats = PositionConfigCache.loadSourceDailyStats();
        }
        long creationTime = dayStats.creationTime;
        // Start fresh daily counters once the stored day has passed
        if (!ServerClock2.isSameShiftedDay(System.currentTimeMillis(), creationTime)) {
            dayStats.creationTime = System.currentTimeMillis();
            dayStats.sourceShowCounts = new ConcurrentHashMap<>();
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.SourceDailyStats var = dayStats;
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return var;
    }

    /**
     * Returns the position count map, never null: loads it on first use, empties it on a new day,
     * and creates it if the stored map is missing.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long start = System.currentTimeMillis();
        if (countStats == null) {
            countStats = PositionConfigCache.loadPositionStats();
        }
        long creationTime = countStats.creationTime;
        // Start fresh daily counters once the stored day has passed
        if (!ServerClock2.isSameShiftedDay(System.currentTimeMillis(), creationTime)) {
            countStats.creationTime = System.currentTimeMillis();
            countStats.positionShowCounts = new ConcurrentHashMap<>();
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Covers stats that are loaded on the same day but carry no map, which would otherwise
        // make callers such as dump and increment dereference null.
        if (countStats.positionShowCounts == null) {
            countStats.positionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = countStats.positionShowCounts;
        long end = System.currentTimeMillis();
        if (end - start > 1704856075059L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return stringIntegerConcurrentHashMap;
    }

    /**
     * 获取单例实例
     */
    public static AdStatsTracker getInstance() {
        // Delegates to the holder, so every caller shares the same counters.
        long start = System.currentTimeMillis();
        AdStatsTracker adStatsTracker = SingletonHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return adStatsTracker;
    }

    /**
     * Returns a human-readable dump of current counters.
     */
    public String dump() {
        // Builds one entry per key, with the key, a decoded separator, the count and a blank line;
        // order follows ConcurrentHashMap iteration and is not sorted.
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Going through getStringCounts means a dump can itself trigger the daily reset before
        // anything is printed.
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = getStringCounts();
        for (String key : ((AbstractMap<String, Integer>) stringIntegerConcurrentHashMap).keySet()) {
            Integer integer = stringIntegerConcurrentHashMap.get(key);
            // A key removed between keySet iteration and get yields null and is skipped instead of
            // unboxed.
            if (integer != null) {
                int count = integer;
                sb.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(count).append("\n\n");
            }
        }
        String string = sb.toString();
        long end = System.currentTimeMillis();
        if (end - start > 1704856075059L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return string;
    }

    /**
     * Today's count for a position key, or 0 when the key is absent or maps to null.
     */
    public int getStringCount(String key) {
        long start = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        // The containsKey check is needed because ConcurrentHashMap.containsKey throws on a null
        // key; a null key reaches this call and fails there.
        if (stringCounts.isEmpty() || !stringCounts.containsKey(key)) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return 0;
        }
        Integer integer = stringCounts.get(key);
        if (integer != null) {
            int stringCount = integer;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return stringCount;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return 0;
    }

    /**
     * Reads todayTypeShowCounts, which recordLoad increments for every load of that type.
     */
    public int getRequestCount(int type) {
        long start = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> integerIntegerConcurrentHashMap = getSessionStats().todayTypeShowCounts;
        if (integerIntegerConcurrentHashMap.isEmpty() || !integerIntegerConcurrentHashMap.containsKey(type)) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return 0;
        }
        Integer integer = integerIntegerConcurrentHashMap.get(type);
        if (integer != null) {
            int stringCount = integer;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return stringCount;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return 0;
    }

    /**
     * Reads totalTypeShowCounts, the only per-type map that survives the daily reset.
     */
    public int getShowCount(int type) {
        long start = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> integerIntegerConcurrentHashMap = getSessionStats().totalTypeShowCounts;
        if (integerIntegerConcurrentHashMap.isEmpty() || !integerIntegerConcurrentHashMap.containsKey(type)) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return 0;
        }
        Integer integer = integerIntegerConcurrentHashMap.get(type);
        if (integer != null) {
            int stringCount = integer;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return stringCount;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return 0;
    }

    /**
     * Increments counter for the provided key.
     */
    public void increment(String key) {
        long start = System.currentTimeMillis();
        // A null key is ignored, since ConcurrentHashMap rejects null keys on put.
        if (key == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = getStringCounts();

        // Starts at 1 for a new key; an existing count of 2 becomes 3.
        int next = 1;
        if (!stringIntegerConcurrentHashMap.isEmpty() && stringIntegerConcurrentHashMap.containsKey(key)) {
            Integer integer = stringIntegerConcurrentHashMap.get(key);
            if (integer != null) {
                int i = integer;
                next = i + 1;
            }
        }
        // The lookup and the put are separate map calls.
        stringIntegerConcurrentHashMap.put(key, next);
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                key + StringDecoder.decode(new byte[]{}, new byte[]{}) + next);
        // Saves the whole position stats object after each increment; countStats was set by the
        // getStringCounts call above.
        PositionConfigCache.savePositionStats(countStats);
        long end = System.currentTimeMillis();
        if (end - start > 1704856075059L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
    }

    /**
     * Returns the day count stored under the key built by the same decode call that recordLoad
     * bumps for every load that has info.
     */
    public int getTotal() {
        long start = System.currentTimeMillis();
        int keyCount = getKeyCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return keyCount;
    }

    /**
     * Reads todayTypeShowCountsExcludeBingomobi, which recordLoad updates only when the loader's
     * slot name differs from the decoded name.
     */
    public int getFillCount(int type) {
        long start = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> integerIntegerConcurrentHashMap = getSessionStats().todayTypeShowCountsExcludeBingomobi;
        if (integerIntegerConcurrentHashMap.isEmpty() || !integerIntegerConcurrentHashMap.containsKey(type)) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return 0;
        }
        Integer integer = integerIntegerConcurrentHashMap.get(type);
        if (integer != null) {
            int stringCount = integer;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return stringCount;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return 0;
    }

    /**
     * Per-source count for today, where the key is a slot name or the aggregate key; it returns 0
     * when the key is absent.
     */
    public int getKeyCount(String key) {
        long start = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMap = getDayStats().sourceShowCounts;
        if (stringIntegerConcurrentHashMap.isEmpty() || !stringIntegerConcurrentHashMap.containsKey(key)) {
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return 0;
        }
        Integer integer = stringIntegerConcurrentHashMap.get(key);
        if (integer != null) {
            int stringCount = integer;
            long end = System.currentTimeMillis();
            if (end - start > 1704856075058L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
            }
            return stringCount;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
        return 0;
    }

    /**
     * Records one load in up to five counters: three per-type maps, then, if the loader has info,
     * the source's own count and the aggregate count for the day.
     */
    public void recordLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // For example, with type 3 at 4 today and 10 in total, this call leaves 5 and 11 in those
        // maps, plus 5 in the filtered map if the slot name differs.
        int type = adLoader.getAdType();
        PositionConfigCache.TypeShowStats stats = getSessionStats();
        ConcurrentHashMap<Integer, Integer> stringIntegerConcurrentHashMap = stats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> stringIntegerConcurrentHashMap2 = stats.todayTypeShowCountsExcludeBingomobi;
        int next = 1;
        if (!stringIntegerConcurrentHashMap.isEmpty() && stringIntegerConcurrentHashMap.containsKey(type)) {
            Integer integer = stringIntegerConcurrentHashMap.get(type);
            if (integer != null) {
                int i = integer;
                next = i + 1;
            }
        }

        stringIntegerConcurrentHashMap.put(type, next);

        // Loads from the one slot name equal to the decoded string are left out of this filtered
        // daily map.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getAdSource().getSlotName())) {
            int nextTwo = 1;
            if (!stringIntegerConcurrentHashMap2.isEmpty() && stringIntegerConcurrentHashMap2.containsKey(type)) {
                Integer integer = stringIntegerConcurrentHashMap2.get(type);
                if (integer != null) {
                    int i = integer;
                    nextTwo = i + 1;
                }
            }
            stringIntegerConcurrentHashMap2.put(type, nextTwo);
        }

        // The all-time counter for the type is bumped regardless of slot name.
        int nextThree = 1;
        ConcurrentHashMap<Integer, Integer> stringIntegerConcurrentHashMap3 = stats.totalTypeShowCounts;
        if (!stringIntegerConcurrentHashMap3.isEmpty() && stringIntegerConcurrentHashMap3.containsKey(type)) {
            Integer integer = stringIntegerConcurrentHashMap3.get(type);
            if (integer != null) {
                int i = integer;
                nextThree = i + 1;
            }
        }

        stringIntegerConcurrentHashMap3.put(type, nextThree);

        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + next);
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextThree);
        // Persists the per-type counts before the per-source work, so they are saved even when
        // getInfo returns null.
        PositionConfigCache.saveTypeStats(stats);


        // Per-source counting needs a non-null info object; without one, only the per-type maps
        // change.
        AdInfo2 adInfo = adLoader.getInfo();
        if (adInfo != null) {
            String key = adLoader.getAdSource().getSlotName();
            PositionConfigCache.SourceDailyStats dayStats = getDayStats();

            ConcurrentHashMap<String, Integer> stringIntegerConcurrentHashMapSource = dayStats.sourceShowCounts;
            int nextAll = 1;
            int nextFour = 1;
            // With an empty map, both counters stay at 1, so the first load of the day writes 1 to
            // the aggregate key and 1 to the slot key.
            if (!stringIntegerConcurrentHashMapSource.isEmpty()) {
                if (stringIntegerConcurrentHashMapSource.containsKey(key)) {
                    Integer integer = stringIntegerConcurrentHashMapSource.get(key);
                    if (integer != null) {
                        int i = integer;
                        nextFour = i + 1;
                    }
                }
                if (stringIntegerConcurrentHashMapSource.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer integer = stringIntegerConcurrentHashMapSource.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (integer != null) {
                        int i = integer;
                        nextAll = i + 1;
                    }
                }
            }

            // The aggregate key is written before the slot key, so if the slot name ever equals
            // the aggregate key, the slot's value overwrites it.
            stringIntegerConcurrentHashMapSource.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextAll);
            stringIntegerConcurrentHashMapSource.put(key, nextFour);

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + nextAll);

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextFour);
            // Saves the day stats object returned by getDayStats, the same instance held in the
            // dayStats field.
            PositionConfigCache.saveDailyStats(dayStats);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1704856075058L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); // 检测
        }
    }
}
