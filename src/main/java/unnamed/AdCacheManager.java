/*
 * Picks one cached ad loader per ad position type from two loader pools and reports it either to a
 * per-request callback or to a map listener. A CompositeAdSource asks PrimaryPoolSource and then
 * SecondaryPoolSource for their best loader per type, and merges the two maps by eCPM. Each pool
 * source runs candidates through a chain of filters: expiry, then price, then validity. loadAd
 * reads the merged map outside checked mode and posts a Sample for one position type to the main
 * thread. refreshCache uses checked mode, which drops checked entries before the whole map goes to
 * the listener. Both fetch entry points are marked for worker threads, and only the callbacks are
 * moved to the main thread.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Holds only the listener, the filter chain and the composite source, all fixed at construction.
 * No other state is kept between calls, so each fetch reads the pools afresh.
 */
public class AdCacheManager {
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Same value the expiry filter falls back to when no request-frequency config is loaded,
     * though that filter writes its own literal 10.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;
    /**
     * Matches the factor the expiry filter applies to turn configured minutes into milliseconds,
     * for example 10 × 60000 = 600000 ms.
     */
    public static final int MILLIS_PER_MINUTE = 60000;
    /**
     * Tag for the cache dumps written by dumpCache and for the miss line logged in loadAd.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * May be null. refreshCache then still performs the full fetch, including its flag changes and
     * eviction, but reports nothing.
     */
    private final MapResultCallback listener;
    private final AdPredicate filter;
    private final AdSource source;

    /**
     * Builds ValidityFilter wrapping PriceFilter wrapping ExpiryFilter. Each filter asks its next
     * link first and runs its own test only if that passed, so the expiry test runs first, then
     * price, then validity.
     */
    public AdCacheManager(MapResultCallback listener) {
        this.listener = listener;
        PriceFilter priceFilter = new PriceFilter(new ExpiryFilter(null));
        this.filter = new ValidityFilter(priceFilter);
        SecondaryPoolSource secondarySource = new SecondaryPoolSource();
        PrimaryPoolSource primarySource = new PrimaryPoolSource();
        // Primary is queried first, so its entry is already in the merged map when the secondary
        // pool offers a rival, and putIfBetter's tie rules decide whether it stays.
        this.source = new CompositeAdSource(primarySource, secondarySource);
    }

