/*
 * Caches ready ad loaders per placement key in loaderSets, a concurrent map from key to a
 * ConcurrentSkipListSet of CachedLoader wrappers kept in CachedLoader's natural order. addLoader
 * and addToSet put loaders in and then cut the set with trimLoaders, and addLoader also renumbers
 * sort indexes. cleanPool drops expired and shown entries, and it runs before the reads in
 * hasCachedLoader, countLoaders, pickLoaders, takeLoader and getPool with trim. pickLoaders and
 * takeLoader walk a set from its head, removing or skipping unusable entries, then refine the pick
 * through selectBestAd, which reorders equal-eCPM candidates by url or title match. Static getters
 * hand out shared instances held by ProviderHolder.
 */
package unnamed;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import android.os.SystemClock;
import java.util.Set;
import java.util.Collection;
import java.util.SortedSet;

/** @noinspection all*/
// 广告加载器缓存池: {广告位placement:{[AdLoader,AdLoader,...]}}
public abstract class AdLoaderCache4 {
    /**
     * Tag for this pool's TraceLog calls; the suffix constructor appends to it, so instances built
     * with different suffixes log under different tags.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * While true, trimLoaders returns at once, so addLoader and addToSet no longer cap the size of
     * a placement's set.
     */
    public boolean cacheEnabled = false;
    /**
     * Maps a placement key to that placement's pool. Most methods change a set in place, but
     * removeAdFromSet swaps in a new set object, so a set reference taken earlier from this map
     * can stop being the live pool.
     */
    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Leaves logTag at its field initializer, without the suffix that the other constructor adds.
     */
    public AdLoaderCache4() {}

    /**
     * Gives the same answer as isGlobalFlagEnabled, the force-load flag of AdConfigManager2;
     * selectBestAd and takeLoader use it to decide whether ready loaders are skipped, and tryAdd
     * inverts it into findAgain.
     */
    public boolean isEnabled() {
        return isGlobalFlagEnabled();
    }

    /**
     * Returns the shared first provider through loaderProvider; because ProviderHolder keeps it in
     * a static final field, every call yields the same instance.
     */
    public static AdLoaderRegistry2 getMainConfig() {
        return loaderProvider();
    }

    /**
     * Returns the shared third provider through configProvider, the same instance on each call.
     */
    public static AdLoaderRegistry getSharedHelper() {
        return configProvider();
    }

