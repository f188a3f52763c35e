/*
 * Wraps an ad loader together with the moment it was loaded, on the SystemClock.elapsedRealtime
 * clock when built through createNow, and writes that moment back onto the loader as its cache
 * time. compareTo defers to compareEntries to rank wrappers. isExpired decides staleness by
 * comparing elapsed time with a lifetime in minutes. isLoaderExpired rebuilds a wrapper from a
 * bare loader's stored cache time, so that check only means something for loaders that have
 * already passed through create. The checked flag is per-wrapper state that callers set and read.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 缓存的加载器，持有加载器和其缓存时间。
 */
public class CachedLoader implements Comparable {
    /**
     * Every comparison and expiry check calls the loader's getters at that moment instead of
     * copying values into the wrapper.
     */
    public final AdLoader loader;
    /**
     * Holds elapsedRealtime milliseconds when built by createNow; isExpired and getRemainingMillis
     * subtract it from the current elapsedRealtime, so a stamp from another clock would skew both.
     */
    private final long loadedAt;
    private boolean checked;

    /**
     * Computed once per wrapper and used as the tag of each TraceLog message in isExpired.
     */
    private final String logTag;

    private CachedLoader(AdLoader loader, long loadedAt) {
        this.loader = loader;
        this.loadedAt = loadedAt;
        // Stamps the loader so that isLoaderExpired can later rebuild a wrapper from getCacheTime
        // alone.
        loader.setCacheTime(loadedAt);
        this.checked = false;
        this.logTag = StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName();
    }