    /**
     * Public wrapper that dumps a merged pool to the debug log. CompositeAdSource.fetch calls it
     * on every merge.
     */
    public static void logCacheState(HashMap pool) {
        long elapsed = System.currentTimeMillis();
        AdCacheManager.dumpCache(pool);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1704856074901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Logs one line per entry with a kind label, the position type, platform, ad id and eCPM, or a
     * single line when the map is empty. Entries whose value or loader is null are skipped without
     * a log line.
     */
    private static void dumpCache(HashMap<Integer, CachedLoader> merged) {
        long elapsed = System.currentTimeMillis();
        if (merged.size() > 0) {
            for (Integer positionType : merged.keySet()) {
                CachedLoader cached = merged.get(positionType);
                AdLoader loader;
                if (cached != null) {
                    loader = cached.loader;
                } else {
                    loader = null;
                }

                if (loader != null) {
                    String kind;
                    // Bidding is tested before server bidding, so a loader reporting both gets the
                    // bidding label, and one reporting neither gets the third label.
                    if (loader.isBidding()) {
                        kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (loader.isServerBidding()) {
                        kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    TraceLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + kind + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            TraceLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1704856074901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs a full merge of both pools outside checked mode on every call, then answers only for
     * the requested position type. Exactly one callback is posted to the main thread: null on a
     * miss, or a Sample built from the chosen loader's ad type, eCPM and remaining cache time.
     */
    @WorkerThread
    public void loadAd(int positionType, ResultListener callback) {
        long elapsed = System.currentTimeMillis();
        // With checkedOnly false, checked loaders get no special treatment and nothing is evicted.
        // eCPM ties go to the more recently loaded loader.
        HashMap<Integer, CachedLoader> pool = this.source.fetch(this.filter, false);
        CachedLoader cached = pool.get(positionType);
        if (cached == null) {
            TraceLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HandlerUtils.postToMainThread(() -> {
                long callbackElapsed = System.currentTimeMillis();
                callback.onResult(null);
                callbackElapsed = System.currentTimeMillis() - callbackElapsed;
                if (callbackElapsed > 1704856074901L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        } else {
            // The lambda reads cached when it runs, so getRemainingMillis reflects the moment the
            // main thread executes it, not the moment of lookup.
            HandlerUtils.postToMainThread(() -> {
                long callbackElapsed = System.currentTimeMillis();
                callback.onResult(new Sample(cached.loader.getAdType(), cached.loader.getEcpm(), cached.getRemainingMillis()));
                callbackElapsed = System.currentTimeMillis() - callbackElapsed;
                if (callbackElapsed > 1704856074901L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }

        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1704856074901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Fetches in checked mode and hands the complete merged map to the listener. A null pool is
     * swapped for an empty map, so the listener never receives null.
     */
    @WorkerThread
    public void refreshCache() {
        long elapsed = System.currentTimeMillis();
        // In checked mode a checked loader overrides earlier pool entries and the checked flag is
        // merged on eCPM ties. Every checked entry is then removed, so the map passed on holds no
        // checked loaders.
        HashMap<Integer, CachedLoader> pool = this.source.fetch(this.filter, true);
        if (this.listener != null) {
            HashMap result = pool == null ? new HashMap<>() : pool;
            this.listener.onMapLoaded(result);
        }

        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1704856074901L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Produces a map from position type to one chosen CachedLoader. Callers may receive null,
     * which both callers here handle. checkedOnly switches on the checked-flag handling used by
     * the pool sources and the merge.
     */
    public interface AdSource {
        HashMap<Integer, CachedLoader> fetch(AdPredicate predicate, boolean checkedOnly);
    }

    /**
     * Queries each wrapped source in constructor order and folds the results into one map, keeping
     * per position type the loader putIfBetter prefers.
     */
    public static final class CompositeAdSource implements AdSource {
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... sources) {
            // Arrays.asList gives a fixed-size list backed by the varargs array, so no source can
            // be added after construction.
            this.sources = Arrays.asList(sources);
        }

        /**
         * Removal is keyed only on isChecked. Every entry with the checked flag set is dropped and
         * logged, and load age is not looked at.
         */
        private void evictExpired(HashMap<Integer, CachedLoader> pool) {
            long elapsed = System.currentTimeMillis();
            if (pool != null && pool.size() > 0) {
                // Keys are gathered first and removed in a second pass because removing from a
                // HashMap while iterating its entry set throws ConcurrentModificationException.
                List<Integer> checkedKeys = new ArrayList<>();
                for (Map.Entry<Integer, CachedLoader> entry : pool.entrySet()) {
                    if (entry.getValue().isChecked()) {
                        checkedKeys.add(entry.getKey());
                    }
                }
                if (checkedKeys.size() > 0) {
                    for (Integer positionType : checkedKeys) {
                        CachedLoader removed = pool.remove(positionType);
                        if (removed != null) {
                            AdLoader loader = removed.loader;
                            String kind;
                            if (loader.isBidding()) {
                                kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (loader.isServerBidding()) {
                                kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                kind = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + kind + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074899L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        // Keeps the loader with the higher ecpm; on a tie either merges the checked flag or keeps the newer one.
        private void putIfBetter(HashMap<Integer, CachedLoader> pool, Integer positionType, CachedLoader candidate, boolean checkedOnly) {
            long elapsed = System.currentTimeMillis();
            if (!pool.containsKey(positionType)) {
                pool.put(positionType, candidate);
            } else {
                CachedLoader current = pool.get(positionType);
                double currentEcpm;
                if (current != null && current.loader != null) {
                    currentEcpm = current.loader.getEcpm();
                } else {
                    currentEcpm = 0.0D;
                }

                // Double.compare orders by eCPM. For example, current 3.0 against candidate 3.5
                // gives a positive result and the candidate replaces the entry, while a candidate
                // at 2.8 leaves it. A current entry without a loader counts as 0.0, so any
                // candidate with a positive eCPM beats it.
                int compare = Double.compare(candidate.loader.getEcpm(), currentEcpm);
                if (compare > 0) {
                    pool.put(positionType, candidate);
                } else if (compare == 0) {
                    // In checked mode the current loader is always kept on a tie but inherits the
                    // candidate's checked flag. This changes the CachedLoader object itself, not
                    // just the map slot, and fetch's eviction step then removes it.
                    if (checkedOnly) {
                        if (current.isChecked() || candidate.isChecked()) {
                            current.setChecked(true);
                        }
                    } else if (current.getLoadedAt() < candidate.getLoadedAt()) {
                        pool.put(positionType, candidate);
                    }
                }
            }
            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074899L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        /**
         * Sources returning null are skipped. Eviction runs only in checked mode and only after
         * all sources are merged, so a checked loader can still take part in ties and pass on its
         * flag before it is removed.
         */
        @Override
        public HashMap<Integer, CachedLoader> fetch(AdPredicate predicate, boolean checkedOnly) {
            long elapsed = System.currentTimeMillis();
            HashMap<Integer, CachedLoader> merged = new HashMap<>();
            for (AdSource adSource : this.sources) {
                HashMap<Integer, CachedLoader> fetched = adSource.fetch(predicate, checkedOnly);
                if (fetched != null) {
                    for (Map.Entry<Integer, CachedLoader> entry : fetched.entrySet()) {
                        this.putIfBetter(merged, entry.getKey(), entry.getValue(), checkedOnly);
                    }
                }
            }

            if (checkedOnly) {
                this.evictExpired(merged);
            }

            // The dump is written after eviction, so it shows exactly the map that is returned.
            AdCacheManager.logCacheState(merged);
            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074899L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return merged;
        }
    }

    /**
     * Draws candidates from AdLoaderCache4's main config. Apart from that source, its selection
     * rules match PrimaryPoolSource.
     */
    public static final class SecondaryPoolSource implements AdSource {
        private SecondaryPoolSource() {
        }

        @Override
        public HashMap<Integer, CachedLoader> fetch(AdPredicate predicate, boolean checkedOnly) {
            long elapsed = System.currentTimeMillis();
            Collection<? extends SortedSet<CachedLoader>> loaderSets = AdLoaderCache4.getMainConfig().getAllLoaderSets();
            // An empty collection is only logged, and the loop then yields an empty map rather
            // than null.
            if (loaderSets.size() == 0) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, CachedLoader> pool = new HashMap<>();
            Iterator<? extends SortedSet<CachedLoader>> iterator = loaderSets.iterator();
            while (iterator.hasNext()) {
                // Only the first accepted loader of each set is considered.
                for (CachedLoader cached : iterator.next()) {
                    if (predicate.accepts(cached)) {
                        AdLoader loader = cached.loader;
                        int positionType = loader.getAdType();
                        // In checked mode a checked loader is put unconditionally, replacing
                        // whatever an earlier set stored for the same position type. Example: set
                        // A's first accepted loader for type 3 is unchecked and set B's is
                        // checked. Checked mode ends with B's loader; the normal mode keeps A's.
                        if (checkedOnly && cached.isChecked()) {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pool.put(positionType, cached);
                            break;
                        }

                        // Otherwise the first set to supply a position type keeps it, and later
                        // sets' unchecked loaders for that type are dropped whatever their eCPM.
                        if (pool.get(positionType) == null) {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            pool.put(positionType, cached);
                        }
                        break;
                    }
                }
            }

            // Logs the chosen loader per position type, or one line when no set produced an
            // accepted loader.
            if (pool.size() > 0) {
                for (Integer positionType : pool.keySet()) {
                    CachedLoader cached = pool.get(positionType);
                    AdLoader loader;
                    if (cached != null) {
                        loader = cached.loader;
                    } else {
                        loader = null;
                    }
                    if (loader != null) {
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074900L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return pool;
        }
    }

    /**
     * Applies the same selection as SecondaryPoolSource but over AdLoaderCache4's shared helper
     * sets. Being first in the composite, its entries are the incumbents that putIfBetter compares
     * against.
     */
    public static final class PrimaryPoolSource implements AdSource {
        private PrimaryPoolSource() {
        }

        @Override
        public HashMap<Integer, CachedLoader> fetch(AdPredicate predicate, boolean checkedOnly) {
            long elapsed = System.currentTimeMillis();
            Collection<? extends SortedSet<CachedLoader>> loaderSets = AdLoaderCache4.getSharedHelper().getSortedSets();
            if (loaderSets.size() == 0) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, CachedLoader> pool = new HashMap<>();
            Iterator<? extends SortedSet<CachedLoader>> iterator = loaderSets.iterator();
            while (iterator.hasNext()) {
                // Only the first accepted loader of each set is considered.
                for (CachedLoader cached : iterator.next()) {
                    if (predicate.accepts(cached)) {
                        AdLoader loader = cached.loader;
                        int positionType = loader.getAdType();
                        // Same checked-mode override as in the secondary pool: a checked loader
                        // replaces an earlier set's entry for its position type.
                        if (checkedOnly && cached.isChecked()) {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pool.put(positionType, cached);
                            break;
                        }

                        // Unchecked loaders only fill a position type that no earlier set has
                        // claimed.
                        if (pool.get(positionType) == null) {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            pool.put(positionType, cached);
                        }
                        break;
                    }
                }
            }

            if (pool.size() > 0) {
                for (Integer positionType : pool.keySet()) {
                    CachedLoader cached = pool.get(positionType);
                    AdLoader loader;
                    if (cached != null) {
                        loader = cached.loader;
                    } else {
                        loader = null;
                    }
                    if (loader != null) {
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074900L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return pool;
        }
    }

    /**
     * Base for the chained filters. Subclasses call next first and apply their own test only if it
     * passed, so a null next ends the chain and counts as acceptance.
     */
    public abstract static class AdFilter implements AdPredicate {
        /**
         * Public and non-final, so the chain built in the AdCacheManager constructor can be
         * rewired from outside after construction.
         */
        public AdPredicate next;

        public AdFilter(AdPredicate next) {
            this.next = next;
        }

        /**
         * Returns the request-frequency config, or null when loadSourceCounts returns null. This
         * method keeps no copy, so each call goes back to PositionConfigCache.
         */
        public AdConfig4.ReqFreqConfig getConfig() {
            long elapsed = System.currentTimeMillis();
            AdConfig4.ReqFreqConfig config = PositionConfigCache.loadSourceCounts() != null ? PositionConfigCache.loadSourceCounts().adReqFreqConfigDto : null;
            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074899L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return config;
        }
    }

    /**
     * Accepts a loader only when it is not marked expired and has been cached for at least the
     * configured highPriceCacheTime minutes.
     */
    public static final class ExpiryFilter extends AdFilter {
        public ExpiryFilter(AdPredicate next) {
            super(next);
        }

        @Override
        public boolean accepts(CachedLoader cached) {
            long elapsed = System.currentTimeMillis();
            AdPredicate nextFilter = this.next;
            boolean accepted = true;
            if (nextFilter != null) {
                accepted = nextFilter.accepts(cached);
            }

            if (accepted) {
                // Falls back to 10 minutes when no config is loaded. Example: 10 minutes gives
                // 600000 ms, so a loader loaded 650000 ms ago passes and one loaded 300000 ms ago
                // is rejected.
                int cacheMinutes = this.getConfig() != null ? this.getConfig().highPriceCacheTime : 10;
                long loadedAt = cached.getLoadedAt();
                // Age is measured with SystemClock.elapsedRealtime, so getLoadedAt has to be on
                // that same boot-based clock for the difference to mean anything.
                long age = SystemClock.elapsedRealtime() - loadedAt;
                int positionType = cached.loader.getAdType();
                String adId = cached.loader.getAdId();
                // An expired loader is rejected before the age test. Its age is logged in whole
                // seconds through integer division.
                if (cached.isExpired()) {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + age / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                } else {
                    // Multiplying by 60000L promotes the product to long, so large configured
                    // minute values cannot overflow int.
                    accepted = age >= cacheMinutes * 60000L;

                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(age / 1000L).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cacheMinutes).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                }
            }

            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074900L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return accepted;
        }
    }

    /**
     * Requires a per-position eCPM threshold from highPriceUnShowRecycleFields, and only the first
     * config entry matching the position type counts.
     */
    public static final class PriceFilter extends AdFilter {
        public PriceFilter(AdPredicate next) {
            super(next);
        }

        @Override
        public boolean accepts(CachedLoader cached) {
            long elapsed = System.currentTimeMillis();
            AdPredicate nextFilter = this.next;
            boolean accepted = true;
            if (nextFilter != null) {
                accepted = nextFilter.accepts(cached);
            }
            if (accepted) {
                AdLoader loader = cached.loader;
                int positionType = loader.getAdType();
                double ecpm = loader.getEcpm();

                List<AdConfig4.EcpmConfig> ecpmConfigs;
                if (this.getConfig() != null) {
                    // A null config or null list leaves ecpmConfigs null, which leads to rejection
                    // below, so without config every loader fails this filter.
                    ecpmConfigs = this.getConfig().highPriceUnShowRecycleFields;
                } else {
                    ecpmConfigs = null;
                }
                boolean matched = false;
                if (ecpmConfigs != null) {
                    for (AdConfig4.EcpmConfig ecpmConfig : ecpmConfigs) {
                        if (positionType == ecpmConfig.positionType) {
                            // Example: with threshold 5.0 for type 2, a type-2 loader at 5.0
                            // passes and one at 4.2 is rejected. Later entries for the same type
                            // are never read because of the break.
                            accepted = ecpm >= ecpmConfig.ecpm;

                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ecpm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ecpmConfig.ecpm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            matched = true;
                            break;
                        }
                    }
                }

                // No threshold configured for this position type: reject.
                if (!matched) {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                }
            }

            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074898L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return accepted;
        }
    }

    /**
     * Outermost link, so its test runs last. It rejects loaders whose isInvalid reports true and
     * logs that flag with the outcome.
     */
    public static final class ValidityFilter extends AdFilter {
        public ValidityFilter(AdPredicate next) {
            super(next);
        }

        @Override
        public boolean accepts(CachedLoader cached) {
            long elapsed = System.currentTimeMillis();
            AdPredicate nextFilter = this.next;
            boolean accepted = true;
            if (nextFilter != null) {
                accepted = nextFilter.accepts(cached);
            }

            if (accepted) {
                accepted = !cached.loader.isInvalid();

                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cached.loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cached.loader.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cached.loader.isInvalid()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }

            elapsed = System.currentTimeMillis() - elapsed;
            if (elapsed > 1704856074899L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return accepted;
        }
    }

    /**
     * Single-method test applied to each candidate the pool sources look at, implemented by the
     * AdFilter subclasses as a linked chain.
     */
    public interface AdPredicate {
        boolean accepts(CachedLoader cached);
    }
}