    /**
     * Fallback removal used by removeLoader when the set's own remove found no equal wrapper; it
     * matches by the wrapped AdLoader's identity instead. It copies the set to a list, drops the
     * first entry whose loader is the same object, and stores a fresh set built from the rest
     * under slotId. The map then holds a new object, so callers keeping the old set reference no
     * longer see later pool changes. When nothing matches, the map still receives a copy with the
     * same contents.
     */
    private void removeAdFromSet(String slotId, ConcurrentSkipListSet<CachedLoader> entrySet, CachedLoader toRemove) {
        long startTime = System.currentTimeMillis();
        // A null toRemove leaves the map and the set unchanged.
        if (toRemove == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075077L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + toRemove.loader.getPositionId());

        // Works on a snapshot list, because the new set is built from it and the live set is only
        // replaced, not edited.
        List<CachedLoader> list = new ArrayList<>(entrySet);
        CachedLoader targetEntry = null;
        for (CachedLoader entry : list) {
            // Compared with == on the loaders, not on the wrappers: removeLoader builds a new
            // wrapper around the same AdLoader, which the set's own lookup may not treat as equal,
            // while the wrapped loader is the very object held in the pool.
            if (entry.loader == toRemove.loader) {
                targetEntry = entry;
                break;
            }
        }

        if (targetEntry != null) {
            list.remove(targetEntry);
        }

        // The new set re-sorts the survivors by CachedLoader's natural order before it replaces
        // the old one in the map.
        loaderSets.put(slotId, new ConcurrentSkipListSet<>(list));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075077L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Numbers the loaders of the set consecutively, beginning with startIndex.
    private void assignSortIndexes(ConcurrentSkipListSet<CachedLoader> entrySet, int startIndex) {
        long startTime = System.currentTimeMillis();
        if (entrySet == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075077L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Indexes follow the set's iteration order, so they mirror the pool order; with startIndex
        // 1 and three entries the loaders get 1, 2 and 3. A null set is a no-op.
        for (CachedLoader entry : entrySet) {
            entry.loader.setSortIndex(startIndex);
            startIndex++;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075077L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdLoaderCache3 on every call, keyed by a StringDecoder prefix joined to
     * configStr, unlike the provider getters, which return shared instances.
     */
    public static AdLoaderRegistry2 createLoaderConfig(String configStr) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache3 config=new AdLoaderCache3(StringDecoder.decode(new byte[]{}, new byte[]{})+ configStr);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1704856075076L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Returns the shared fourth provider held by ProviderHolder, the same object on each call.
     */
    public static AdLoaderCache2 getConfig() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache2 config = ProviderHolder.getFourthProvider();
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075076L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Builds one info-level trace that lists the slot and the requested url and title, then each
     * candidate's url, title, position id, source name, load state and load time in list order;
     * selectBestAd calls it after sorting, so the log shows the final ranking.
     */
    private void logAdList(List<CachedLoader> entries, String adSlot, String urlValue, String titleValue) {
        long startTime = System.currentTimeMillis();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(adSlot);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(urlValue);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(titleValue);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (CachedLoader entry : entries) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getUrl());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getTitle());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getPositionId());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getAdSource().getSourceName());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getLoadState());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.getLoadedAt());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(logTag, logBuilder.toString());
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075077L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared second provider held by ProviderHolder, the same object on each call.
     */
    public static AdLoaderRegistry3 getSettings() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry3 settings = ProviderHolder.getSecondProvider();
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075076L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settings;
    }

    /**
     * Refines a pick among loaders that have the same eCPM as lastEntry, and acts only when the
     * request has a url or title. It scans the set from its head, skips unusable entries and
     * gathers the consecutive entries whose eCPM equals lastEntry's, putting lastEntry in front of
     * them. The list is sorted so that url matches come first, then title matches, with the
     * smaller getLoadedAt first inside each group, and the head is returned. With no equal-eCPM
     * peer the result is lastEntry.
     */
    private CachedLoader selectBestAd(AdConfig5 context, CachedLoader lastEntry, ConcurrentSkipListSet<CachedLoader> entrySet) {
        CachedLoader finalEntry = lastEntry;
        long startTime = System.currentTimeMillis();
        String adSlot = context.getSlotId();
        String urlValue = context.getUrl();
        String titleValue = context.getTitle();
        boolean inAppTemplate = context.isMainEnabled();
        boolean forcePlay = context.isAutoPlay();

        // When url and title are both empty there is nothing to match against, so lastEntry is
        // returned untouched.
        if (!TextUtils.isEmpty(urlValue) || !TextUtils.isEmpty(titleValue)) {
            List<CachedLoader> filteredAds = new ArrayList<>();
            // The comparison below is exact on doubles, so prices of 2.5 and 2.50001 count as
            // different.
            double lastCategory = lastEntry.loader.getEcpm();

            for (CachedLoader entry : entrySet) {
                AdLoader entryLoader = entry.loader;
                // lastEntry is skipped here because it is added to the list explicitly once a peer
                // is found, which keeps it from appearing twice.
                if (entryLoader == null || entry.isExpired() || entryLoader.isShown() || entry == lastEntry) {
                    continue;
                }

                // When the main flag is off and force-load is on, loaders that isLoaderReady
                // accepts are left out of the candidates and only logged.
                if (!inAppTemplate && isEnabled() && isLoaderReady(entryLoader)) {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getStatInfo() == null ? "" : entryLoader.getStatInfo().toDebugString()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                // When autoplay is requested, loaders whose cache AdLoadCache reports valid are
                // not candidates.
                if (forcePlay && AdLoadCache.isCacheValid(entryLoader)) {
                    continue;
                }

                // The scan begins at the set's head, not at lastEntry, so the first usable entry
                // with a different eCPM ends the collection, even when that entry sits ahead of
                // lastEntry. Example: lastEntry at 5.0 and entries in order B 5.0, C 5.0, D 4.0
                // give the list [lastEntry, B, C], and the scan stops at D.
                if (lastCategory == entryLoader.getEcpm()) {
                    // lastEntry enters the list only together with its first peer, so a lone
                    // lastEntry never reaches the sort.
                    if (filteredAds.size() == 0) {
                        filteredAds.add(lastEntry);
                    }
                    filteredAds.add(entry);
                    continue;
                }
                // stop at the first usable entry whose eCPM differs
                break;
            }

            if (filteredAds.size() > 0) {
                // Ranking is url match, then title match, then neither, and inside a tier the
                // smaller getLoadedAt goes first. Example with request url "u": lastEntry has url
                // "x" and a matching title, B has url "u", C matches neither; the sorted order is
                // B, lastEntry, C, and B is returned.
                Collections.sort(filteredAds, (first, second) -> {
                    long compareStart = System.currentTimeMillis();
                    boolean isFirstUrlMatch = first.loader.getUrl().equals(urlValue);
                    boolean isSecondUrlMatch = second.loader.getUrl().equals(urlValue);
                    boolean isFirstTitleMatch = first.loader.getTitle() != null && first.loader.getTitle().equals(titleValue);
                    boolean isSecondTitleMatch = second.loader.getTitle() != null && second.loader.getTitle().equals(titleValue);

                    if (isFirstUrlMatch && isSecondUrlMatch) {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    } else if (isFirstUrlMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (isSecondUrlMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else if (isFirstTitleMatch && isSecondTitleMatch) {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    } else if (isFirstTitleMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (isSecondTitleMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                });

                logAdList(filteredAds, adSlot, urlValue, titleValue);
                // The head of the sorted list wins, and it can be lastEntry itself when lastEntry
                // ranks best.
                finalEntry = filteredAds.get(0);
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + finalEntry.loader.getUrl() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + finalEntry.loader.getPositionId());
            } else {
                // No equal-eCPM peer was found, so finalEntry keeps lastEntry.
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEntry.loader.getPositionId());
            }
        }

        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075077L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalEntry;
    }



    /**
     * 检查缓存池中是否有可用的广告加载器
     */
    private boolean hasAvailableLoader(String positionId) {
        // Tells whether a placement's pool, once cleaned, holds any entry whose loader reports
        // getStatus() above zero. A null id or an absent key yields false without cleaning.
        long start = System.currentTimeMillis();
        if (positionId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else if (!this.loaderSets.containsKey(positionId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            ConcurrentSkipListSet<CachedLoader> set = this.loaderSets.get(positionId);
            if (set != null && !set.isEmpty()) {
                // Cleaning first removes expired and shown entries, so they cannot count as
                // available.
                this.cleanPool(set);
            }

            List<CachedLoader> available = new ArrayList();
            if (set != null) {
                Iterator iterator = set.iterator();

                CachedLoader entry;
                while (iterator.hasNext()) {
                    entry = (CachedLoader) iterator.next();
                    // Only status values above zero count; an entry with 0 or below, or with no
                    // loader, is ignored.
                    if (entry.loader != null && entry.loader.getStatus() > 0) {
                        available.add(entry);
                    }
                }
            }

            // The list serves only as a counter: one qualifying entry is enough for true.
            boolean result = !available.isEmpty();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Reads the first provider from ProviderHolder; getMainConfig delegates here.
     */
    public static AdLoaderRegistry2 loaderProvider() {
        long start = System.currentTimeMillis();
        AdLoaderRegistry2 provider = ProviderHolder.getFirstProvider();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    /**
     * Reads the third provider from ProviderHolder; getSharedHelper delegates here.
     */
    public static AdLoaderRegistry configProvider() {
        long start = System.currentTimeMillis();
        AdLoaderRegistry provider = ProviderHolder.getThirdProvider();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    /*
     选择更优的广告加载器
      返回加载器：权重较高的加载器。
     */
    private AdLoader pickBetterLoader(AdLoader loader, AdLoader otherLoader) {
        // Returns whichever loader has the larger getWeight, and the first argument wins a tie, so
        // weights 3 and 3 return loader. If one side is null the other is returned, and two nulls
        // give null.
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return otherLoader;
        } else if (otherLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        } else {
            int weight = loader.getWeight();
            int otherWeight = otherLoader.getWeight();
            loader = weight >= otherWeight ? loader : otherLoader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        }
    }

    /**
     * Creates a new LoaderManager for the given string, with its boolean set to true, on each
     * call; getSettings instead returns the shared LoaderManager from ProviderHolder.
     */
    public static AdLoaderRegistry3 createPositionTask(String s) {
        long start = System.currentTimeMillis();
        LoaderManager task = new LoaderManager(s, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /*
     记录广告加载结果日志，需要时交给 AdShowHelper 处理
     */
    private void reportLoadResult(AdLoader loader, AdLoader otherLoader) {
        // Logs a loader that was just dropped from a pool and, when force-load is on, can hand it
        // to AdShowHelper together with otherLoader. trimLoaders passes the set's head as
        // otherLoader, cleanPool passes the result of findBestEntry, and pickLoaders and
        // takeLoader pass null. With force-load off it only writes two debug lines, and those read
        // from loader, so loader must not be null here.
        long start = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isForceLoad()) {
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            String brief = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), brief);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            String detail;
            // A loader is offered to AdShowHelper only when its getStatus() is 0 and it carries ad
            // params; with status 0 and no params a warning is logged instead.
            if (loader != null && loader.getStatus() == 0) {
                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                if (loader.getAdParams() != null) {
                    AdShowHelper.showAd(loader, otherLoader);
                } else {
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The detail line is logged again after the AdShowHelper step, so the trace shows
                // the loader both before and after it.
                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    /* 上报广告事件
      loader 广告加载器
      code 事件码
     */
    private void reportExposure(AdLoader loader, int code) {
        // Sends an event code for a loader that is leaving a pool. Callers use 1 for expired
        // entries, and 2 for shown entries in cleanPool or loading entries in takeLoader. A null
        // loader sends nothing.
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            AdPositionInfo positionInfo = loader.getPositionInfo();
            // When the controller has a position id, getPlacement describes the pool under that
            // id, and the description is stored in the position info as its lookup key before the
            // event is sent.
            String positionId = loader.getController() != null ? loader.getController().getPositionId() : null;
            if (!TextUtils.isEmpty(positionId)) {
                positionInfo.setLookupKey(this.getPlacement(positionId));
            }

            // The event still goes out when positionId is null or empty; only the lookup key
            // update is skipped.
            EventReporter.sendCodeEvent(positionInfo, positionId, code, loader.getPositionId());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Finds the pool head with the highest weight among pools whose map key equals one of three
     * keys built from the entry's controller: status text, request count and effective position
     * id. Ties keep the head found first, and ConcurrentHashMap gives no fixed key order, so equal
     * weights can resolve either way. cleanPool calls this before removing the entry, so the entry
     * itself can be returned when it heads a matching pool.
     */
    private CachedLoader findBestEntry(CachedLoader entry) {
        long start = System.currentTimeMillis();
        String statusKey = entry.loader.getController() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getController().getStatusText() : "";
        String countKey = entry.loader.getController() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getController().getRequestCount() : "";
        String positionKey = entry.loader.getController() != null ? entry.loader.getController().getEffectivePositionId() : "";

        CachedLoader best = null;
        try {
            // 在匹配的 key 中取权重最高的首个条目
            for (String key : this.loaderSets.keySet()) {
                if (!key.equals(statusKey) && !key.equals(countKey) && !key.equals(positionKey)) {
                    continue;
                }

                ConcurrentSkipListSet<CachedLoader> set = this.loaderSets.get(key);
                // first() throws NoSuchElementException on an empty set; the size check narrows
                // that window, and the catch below covers a set emptied between the two calls.
                if (set != null && set.size() != 0) {
                    if (best == null) {
                        best = set.first();
                        continue;
                    }
                    // A strict less-than keeps the earlier pick when weights are equal.
                    if (best.loader.getWeight() < set.first().loader.getWeight()) {
                        best = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合在读取期间被清空
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    /**
     * Creates a new AdLoaderCache on every call, keyed by a StringDecoder prefix and s, whereas
     * getConfig returns the shared one.
     */
    public static AdLoaderCache2 createKeyedRecord(String s) {
        long start = System.currentTimeMillis();
        AdLoaderCache record = new AdLoaderCache(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }


    // Trims the set down to the configured limit, dropping expired and surplus loaders.
    private void trimLoaders(ConcurrentSkipListSet<CachedLoader> concurrentSkipListSet, AdLoader adLoader) {
        // The set is worked on only when it is larger than the retry limit from AdConfigManager2.
        // Non-trimmable entries, and trimmable ones that are in use or reserved, are kept; expired
        // trimmable ones are removed at once; unused, unreserved ones become candidates. After
        // sorting, candidates beyond the limit are removed unless they are tied to adLoader's
        // group or still pending. The kept entries are then written back into the same set object.
        long startTime = System.currentTimeMillis();
        if (cacheEnabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (concurrentSkipListSet == null || concurrentSkipListSet.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader == null) {
            // Without a reference loader, the head of the set stands in; it is used only for the
            // group check further down.
            adLoader = concurrentSkipListSet.first().loader;
        }
        // Example: with a limit of 2, a set of 5 starts trimming, while a set of exactly 2 is left
        // as it is, even if it holds expired entries.
        int retryCnt = AdConfigManager2.getInstance().getRetryLimit();
        if (concurrentSkipListSet.size() > retryCnt) {
            ConcurrentSkipListSet<CachedLoader> newArray = new ConcurrentSkipListSet<>();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCnt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentSkipListSet.size());
            // The head is taken before any removal and is passed to reportLoadResult as the
            // companion of each dropped loader.
            CachedLoader maxPriorityLoader = concurrentSkipListSet.first();
            ArrayList<CachedLoader> sortedList = new ArrayList<>();
            for (CachedLoader cachedLoader : concurrentSkipListSet) {
                AdLoader loader = cachedLoader.loader;
                if (loader.isTrimmable()) {
                    if (cachedLoader.isExpired()) {
                        // Removing from the live set inside this loop is allowed, because
                        // ConcurrentSkipListSet iterators are weakly consistent and do not throw
                        // ConcurrentModificationException.
                        boolean replaceOk = concurrentSkipListSet.remove(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + replaceOk
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                        reportLoadResult(loader, maxPriorityLoader.loader);
                    } else if (loader.getUseCount() == 0 && !loader.isReserved()) {
                        sortedList.add(cachedLoader);
                    } else {
                        newArray.add(cachedLoader);
                    }
                } else {
                    newArray.add(cachedLoader);
                }
            }
            // Higher eCPM first; on a tie, the more recently loaded one first.
            Collections.sort(sortedList, (o1, o2) -> {
                long start = System.currentTimeMillis();
                double p1 = o1.loader.getEcpm();
                double p2 = o2.loader.getEcpm();
                if (p1 > p2) {
                    long took = System.currentTimeMillis() - start;
                    if (took > 1704856075077L) {
                        System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                    long took = System.currentTimeMillis() - start;
                    if (took > 1704856075077L) {
                        System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }
                int result = o1.getLoadedAt() > o2.getLoadedAt() ? -1 : 1;
                long took = System.currentTimeMillis() - start;
                if (took > 1704856075077L) {
                    System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            });
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sortedList.size());
            // The cut applies to the candidates only, not to the whole set. Example: with limit 2,
            // three reserved entries and two candidates, the size of 5 starts trimming, but 2
            // candidates do not exceed 2, so all five stay apart from expired ones.
            if (sortedList.size() > retryCnt) {
                int index = 0;
                for (CachedLoader cachedLoader : sortedList) {
                    index++;
                    // The first retryCnt candidates in sorted order survive; eCPMs 9, 7, 7, 3 with
                    // limit 2 keep 9 and the more recently loaded 7.
                    if (index <= retryCnt) {
                        newArray.add(cachedLoader);
                        continue;
                    }
                    AdLoader loader = cachedLoader.loader;

                    // A surplus candidate survives when its loader chain is adLoader's primary
                    // group or its own secondary group.
                    boolean bothReplace = (adLoader.getPrimaryGroup() != null && loader.getLoaderChain() == adLoader.getPrimaryGroup()) || (loader.getSecondaryGroup() != null && loader.getLoaderChain() == loader.getSecondaryGroup());
                    // A surplus candidate with pending work, getPendingCount above 0, is also
                    // kept.
                    if ((!bothReplace && loader.getPendingCount() <= 0)) {
                        boolean replaceOk = concurrentSkipListSet.remove(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + replaceOk
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                        reportLoadResult(loader, maxPriorityLoader.loader);
                    } else {
                        newArray.add(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                    }
                }
            } else {
                newArray.addAll(sortedList);
            }
            // clear and addAll keep the same set object, so the map entry and any references
            // callers hold stay valid; an empty newArray leaves the live set as the removals left
            // it.
            if (newArray.size() > 0 && newArray.size() != concurrentSkipListSet.size()) {
                concurrentSkipListSet.clear();
                concurrentSkipListSet.addAll(newArray);
            }
            // The age printed in debug mode is SystemClock.elapsedRealtime() minus getLoadedAt,
            // divided by 1000 into whole seconds, so 90500 ms prints 90.
            if (AppBootstrap2.isDebugMode()) {
                for (CachedLoader cachedLoader : concurrentSkipListSet) {
                    AdLoader loader = cachedLoader.loader;
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(cachedLoader.hashCode())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getUseCount() == 0)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - cachedLoader.getLoadedAt()) / 1000L)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean checkLoaderState(AdLoader loader, int state) {
        // A state of 1 asks for a loader that is loading or loaded, and any other value asks for
        // one that is neither; findLoader passes its addSize here.
        long start = System.currentTimeMillis();
        if (state == 1) {
            boolean result = loader.isLoading() || loader.isLoaded();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            boolean result = !loader.isLoading() && !loader.isLoaded();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    /**
     * Tells whether a key's pool, after cleanPool, has a usable loader. For keys with the decoded
     * prefix whose productId AdConfigManager2 marks limited, an entry must match productId or
     * scene, and unless findAgain is set it must also fail isLoaderReady. On the other path,
     * findAgain makes any non-empty pool count, and without it only a pool holding a loader with
     * use count above 0 counts. A null key, an absent key or an empty pool gives false.
     */
    public boolean hasCachedLoader(String adKey, String productId, String scene, boolean findAgain) {
        long start = System.currentTimeMillis();
        if (adKey == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(adKey)) {
            ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(adKey);
            // Cleaning can empty the set, which is why emptiness is checked a second time.
            if(set != null && !set.isEmpty()){
                cleanPool(set);
            }
            if (set != null && !set.isEmpty()) {
                boolean isAdCache = adKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager2.getInstance().isLimitedProduct(productId);
                if (isAdCache) {
                    for (CachedLoader item : set) {
                        AdLoader loader = item.loader;
                        // Reads as (findAgain or not ready) and (product match or scene match). A
                        // null productId and a null scene never match, because only a non-empty
                        // loader value is compared and it never equals null.
                        boolean matched = (findAgain || !isLoaderReady(loader))
                                && ((!TextUtils.isEmpty(loader.getProductId()) && loader.getProductId().equals(productId))
                                || (!TextUtils.isEmpty(loader.getScene()) && loader.getScene().equals(scene)));
                        if (matched) {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075077L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    if (findAgain) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075077L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (CachedLoader item : set) {
                        // Without findAgain, only loaders already used (getUseCount above 0) make
                        // the pool count.
                        if (item.loader.getUseCount() > 0) {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075077L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


  /**
   * Empties the placement's set in place but keeps its key, so containsKey stays true and a later
   * addLoader reuses the same set object. A null placement returns without any change.
   */
  public void clearPool(String placement) {
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (loaderSets.containsKey(placement)) { // 存在该广告位的缓存池则清空
      ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(placement);
      if (set != null) {
        set.clear();
        if (AppBootstrap2.isDebugMode()) {
          TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        }
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 从广告位缓存中找到可用的广告加载器AdLoader
   * @param placement 广告位
   * @param name 广告加载器名
   * @param addSize 传给状态校验的参数
   * @return AdLoader实例，没有可用的时为null
   */
  public AdLoader findLoader(String placement, String name, int addSize) {
    // Returns the first loader in pool order that is not expired, not shown, named name, and in
    // the state checkLoaderState asks for. It neither cleans nor removes entries, so stale ones
    // stay in the pool. A null name returns null, and placement must be non-null because
    // ConcurrentHashMap.containsKey throws NullPointerException on a null key.
    long l1 = System.currentTimeMillis();
    if (name == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    if (!loaderSets.containsKey(placement)) { // 判断当前广告位是否有缓存
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
    if (loaders == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    for (CachedLoader cachedLoader : loaders) {
      if (cachedLoader.isExpired()) {
        continue;
      }
      AdLoader adLoader = cachedLoader.loader;
      if (adLoader == null) {
        continue;
      }
      if (adLoader.isShown()) {
        continue;
      }
      String name2 = adLoader.getLoaderName();
      // name is the receiver of equals, so a null getLoaderName simply fails the match.
      if (name.equals(name2) && checkLoaderState(adLoader, addSize)) {
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1704856075076L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075076L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * 获取广告位对应的缓存广告加载器的描述信息。
   * @param placement 广告位
   * @return 广告加载器的描述信息
   */
  public String getPlacement(String placement) {
    // reportExposure stores this string as a lookup key. It begins with a header, then adds the
    // placement and each entry's ad tag followed by a separator, in pool order, and a placement
    // with no set yields only the header. A null placement throws from ConcurrentHashMap.get.
    long l1 = System.currentTimeMillis();
    StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(placement);
    if (set != null) {
      sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(placement)
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      for (CachedLoader entry : set) {
        sb.append(entry.loader.getAdTag()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    String str = sb.toString();
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  /**
   * 获取广告Loader数量
   * @param placement 广告位
   * @param ready true时统计所有加载器，否则跳过isLoaderReady为true的加载器
   */
  public int countLoaders(String placement, boolean ready) {
    // Cleans the pool, then counts the entries that have a non-null loader, leaving out ready ones
    // when ready is false. Example: with three entries, one of them ready per isLoaderReady, ready
    // true gives 3 and ready false gives 2. A null or absent placement gives 0.
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }

    if (loaderSets.containsKey(placement)) {
      ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
      if (loaders != null && !loaders.isEmpty()) { // 缓存池不为空时先清理
        cleanPool(loaders);
      }

      // Nothing reads this list except its size.
      List<CachedLoader> cloned = new ArrayList<>();
      if (loaders != null) {
        for (CachedLoader cachedLoader : loaders) { // 遍历缓存池
          AdLoader adLoader = cachedLoader.loader;
          if (adLoader == null) {
            continue;
          }
          if (ready) {
            cloned.add(cachedLoader);
          } else if (!isLoaderReady(adLoader)) {
            cloned.add(cachedLoader);
          }
        }
      }
      int i = cloned.size();
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return i;
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return 0;
  }

  /**
   * Stores a loaded, not yet shown loader under placement. The controller's flags choose the cache
   * mode first, and interstitial and video slots skip trimming. The pool receives the object
   * returned by buildLoaderForCache, wrapped by CachedLoader.createNow, while the original loader
   * serves as the reference for trimLoaders. Afterwards the sort indexes are renumbered and the
   * set is put back into the map.
   */
  public void addLoader(String placement, AdLoader loader) {
    long l1 = System.currentTimeMillis();
    if (loader == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // A loader that is not loaded is dropped without caching; only a debug trace records it.
    if (!loader.isLoaded()) { // 判断是否已加载
      // 没有准备好广告, 直接丢掉
      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    if (loader.isShown()) {
      // 广告已经展示过, 不缓存
      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    boolean allowRemoveEntries = true;
    // 判断AdLoader对应的广告位的状态
    AdSlotController controller = loader.getController();
    if (controller != null) {
      // Order matters: a controller with flag 1 set, or one that is displaying, marks the loader
      // reusable and keeps trimming on, before the interstitial and video checks are reached.
      if (controller.isFlag1Set()) {
        loader.markReusable();
      } else if (controller.isDisplaying()) {
        loader.markReusable();
      } else if (controller.isInterstitial()) {
        loader.applyCacheMode();
        // Interstitial and video pools are not trimmed on insert, so they can grow past the retry
        // limit.
        allowRemoveEntries = false;
      } else if (controller.isVideo()) {
        loader.applyAlternateCacheMode();
        allowRemoveEntries = false;
      }
    }
    // The object built here is the one stored in the pool; the controller checks below still read
    // the original loader.
    AdLoader cache = loader.buildLoaderForCache(); // 构造用于缓存的AdLoader
    ConcurrentSkipListSet<CachedLoader> loaders;
    // A null from get leads to a fresh set, which the put further down stores in the map.
    if (loaderSets.containsKey(placement)) { // 查看缓存池是否存在此广告placement
      loaders = loaderSets.get(placement);
      if (loaders == null) {
        loaders = new ConcurrentSkipListSet<>();
      }
    } else { // 不存在，则创建新的set缓存池
      loaders = new ConcurrentSkipListSet<>();
      loaderSets.put(placement, loaders);
    }
    // 将广告放入到缓存池中
    CachedLoader cachedLoader = CachedLoader.createNow(cache);
    // The entry is placed by CachedLoader's natural order, and an entry that compares equal to an
    // existing one is not added.
    loaders.add(cachedLoader);
    if (AppBootstrap2.isDebugMode()) {
      TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cache.getController() != null ? cache.getController().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    if (allowRemoveEntries) {
      // 裁剪缓存池
      trimLoaders(loaders, loader);
    }
    boolean hasStableKey = false;
    if (controller != null) {
      // Numbering starts at 1 only for a priority-slot controller whose loader has a stable key,
      // and at 0 otherwise; three entries get 1, 2, 3 or 0, 1, 2.
      if (controller.isPrioritySlot()) {
        hasStableKey = loader.getStableKey() != null;
      }
    }
    assignSortIndexes(loaders, hasStableKey ? 1 : 0);
    // This put is needed when the null branch above created a fresh set; otherwise it stores the
    // same object again.
    loaderSets.put(placement, loaders);
    if (AppBootstrap2.isDebugMode()) {
      TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the live set itself, not a copy, so changes the caller makes change the pool. With
   * trim true the set is cleaned first, and a null or absent placement gives null.
   */
  public Set<CachedLoader> getPool(String placement, boolean trim) {
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    if (!loaderSets.containsKey(placement)) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
    if (trim) {
      if (loaders != null && loaders.size() > 0) {
        cleanPool(loaders);
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loaders;
  }

  // 清理缓存取出的loader列表
  public void cleanPool(ConcurrentSkipListSet<CachedLoader> loaders) {
    // Removes expired and shown entries from the given set in place. Expired entries report event
    // 1, then reportLoadResult runs with the best peer from findBestEntry; shown entries report
    // event 2. When a pass removed something and left the set empty, trimSize receives the cache
    // size of the last entry visited. Example: two expired entries with cache sizes 3 then 5 empty
    // the set and pass 5.
    long l1 = System.currentTimeMillis();
    if (loaders == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    int maxCacheSize = -1;
    boolean changed = false;
    for (CachedLoader cachedLoader : loaders) {
      AdLoader loader = cachedLoader.loader; // 针对每一个广告的加载器：
      // This is read before the expiry check, so removed entries also set the value; -1 remains
      // only for an empty set.
      maxCacheSize = loader.getCacheSize();
      if (cachedLoader.isExpired()) { // 如果已过期
        // 则从缓存池中删除
        reportExposure(loader, 1);
        // The lookup happens before removal, so the entry itself may still be among the
        // candidates.
        CachedLoader best = findBestEntry(cachedLoader);
        boolean result = loaders.remove(cachedLoader);
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        reportLoadResult(cachedLoader.loader, best != null ? best.loader : null);
        changed = true;
        continue;
      }
      if (loader.isShown()) {
        reportExposure(loader, 2);
        loaders.remove(cachedLoader);
        changed = true;
      }
    }
    if (changed && loaders.size() == 0) {
      trimSize(maxCacheSize);
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075076L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }



    /**
     * Returns a live view of the map's values, so pools added or replaced later show through it.
     */
    public Collection<ConcurrentSkipListSet<CachedLoader>> getLoaderSets() {
        long offer = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<CachedLoader>> collection = loaderSets.values();
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    /**
     * Reads isForceLoad from the AdConfigManager2 singleton on each call, so a change there takes
     * effect on the next query.
     */
    public boolean isGlobalFlagEnabled() {
        long offer = System.currentTimeMillis();
        boolean enabled = AdConfigManager2.getInstance().isForceLoad();
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075076L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Calls hasCachedLoader with a null product and scene; if the limited-product path is taken,
     * nothing can match there, so only the other path can return true.
     */
    public boolean isLoaderCached(String adPosId, boolean flag) {
        long offer = System.currentTimeMillis();
        boolean cached = hasCachedLoader(adPosId, null, null, flag);
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * For each key that starts with the StringDecoder prefix, appends the key and the set's text
     * followed by a blank line; dumpSets2 covers the keys that fail its prefix test.
     */
    public String dumpLoaders() {
        long offer = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<CachedLoader> cachedLoaders = loaderSets.get(key);
                if (cachedLoaders != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(cachedLoaders.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String result = buffer.toString();
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * findAgain is the inverse of force-load, so with force-load off any non-empty pool on the
     * non-limited path counts.
     */
    public boolean isLoaderCachedForMode(String adPosId) {
        long offer = System.currentTimeMillis();
        boolean cached = hasCachedLoader(adPosId, null, null, !isGlobalFlagEnabled());
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Removes adLoader from a pool in two ways. First it wraps the loader in a new CachedLoader
     * and asks the set to remove an equal element; if that fails, it calls removeAdFromSet, which
     * matches by loader identity and replaces the map's set. Keys are not removed even when a pool
     * empties. A null adPosId returns right after the log line.
     */
    public void removeLoader(String adPosId, AdLoader adLoader) {
        long offer = System.currentTimeMillis();
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId);
        if (adPosId == null) {
            long offer7 = System.currentTimeMillis() - offer;
            if (offer7 > 1704856075077L) {
                System.out.println(offer7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderSets.containsKey(adPosId)) {
            ConcurrentSkipListSet<CachedLoader> cachedLoaders = loaderSets.get(adPosId);
            if (AppBootstrap2.isDebugMode()) {
                TraceLog.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoaders.toString());
            }
            if (!cachedLoaders.isEmpty()) {
                // The set's removal relies on how CachedLoader compares, so whether this finds the
                // stored entry depends on that comparison; the fallback below covers a miss.
                CachedLoader loader = CachedLoader.createNow(adLoader);
                boolean remove = cachedLoaders.remove(loader);

                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
                // True means the set held an element that compared equal to the new wrapper.
                if (remove) {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getSource() == null ? "" : adLoader.getSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (AppBootstrap2.isDebugMode()) {
                        TraceLog.info(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoaders.toString());
                    }
                } else {
                    // Not removed by equality: fall back to a search through the set
                    removeAdFromSet(adPosId, cachedLoaders, loader);
                    if (AppBootstrap2.isDebugMode()) {
                        // After the fallback the map holds a new set, so it is read back from
                        // loaderSets and not from cachedLoaders.
                        TraceLog.info(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSets.get(adPosId).toString());
                    }
                }
            }
        }
        long offer6 = System.currentTimeMillis() - offer;
        if (offer6 > 1704856075077L) {
            System.out.println(offer6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Adds nothing to any pool: it only asks hasCachedLoader, passing loaderId as the product id
     * and placement as the scene, with findAgain set when isEnabled is false.
     */
    public boolean tryAdd(
            String adNetworkId,
            String loaderId,
            String placement
    ) {

        final long startMillis = System.currentTimeMillis();

        boolean retVal = hasCachedLoader(adNetworkId, loaderId, placement, !isEnabled());

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return retVal;
    }

    /**
     * Calls addToSet with a null active set, so all loaders in activeLoaders are added to the
     * pool, after which the caller's set is cleared.
     */
    public void insertSet(String placementName, Set<CachedLoader> activeLoaders) {

        final long startMillis = System.currentTimeMillis();

        addToSet(placementName, activeLoaders, null);

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counterpart of dumpLoaders: lists the pools whose key does not start with the prefix, each
     * as key, separator and set text, followed by a blank line.
     */
    public String dumpSets2() {

        final long startMillis = System.currentTimeMillis();

        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Set<String> placements = loaderSets.keySet();

        for (String placementName : placements) {
            if (placementName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                continue;


            ConcurrentSkipListSet<CachedLoader> activeLoaders = loaderSets.get(placementName);

            if (activeLoaders != null) {
                stringBuffer.append(placementName);
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                stringBuffer.append(activeLoaders.toString());

                stringBuffer.append("\n");
                stringBuffer.append("\n");
            }
        }

        String result = stringBuffer.toString();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Measures only its own time.
     */
    public void trimSize(int size) {

        final long startMillis = System.currentTimeMillis();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls getPool without trimming, so the live set comes back uncleaned and may still hold
     * expired or shown entries.
     */
    public Set<CachedLoader> getSetFor(String placementName) {

        final long startMillis = System.currentTimeMillis();

        Set<CachedLoader> returnSet = getPool(placementName, false);

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnSet;
    }

    /**
     * Moves newLoaders into the placement's pool, trims the pool and clears newLoaders, so the
     * caller's set must allow clear. When activeLoader is non-null, loaders in newLoaders that
     * report isAvailable are first added to it, and any loader that activeLoader contains is then
     * kept out of the pool. Example: newLoaders {A available, B not} with an empty activeLoader
     * sends A to activeLoader, where it is skipped with a warning, so only B enters the pool.
     */
    public void addToSet(
            String placementName,
            Set<CachedLoader> newLoaders,
            Set<CachedLoader> activeLoader) {

        final long startMillis = System.currentTimeMillis();

        TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + placementName + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (newLoaders != null && !newLoaders.isEmpty()) {

            // collect the available loaders into the active set
            for (CachedLoader next : newLoaders) {
                // A null next is skipped, and isAvailable is read only when an active set exists
                // to receive the loader.
                if (next != null && activeLoader != null && next.loader.isAvailable()) {
                    activeLoader.add(next);
                }
            }

            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());

            ConcurrentSkipListSet<CachedLoader> placementSet = loaderSets.get(placementName);

            // A placement seen for the first time gets a new set that is stored before it is
            // filled, so the pool is already live in the map while loaders are added.
            if (placementSet == null)
            {
                placementSet = new ConcurrentSkipListSet<>();
                loaderSets.put(placementName, placementSet);
            }

            // loaders already active are not cached again
            if (activeLoader == null || activeLoader.size() == 0) {
                // With no active set, or one still empty after the step above, every new loader
                // enters the pool.
                placementSet.addAll(newLoaders);
            } else {

                for (CachedLoader inactive : newLoaders) {
                    if (!activeLoader.contains(inactive)) {
                        placementSet.add(inactive);
                    } else {
                        TraceLog.warn(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + placementName
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + inactive.loader.getId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // The trim reference is the first element of newLoaders in that set's own iteration
            // order, even when that loader was kept out of the pool.
            CachedLoader firstLoader = newLoaders.iterator().next();
            trimLoaders(placementSet, firstLoader.loader);

            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementSet.toString());

            // empty the incoming set
            newLoaders.clear();
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());
        } else {
            // A null or empty newLoaders only logs; nothing is added or cleared.
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Picks up to two loaders for a slot and returns an array of two, with null wherever nothing
     * was found. It cleans the pool, then walks it from the head until two usable loaders are
     * picked, removing expired and invalid entries along the way. When the request has a url or
     * title, selectBestAd can then revise the pick. Unless secondary is enabled, the picked
     * loaders are marked used; they remain in the pool.
     */
    public AdLoader[] pickLoaders(AdConfig5 rb) {
        long is = System.currentTimeMillis();
        String slotId = rb.getSlotId();
        boolean secondaryEnabled = rb.isSecondaryEnabled();
        String url = rb.getUrl();
        String title = rb.getTitle();
        AdLoader requestLoader = rb.getLoader();
        boolean autoPlay = rb.isAutoPlay();
        AdLoader[] adLoaderArr = new AdLoader[2];
        // An unknown slot returns the empty pair without touching the map.
        if (!this.loaderSets.containsKey(slotId)) {
            long is2 = System.currentTimeMillis() - is;
            if (is2 > 1704856075077L) {
                System.out.println(is2 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return adLoaderArr;
        }

        ConcurrentSkipListSet<CachedLoader> concurrentSkipListSet = this.loaderSets.get(slotId);
        int willFireCount;

        CachedLoader lastCached;
        if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
            cleanPool(concurrentSkipListSet);
            // Cleaning alone can empty the pool, which leaves nothing to pick.
            if (concurrentSkipListSet.isEmpty()) {

                long is3 = System.currentTimeMillis() - is;
                if (is3 > 1704856075077L) {
                    System.out.println(is3 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                return adLoaderArr;
            }
            Iterator<CachedLoader> it = concurrentSkipListSet.iterator();
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // On a slot key with the prefix whose url AdConfigManager2 marks limited, picks are
            // restricted to loaders with the same url or title.
            boolean isChinaProduct = slotId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isLimitedProduct(url);
            willFireCount = 0;
            lastCached = null;
            // The walk stops after two picks, so later entries, even expired ones, are left for a
            // later cleanPool.
            while (it.hasNext() && willFireCount < 2) {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + willFireCount);
                CachedLoader next = it.next();
                AdLoader loader = next.loader;
                // when the slot is limited, only loaders bound to the same url or title are used
                if (!isChinaProduct ||
                        !TextUtils.isEmpty(loader.getUrl()) && loader.getUrl().equals(url)
                        ||
                        !TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title)) {
                    if (next.isExpired()) {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // Removing through the iterator takes the entry out of the live pool, the
                        // set stored in the map.
                        it.remove(); // 清除
                        reportLoadResult(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        it.remove(); // 清除
                    } else if (autoPlay && AdLoadCache.isCacheValid(loader)) {
                        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (requestLoader == null || loader != requestLoader) {
                            EventReporter.reportEvent(loader.getStatInfo(), 1);
                        } else {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (AppBootstrap2.isDebugMode()) {
                            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
                        }
                        // A picked loader's cached price is set to -1.0 before it is handed out.
                        loader.getStatInfo().setCachedPrice(-1.0);
                        adLoaderArr[willFireCount++] = loader;
                        lastCached = next;
                    }
                }
            }
        } else {
            willFireCount = 0;
            lastCached = null;
        }
        // selectBestAd works around the last pick, so only loaders with that pick's eCPM compete.
        if (willFireCount > 0 && (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(title))) {
            AdLoader loader2 = selectBestAd(rb, lastCached, concurrentSkipListSet).loader;
            // With a single pick, the best loader replaces it in slot 0.
            if (willFireCount != 2) {
                adLoaderArr[0] = loader2;
            } else {
                AdLoader adLoader = adLoaderArr[0];
                AdLoader adLoader2 = adLoaderArr[1];
                // Example with picks [A, B] of the same type: best B gives [B, A] and best A
                // leaves the order; with different types no swap happens.
                if (loader2 == adLoader || loader2 == adLoader2) {
                    if (adLoader.getAdType() == adLoader2.getAdType() && adLoader2 == loader2) {
                        // same type: put the best loader first
                        AdLoader adLoader3 = adLoaderArr[0];
                        adLoaderArr[0] = adLoaderArr[1];
                        adLoaderArr[1] = adLoader3;
                    }
                } else {
                    // Example with picks [A, B] and a best loader C: same types give [C, A],
                    // dropping B; different types give [A, C].
                    if (adLoader.getAdType() == adLoader2.getAdType()) {
                        // same type: the best loader goes first and the first one moves back
                        adLoaderArr[0] = loader2;
                        adLoaderArr[1] = adLoader;
                    } else {
                        adLoaderArr[1] = loader2;
                    }
                }
            }
        }
        // When secondary is off, each picked loader is marked used before the array is returned.
        if (!secondaryEnabled) {
            for (int i = 0; i < 2; i++) {
                AdLoader loader3 = adLoaderArr[i];
                if (loader3 != null) {
                    loader3.markUsed();
                }
            }
        }
        long is3 = System.currentTimeMillis() - is;
        if (is3 > 1704856075077L) {
            System.out.println(is3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArr;
    }

    /**
     * True for a non-null loader whose error code is 0 and that is not disabled; selectBestAd,
     * takeLoader, countLoaders and hasCachedLoader use it to skip or count such loaders.
     */
    public boolean isLoaderReady(AdLoader adLoader) {
        long is = System.currentTimeMillis();
        boolean isReady = adLoader != null && adLoader.getErrorCode() == 0 && !adLoader.isDisabled();
        long is2 = System.currentTimeMillis() - is;
        if (is2 > 1704856075077L) {
            System.out.println(is2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    /**
     * Appends a StringDecoder separator and the suffix to logTag, so traces from differently
     * suffixed instances can be told apart.
     */
    public AdLoaderCache4(String suffix) {
        logTag = logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + suffix;
    }


    // Holds four preset provider instances and hands each one out through its own getter.
    public static class ProviderHolder {

        /**
         * The four providers are created once, when ProviderHolder is first initialised, and every
         * caller of the static getters shares them.
         */
        private static final AdLoaderRegistry2 firstProvider = new AdLoaderCache3();
        private static final AdLoaderRegistry3 secondProvider = new LoaderManager();
        private static final AdLoaderRegistry thirdProvider = new AdLoaderCache5();
        private static final AdLoaderCache2 fourthProvider = new AdLoaderCache();
        private ProviderHolder() {}

        public static AdLoaderRegistry getThirdProvider() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderRegistry adLoaderRegistry = thirdProvider;
            long length = System.currentTimeMillis() - currentTimeMillis;
            if (length > 1704856075076L)
                System.out.println(length + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            return adLoaderRegistry;
        }

        public static AdLoaderRegistry2 getFirstProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry2 provider = firstProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return provider;
        }

        public static AdLoaderRegistry3 getSecondProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry3 provider = secondProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return provider;
        }

        public static AdLoaderCache2 getFourthProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache2 adLoaderCache2 = fourthProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaderCache2;
        }
    }


  /**
   * 取出广告加载器
   */
  public AdLoader takeLoader(AdConfig5 adConfig) {
    // Hands out one loader for a slot, or null. After cleanPool it walks the pool from the head:
    // on limited slots it skips entries unrelated to the request, removes expired entries with
    // event 1 and loading entries with event 2, and can skip ready ones. The first remaining entry
    // goes through selectBestAd, and an autoplay winner with a valid cache is passed over. The
    // returned loader stays in the pool.
    long now = System.currentTimeMillis();
    String slotId = adConfig.getSlotId();
    boolean addPreload = adConfig.isSecondaryEnabled();
    // adId holds the config's url and adUrl its title; the product filter compares them with each
    // loader's product id and position id.
    String adId = adConfig.getUrl();
    String adUrl = adConfig.getTitle();
    AdLoader preLoader = adConfig.getLoader();
    boolean isLoading = adConfig.isAutoPlay();
    boolean canPlay = adConfig.isMainEnabled();
    if (!loaderSets.containsKey(slotId)) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075076L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> sets = loaderSets.get(slotId);
    if (sets == null || sets.isEmpty()) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075077L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    cleanPool(sets);
    if (sets.isEmpty()) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075076L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    //受限商品只取商品ID或位置ID匹配的加载器
    boolean productFlag =
        slotId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && AdConfigManager2.getInstance().isLimitedProduct(adId);
    // Ends as the priority of the last entry visited, and is passed to trimSize when the loop
    // emptied the pool.
    int highPriority = -1;
    boolean changed = false;
    boolean canRecycle = false;

    Iterator<CachedLoader> iterator = sets.iterator();
    while (iterator.hasNext()) {
      CachedLoader cachedLoader = iterator.next();
      AdLoader tempLoader = cachedLoader.loader;
      highPriority = tempLoader.getPriority();
      // On limited slots only, an entry is skipped when its product id does not equal the url and
      // its position id does not equal the title.
      if (productFlag && (TextUtils.isEmpty(tempLoader.getProductId()) || !tempLoader
          .getProductId().equals(adId)) && (TextUtils.isEmpty(tempLoader.getPositionId())
          || !tempLoader.getPositionId().equals(adUrl))) {
        continue;
      }
      if (cachedLoader.isExpired()) {
        if (AppBootstrap2.isDebugMode()) {
          if (addPreload) {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getInfo() != null
                ? tempLoader.getStatInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getInfo() != null
                ? tempLoader.getStatInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        reportExposure(tempLoader, 1);
        iterator.remove();
        reportLoadResult(tempLoader, null);
        changed = true;
        continue;
      }
      // Here a loading loader is removed from the pool with event 2, whereas cleanPool uses event
      // 2 for shown ones.
      if (tempLoader.isLoading()) {
        if (AppBootstrap2.isDebugMode()) {
          if (addPreload) {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getInfo() != null
                ? tempLoader.getStatInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getInfo() != null
                ? tempLoader.getStatInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        reportExposure(tempLoader, 2);
        iterator.remove();
        changed = true;
        continue;
      }

      TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUrl);
      // Same ready-skip rule as selectBestAd: with the main flag off and force-load on, ready
      // loaders are not handed out.
      if (!canPlay && isEnabled() && isLoaderReady(tempLoader)) {
        TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getLoadKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getInfo() != null
            ? tempLoader.getStatInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        continue;
      }
      //选中当前优胜者
      CachedLoader selectCachedLoader = selectBestAd(adConfig, cachedLoader, sets);
      AdLoader selectLoader = selectCachedLoader.loader;

      // An autoplay winner with a valid cache is not returned. If it is the config's own loader,
      // canRecycle is set and the next entry is tried; otherwise event 1 is reported for it.
      if (isLoading && AdLoadCache.isCacheValid(selectLoader)) {

        TraceLog.debug(this.logTag,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                .getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + selectLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preLoader != null && selectLoader == preLoader) {
          canRecycle = true;
          continue;
        }
        EventReporter.reportEvent(selectLoader.getInfo(), 1);
        continue;
      }
      // canRecycle is set only when preLoader is non-null, so a different winner reports event 1
      // for the preLoader that was passed over.
      if (canRecycle && selectLoader != preLoader) {
        EventReporter.reportEvent(preLoader.getInfo(), 1);
      }

      if (AppBootstrap2.isDebugMode()) {
        if (addPreload) {
          TraceLog.info(this.logTag,
              StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                  .getSourceName()
                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectLoader.getInfo() != null
                      ? selectLoader.getStatInfo().toDebugString() : "")
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          TraceLog.info(this.logTag,
              StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                  .getSourceName()
                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectLoader.getInfo() != null
                      ? selectLoader.getStatInfo().toDebugString() : "")
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
            + sets.toString());
      }
      // With secondary off the winner is loaded before it is returned; in both cases its price is
      // set to -1.0.
      if (!addPreload) {
        selectLoader.load();
      }
      selectLoader.getInfo().setPrice(-1.0);

      long end = System.currentTimeMillis() - now;
      if (end > 1704856075077L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return selectLoader;
    }
    // This point is reached only when every entry was skipped or removed.
    if (changed && sets.size() == 0) {
      trimSize(highPriority);
    }

    long end = System.currentTimeMillis() - now;
    if (end > 1704856075077L) {
      System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }
}