    /**
     * 查询指定 AdLoader 是否已过期。
     *
     * @param loader 传入 AdLoader，可空
     * @return true 表示已过期；loader 为空或缓存时间为 0 时返回 false
     */
    public static boolean isLoaderExpired(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // A cache time of 0 is read as never stamped, so such loaders, like null, count as not
            // expired.
            if (loader == null || loader.getCacheTime() == 0) {
                return false;
            }
            // Rebuilding calls setCacheTime again with the same value, so the loader's stamp is
            // unchanged before the full isExpired rule runs.
            CachedLoader cachedLoader = CachedLoader.create(loader, loader.getCacheTime());
            boolean flag = cachedLoader.isExpired();
            return flag;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Priority 0 marks a loader as free; null is never free. Free loaders bypass priority ordering
     * in compareEntries and get the bidCacheTime and keep rules in isExpired.
     */
    private boolean isFree(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            return loader != null && loader.getPriority() == 0;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public static CachedLoader create(AdLoader loader, long loadedAt) {
        long startTime = System.currentTimeMillis();
        try {
            CachedLoader loader2 = new CachedLoader(loader, loadedAt);
            return loader2;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public static CachedLoader createNow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes,
            // so elapsed times in isExpired cannot run backwards.
            CachedLoader loader2 = CachedLoader.create(loader, SystemClock.elapsedRealtime());
            return loader2;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public long getLoadedAt() {
        long startTime = System.currentTimeMillis();
        try {
            return loadedAt;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Negative puts this entry first. Same loader gives 0. If both share bidding, server bidding
     * or price sorting, higher ecpm wins and equal ecpm goes to the earlier load. Otherwise, if
     * either is free, higher ecpm wins, with ties favouring this entry. Otherwise lower priority
     * wins, then lower weight, then hash code. Example: priorities 1 and 2 with equal weight put
     * the priority-1 loader first.
     */
    public int compareEntries(CachedLoader other) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == other.loader) {
                return 0;
            }
            // && binds tighter than ||, so these are three separate pair tests; a bidding loader
            // against a server-bidding one falls through to the later rules.
            if (loader.isBidding() && other.loader.isBidding() || loader.isServerBidding() && other.loader.isServerBidding() || loader.isPriceSorted() && other.loader.isPriceSorted()) {
                if(loader.getEcpm() > other.loader.getEcpm()) {
                    return -1;
                }
                if (loader.getEcpm() < other.loader.getEcpm()) {
                    return 1;
                }
                // With equal ecpm, the smaller elapsedRealtime stamp, the older load, ranks first.
                if (loadedAt <= other.getLoadedAt()) {
                    return -1;
                } else {
                    return 1;
                }
            }
            // A single free side is enough to rank by ecpm alone, ignoring priority and weight.
            if ((isFree(loader)) || (isFree(other.loader))) {
                if(loader.getEcpm() >= other.loader.getEcpm()) {
                    return -1;
                } else {
                    return 1;
                }
            }
            if (loader.getPriority() < other.loader.getPriority()) {
                return -1;
            } else if (loader.getPriority() > other.loader.getPriority()) {
                return 1;
            }
            if (loader.getWeight() < other.loader.getWeight()) {
                return -1;
            } else if (loader.getWeight() > other.loader.getWeight()) {
                return 1;
            } // 平级比较hash，目的是尽量不让比较结果为0
            // Distinct loaders with equal hash codes still compare as 0.
            return Integer.compare(loader.hashCode(), other.loader.hashCode());
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean isChecked() {
        long startTime = System.currentTimeMillis();
        try {
            return checked;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        try {
            // A non-CachedLoader argument throws ClassCastException at the cast; null throws
            // NullPointerException when compareEntries reads other.loader.
            return compareEntries((CachedLoader) o);
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Lifetime normally comes from getExpireMinutes; a free loader under force load uses the
     * cached position's bidCacheTime instead. If that window has passed, an accepting config may
     * re-judge the loader on its own lifetime. Example: bidCacheTime 5, getExpireMinutes 30,
     * loaded 10 minutes ago: 600000 ms reaches 300000, but with acceptance 600000 is under
     * 1800000, so the result is false.
     */
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        try {
            final boolean isFree = isFree(loader);
            int expireInMinutes;
            // 优先级为 0 且开启强制加载时，优先使用当前位置配置的缓存时长
            if (isFree && AdConfigManager2.getInstance().isForceLoad()) {
                // With no cached position configuration, the loader's own lifetime is used.
                if (PositionConfigCache.loadSourceCounts() != null) {
                    expireInMinutes = PositionConfigCache.loadSourceCounts().bidCacheTime;
                } else {
                    expireInMinutes = loader.getExpireMinutes();
                }
            } else {
                expireInMinutes = loader.getExpireMinutes();
            }
            long elapsedMillis = SystemClock.elapsedRealtime() - loadedAt;
            // The boundary counts as expired: 30 minutes elapsed against a 30-minute lifetime
            // gives true.
            boolean expired = elapsedMillis >= TimeUnit.MINUTES.toMillis(expireInMinutes);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + Integer.toHexString(hashCode())
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + isFree + StringDecoder.decode(new byte[] {}, new byte[] {}) + (elapsedMillis / 1000) + StringDecoder.decode(new byte[] {}, new byte[] {}) + expireInMinutes + StringDecoder.decode(new byte[] {}, new byte[] {}));
            AdSlotController info = loader.getPositionConfig();
            if (expired && isFree) {
                boolean canKeep;
                // With no slot info, or any of these slot states, only the parent config can keep
                // the loader; without a parent it stays expired.
                if (info == null || info.isDisplaying() || info.isInterstitial() || info.isVideo() || info.isExpired() || info.isBanner() || info.isInitialized()) {
                    canKeep = loader.getParentConfig() != null && loader.getParentConfig().acceptsLoader(loader);
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + canKeep);
                } else {
                    // Otherwise the parent config is preferred and the loader's position config is
                    // the fallback; with neither, the loader is not kept.
                    if (loader.getParentConfig() != null) {
                        info=loader.getParentConfig();
                    }else{
                        info=loader.getPositionConfig();
                    }
                    if(info!=null){
                        canKeep=info.acceptsLoader(loader);
                    }else{
                        canKeep=false;
                    }

                    TraceLog.debug(logTag,  StringDecoder.decode(new byte[] {}, new byte[] {})+canKeep);
                }
                if (canKeep) {
                    // The recheck can only turn expired into not expired, and only while within
                    // the loader's own lifetime.
                    expireInMinutes = loader.getExpireMinutes();
                    expired = elapsedMillis >= TimeUnit.MINUTES.toMillis(expireInMinutes);
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + expireInMinutes+ StringDecoder.decode(new byte[] {}, new byte[] {}) + expired);
                } else {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + expireInMinutes + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            } else if (expired) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + expireInMinutes + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return expired;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * checked starts false in the constructor and only this method changes it.
     */
    public void setChecked(boolean checked) {
        long startTime = System.currentTimeMillis();
        try {
            this.checked = checked;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Counts down from getExpireMinutes, never bidCacheTime, and clamps at 0; 60L keeps the
     * product in long arithmetic. Example: a 30-minute lifetime with 10 minutes elapsed gives
     * 1800000 minus 600000, which is 1200000.
     */
    public long getRemainingMillis() {
        long startTime = System.currentTimeMillis();
        try {
            long elapsedMillis = SystemClock.elapsedRealtime() - loadedAt;
            long expiredInMillis = loader.getExpireMinutes() * 60L * 1000;
            return Math.max(0, expiredInMillis - elapsedMillis);
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        try {
            // A null position config contributes an empty string instead of its log text.
            return StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getAdPlatform() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPriority() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getWeight() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getEcpm() + '}' + StringDecoder.decode(new byte[] {}, new byte[] {}) + ((loader.getPositionConfig() == null) ? "" : loader.getPositionConfig().getLogText()) + StringDecoder.decode(new byte[] {}, new byte[] {});
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1704856075082L) {
                System.out.println(cost  + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
