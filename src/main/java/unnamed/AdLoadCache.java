/*
 * Decides whether a recently loaded ad for a loader is still within its configured reuse window.
 * refreshCache rebuilds a per-project table of platform limits from AdConfig4, and recordLoadTime
 * stamps each loader's cache key with SystemClock.elapsedRealtime(). isCacheValid needs both: a
 * stamp for the cache key, and a limit found by getCacheTimeout for the loader's project and
 * source key. All state lives in two static HashMaps shared by every caller.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoadCache {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by the loader's cache key. Values are SystemClock.elapsedRealtime() readings, which
     * count from boot and do not move when the wall clock is changed.
     */
    private static final Map<String, Long> lastLoadTimes = new HashMap<>();
    // key：projectId
    private static final Map<String, Map<String, AdConfig4.LimitedPlatform>> adCacheMap = new HashMap<>();

    /**
     * Reports only that a limit is configured for this loader, with logging turned off. It never
     * reads lastLoadTimes, so it says nothing about how recently an ad was loaded.
     */
    public static boolean hasCachedAd(AdLoader manager) {
        long start = System.currentTimeMillis();
        boolean b = getCacheTimeout(manager, false) != null;
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns null at the first failing step: the table is empty, the project has no platform map,
     * the map has no entry for the source key, or a bidding or limited loader meets an entry
     * without limitedBidding. Otherwise it returns limitedTime, which isCacheValid treats as
     * seconds. writeLog only switches the debug logging on or off.
     */
    public static Integer getCacheTimeout(AdLoader manager, boolean writeLog) {
        long start = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (writeLog) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey());
            }
            long d = System.currentTimeMillis() - start;
            if (d > 1704856075059L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // For example, projectId 12 becomes "12", which must match an adPositionType stored by
        // refreshCache.
        String key = String.valueOf(manager.getProjectId());
        String code = manager.getAdSource().getSourceKey();

        boolean isBiddingOrLimitedAd = manager.isBiddingAd() || manager.isLimitedAd();

        Map<String, AdConfig4.LimitedPlatform> map = adCacheMap.get(key);
        if (map == null || map.size() == 0) {
            if (writeLog) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey());
            }
            long d = System.currentTimeMillis() - start;
            if (d > 1704856075059L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig4.LimitedPlatform limited = map.get(code);
        if (limited == null) {
            if (writeLog) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey());
            }
            long d = System.currentTimeMillis() - start;
            if (d > 1704856075059L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Bidding and limited loaders need the entry to opt in through limitedBidding. A loader
        // that is neither passes this check whatever the flag says.
        if (!limited.limitedBidding && isBiddingOrLimitedAd) {
            if (writeLog) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey());
            }
            long d = System.currentTimeMillis() - start;
            if (d > 1704856075059L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (writeLog) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + limited.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId());
        }

        Integer result = limited.limitedTime;
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Checks only the limits table. Recorded load times do not count.
     */
    private static boolean isCacheEmpty() {
        long start = System.currentTimeMillis();
        boolean b = adCacheMap.size() == 0;
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns false when no load has been recorded for this cache key, even if a limit is
     * configured.
     */
    public static boolean isCacheValid(AdLoader manager) {
        long start = System.currentTimeMillis();
        Long lastTime = lastLoadTimes.get(manager.getCacheKey());
        if (lastTime == null) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getProjectId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long d = System.currentTimeMillis() - start;
            if (d > 1704856075059L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Integer remoteTimeout = getCacheTimeout(manager, true);
        // 限制的毫秒数
        long remoteTime = remoteTimeout != null ? remoteTimeout * 1000L : 0;
        // This uses the same clock as recordLoadTime, so the difference cannot go wrong when the
        // wall clock is changed.
        long diff = SystemClock.elapsedRealtime() - lastTime;
        boolean b = diff <= remoteTime;
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getCacheKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manager.getProjectId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + diff + StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Overwrites any earlier stamp for the same cache key. Stamps are never removed, and
     * refreshCache does not clear them.
     */
    public static void recordLoadTime(AdLoader manager) {
        long start = System.currentTimeMillis();
        String key = manager.getCacheKey();
        lastLoadTimes.put(key, SystemClock.elapsedRealtime());
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears and then rebuilds the limits table. A null config or a null impressionLimits list
     * leaves the table empty, so every lookup returns null.
     */
    public static void refreshCache(AdConfig4 tobConfig) {
        long start = System.currentTimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adCacheMap.clear();
        if (tobConfig != null) {
            List<AdConfig4.ImpressionLimit> impressionLimits = tobConfig.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig4.ImpressionLimit impressionLimit : impressionLimits) {

                    Map<String, AdConfig4.LimitedPlatform> map = new HashMap<>();
                    // platformLimits must not be null, or the loop throws NullPointerException. If
                    // one limit names the same platform twice, the later entry wins.
                    for (AdConfig4.LimitedPlatform limitedPlatform : impressionLimit.platformLimits) {
                        map.put(limitedPlatform.limitedPlatform, limitedPlatform);
                    }
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
                    // A repeated adPositionType replaces the platform map stored earlier under
                    // that key.
                    adCacheMap.put(impressionLimit.adPositionType, map);
                }
            }
        }
        long d = System.currentTimeMillis() - start;
        if (d > 1704856075059L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
