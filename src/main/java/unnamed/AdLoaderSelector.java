/*
 * Chooses which cached ad loader to serve for an ad slot by comparing eCPM across up to four
 * caches: the high-eCPM main cache, the helper cache, the secondary cache and the bottom pool,
 * each consulted only when its own gate allows it for the position config. selectBestLoader folds
 * one candidate per cache through pickBetterLoader, while selectBestLoaders merges each cache's
 * candidate array into a TreeSet ordered by AdLoaderComparator and also reports a runner-up. Both
 * then test the winner against the caller's already loaded loader, so that a lower price, or an
 * equal price without a strictly higher status priority, keeps the current loader. listLoaders
 * returns every cached loader from the enabled caches, wrapped and sorted by PriceComparator2, and
 * selectLoader delegates to selectBestLoader. No state is held here; all of it lives in the cache
 * singletons reached through AdLoaderCache4.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器工具类
 * 负责从多个广告加载器缓存中选择价格最优的广告加载器
 * 支持多级缓存策略和兜底机制
 * 
 * @see PriceComparator2 广告加载器优先级比较器
 * @see AdLoaderCache4 缓存管理类
 */
public class AdLoaderSelector {

    /**
     * 获取广告加载器的优先级数值
     * 优先级规则：
     * - 10: 广告未加载
     * - 9: 已加载且可用
     * - 8 / 7 / 6: 已加载但不可用、正在加载或加载错误
     * - 0: 其他情况
     * 
     * @param adLoader 广告加载器实例
     * @return int 优先级数值，adLoader为null时返回-1
     */
    private static int getLoaderPriority(@Nullable AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // A null loader gets -1, which ranks below every status value that the branches below can
        // assign (0 to 10).
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        boolean isDisabled = adLoader.isDisabled();
        boolean isLoading = adLoader.isLoading();
        boolean isLoadFailed = adLoader.isLoadFailed();
        boolean isLoaded = adLoader.isLoaded();
        // A loader counts as usable only when it is loaded and none of the disabled, loading or
        // failed flags is set.
        boolean isValid = isLoaded && !isDisabled && !isLoading && !isLoadFailed;
        int priority = 0;
        // The not-loaded check comes first, so an unloaded loader gets 10 whatever its other flags
        // are, and every later branch only sees loaded loaders.
        if (!adLoader.isLoaded()) {
            priority = 10;  // 广告未加载
        } else if (isValid) {
            priority = 9;  // 广告可用
        } else if (isDisabled) {
            priority = 8;  // 广告不可用
        } else if (isLoading) {
            priority = 7;  // 广告正在加载
        } else if (isLoadFailed) {
            priority = 6;  // 广告加载错误
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return priority;
    }

    /**
     * 选择两个广告加载器中价格更高的一个
     * 如果价格相同，则选择第一个加载器
     * 
     * @param loader1 第一个广告加载器
     * @param loader2 第二个广告加载器
     * @return 价格更高的广告加载器，如果loader2为null则返回loader1
     */
    private static AdLoader pickBetterLoader(AdLoader loader1, AdLoader loader2) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // Null handling: if loader2 is null, loader1 is returned even when it is also null, so two
        // null inputs give null, and one null input gives the other loader.
        if (loader2 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return loader1;
        }
        if (loader1 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return loader2;
        }
        // The comparison is >=, so a tie goes to loader1; for example, 5.0 against 5.0 returns
        // loader1. Callers rely on argument order to set tie precedence.
        AdLoader adLoader = loader1.getEcpm() >= loader2.getEcpm() ? loader1 : loader2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader;
    }

    /**
     * 将缓存数据包装为广告加载器对象列表
     * 用于处理不同来源的缓存数据
     * 
     * @param ad_Loads 广告加载器列表
     * @param cachedLoaders 缓存的加载器数据
     */
    private static void addWrappedLoaders(List<AdSourceState> ad_Loads, Set<CachedLoader> cachedLoaders) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // A null or empty set adds nothing and leaves the list unchanged.
        if (cachedLoaders == null || cachedLoaders.size() == 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (CachedLoader cachedLoader : cachedLoaders) {
            // Each cached entry's loader is wrapped in a new AdSourceState and appended in the
            // set's iteration order; the caller's list is changed in place.
            ad_Loads.add(new AdSourceState(cachedLoader.loader));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends a comparator wrapper for each non-null loader and skips a null array as well as null
     * elements, so a two-slot array whose index 1 is null adds one entry. When the collection is a
     * TreeSet, an entry that compares equal to one already present is not added, so the earlier
     * insertion is kept.
     */
    private static void addLoadersToSet(Collection<AdLoaderComparator> collection, AdLoader... adLoaders) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    collection.add(new AdLoaderComparator(adLoader));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 选择最佳(最高出价)的广告加载器
     * 从多个缓存渠道中选择价格最高的广告加载器
     * 
     * @param key 广告位标识
     * @param config 请求配置
     * @param comparisonLoader 比较参考广告加载器
     * @param honoredCache 是否遵循缓存策略
     * @param accept 为false时标记选中的广告加载器
     * @return 选择的最佳广告加载器，无合适对象时返回null
     */
    public static AdLoader selectBestLoader(String key, AdSlotController config, AdLoader comparisonLoader, boolean honoredCache, boolean accept) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // With no comparison loader, the reference price is -1.0, so any winner priced at 0 or
        // more passes the lower-price check below.
        double comparisonValue = -1.0;

        if (comparisonLoader != null) {
            comparisonValue = comparisonLoader.getEcpm();
        }

        // Each cache is looked up under its own key taken from the controller; the position config
        // only decides which caches may be consulted.
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(key);
        String enableSecCacheKey = config.getEffectivePositionId();
        String enableMainCacheKey = config.getRequestCount();
        String enableHelperCacheKey = config.getStatusText();
        String enableBottomCacheKey = config.getRequestCountText();
        String logTag = config.getTag();

        // 1. 优先从高价广告缓存中获取广告
        AdLoader mainLoader = null;
        // The main cache is consulted only when HighEcpmPositionManager allows this position;
        // otherwise mainLoader stays null and takes no part in the comparison.
        if (HighEcpmPositionManager.obtainInstance().isPositionAllowed(key, positionConfig)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取主配置广告加载器
            AdLoader mainConfig = AdLoaderCache4.getMainConfig().obtainLoaderWith(enableMainCacheKey, comparisonLoader, honoredCache, true);
            mainLoader = mainConfig;
            if (mainConfig == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainConfig.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainConfig.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 1.1 从协助请求缓存中获取广告
        AdLoader helperSwitchLoader = null;
        // The helper cache is gated by a global feature switch, not by the position config, and it
        // also receives the slot key and the controller's second slot id.
        if (AdConfigManager2.isFeatureEnabled()) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取协助请求广告加载器
            AdLoader helperSwitch = AdLoaderCache4.getSharedHelper().loadAd(enableHelperCacheKey, key, config.getSlotId2(), comparisonLoader, honoredCache, true);
            helperSwitchLoader = helperSwitch;
            if (helperSwitch == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + helperSwitch.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + helperSwitch.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 缓存中获取 (优先)
        AdLoader secondaryLoader = null;
        // The secondary cache is skipped when no position config exists or when the config
        // disables caching, so a missing config leaves secondaryLoader null.
        if (positionConfig == null || !positionConfig.isEnableCache()) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取二级缓存广告加载器
            AdLoader cache = AdLoaderCache4.getSettings().getOrCreate(enableSecCacheKey, comparisonLoader, honoredCache, true);
            secondaryLoader = cache;
            if (cache == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getEcpm());
            }
        }

        // 3. 底部广告池缓存
        AdLoader tertiaryLoader = null;
        // The bottom pool is gated by BottomAdPoolManager for this key and config; unlike the
        // other caches, its lookup takes no trailing flag.
        if (BottomAdPoolManager.getInstance().isAdAllowed(key, positionConfig)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取底部广告池广告加载器
            AdLoader config2 = AdLoaderCache4.getConfig().getLoaderOrDefault(enableBottomCacheKey, comparisonLoader, honoredCache);
            tertiaryLoader = config2;
            if (config2 == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + config2.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + config2.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // Nesting sets the tie order: tertiary beats helper, main beats that result, and secondary
        // beats everything. For example, with all four at 3.0, the secondary loader is chosen, and
        // null candidates simply drop out.
        AdLoader sourceLoader = pickBetterLoader(secondaryLoader, pickBetterLoader(mainLoader, pickBetterLoader(tertiaryLoader, helperSwitchLoader)));
        if (sourceLoader != null) {
            // If the best cached candidate is the very instance the caller already holds, null is
            // returned so the caller keeps what it has.
            if (sourceLoader == comparisonLoader) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            double price = sourceLoader.getEcpm();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);

            // When the cache is honoured and the comparison loader is still valid according to
            // AdLoadCache, the price checks are skipped and the winner is returned even if it is
            // cheaper.
            if (honoredCache && comparisonLoader != null && AdLoadCache.isCacheValid(comparisonLoader)) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            } else {
                // A cheaper winner is rejected; for example, a winner at 2.5 against a held loader
                // at 3.0 returns null.
                if (price < comparisonValue) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + comparisonValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                } else if (price == comparisonValue) {
                    // 比较两个广告 优先级
                    int priority = getLoaderPriority(sourceLoader);
                    int loaderPriority = getLoaderPriority(comparisonLoader);
                    // On an exact double tie, the winner is taken only if its status priority is
                    // strictly higher. For example, an unloaded winner (10) against a usable held
                    // loader (9) is returned, while two usable loaders (9 and 9) return null.
                    if (loaderPriority >= priority) {
                        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + comparisonLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }
                }
            }
            // The winner is marked used only when accept is false; selectLoader passes false, so
            // its choice is always marked.
            if (!accept) {
                sourceLoader.markUsed();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sourceLoader;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reached when none of the enabled caches produced a candidate.
        return null;
    }

    /**
     * 比较出价并返回更优的广告加载器。
     * @param str 广告位标识
     * @param adSlotController 请求信息
     * @param adLoaderLoaded 已加载的广告加载器
     * @param honoredCache 是否纳入缓存
     * @param z 为false时标记选中的广告加载器
     * @return 下标0为选中的广告加载器，下标1为候补的广告加载器
     */
    public static AdLoader[] selectBestLoaders(String str, AdSlotController adSlotController, AdLoader adLoaderLoaded, boolean honoredCache, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // As in selectBestLoader, -1.0 stands in when no loader is held, so any price of 0 or more
        // clears the lower-price check.
        double priceLoaded = -1.0;
        if (adLoaderLoaded != null) {
            priceLoaded = adLoaderLoaded.getEcpm();
        }
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(str);
        String enableSecCacheKey = adSlotController.getEffectivePositionId();
        String enableMainCacheKey = adSlotController.getRequestCount();
        String enableHelperCacheKey = adSlotController.getStatusText();
        String enableBottomCacheKey = adSlotController.getRequestCountText();
        String logTag = adSlotController.getTag();

        // 1. 优先从高价广告缓存中获取广告
        AdLoader[] loadersEnableMainFirst = null;
        if (HighEcpmPositionManager.obtainInstance().isPositionAllowed(str, positionConfig)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取主配置广告加载器
            loadersEnableMainFirst = AdLoaderCache4.getMainConfig().loadLoaders(enableMainCacheKey, adLoaderLoaded, honoredCache);
            // Each cache returns an array of candidates; a null array or an empty slot 0 counts as
            // no hit for logging, but every non-null element still goes into the set below.
            if (loadersEnableMainFirst == null || loadersEnableMainFirst[0] == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLoader adLoader = loadersEnableMainFirst[0];
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] loadersEnableHelperFirst = null;
        // 判断是否需要获取协助请求
        if (AdConfigManager2.isFeatureEnabled()) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取协助请求广告加载器
            loadersEnableHelperFirst = AdLoaderCache4.getSharedHelper().getLoaders(enableHelperCacheKey, str, adSlotController.getSlotId2(), adLoaderLoaded, honoredCache);
            if (loadersEnableHelperFirst == null || loadersEnableHelperFirst[0] == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLoader adLoader = loadersEnableHelperFirst[0];
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 缓存中获取 (优先)
        AdLoader[] loadersEnableCacheFirst = null;
        if (positionConfig == null || !positionConfig.isEnableCache()) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取二级缓存广告加载器
            loadersEnableCacheFirst = AdLoaderCache4.getSettings().getAll(enableSecCacheKey, adLoaderLoaded, honoredCache);
            if (loadersEnableCacheFirst == null || loadersEnableCacheFirst[0] == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLoader adLoader = loadersEnableCacheFirst[0];
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            }
        }

        // 3. 底部广告池缓存 保底
        AdLoader[] loadersEnableConfigFirst = null;
        if (BottomAdPoolManager.getInstance().isAdAllowed(str, positionConfig)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取底部广告池广告加载器
            loadersEnableConfigFirst = AdLoaderCache4.getConfig().getLoaders(enableBottomCacheKey, adLoaderLoaded, honoredCache);
            if (loadersEnableConfigFirst == null || loadersEnableConfigFirst[0] == null) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLoader adLoader = loadersEnableConfigFirst[0];
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The order comes from AdLoaderComparator, so first() is whatever that comparator ranks
        // highest. Because the TreeSet drops entries that compare equal, the insertion order
        // (secondary, main, bottom, helper) decides which one survives a tie.
        NavigableSet<AdLoaderComparator> set = new TreeSet<>();
        addLoadersToSet(set, loadersEnableCacheFirst);
        addLoadersToSet(set, loadersEnableMainFirst);
        addLoadersToSet(set, loadersEnableConfigFirst);
        addLoadersToSet(set, loadersEnableHelperFirst);
        // The best entry is taken before the held loader is added, so the held loader can only
        // become the runner-up, never the pick.
        AdLoaderComparator first = !set.isEmpty() ? set.first() : null;  // 排序后的第一个

        AdLoader bestAdLoader = first != null ? first.loader : null;
        // 添加已加载的广告加载器, 再调整

        addLoadersToSet(set, adLoaderLoaded);

        // After the held loader is inserted, higher(first) yields the entry ranked just after the
        // best, which may be the held loader itself. With no cached candidate, first is null and
        // there is no runner-up.
        AdLoaderComparator next = first != null && !set.isEmpty() ? set.higher(first) : null;
        AdLoader nextAdLoader = next != null ? next.loader : null;
        AdLoader[] result = new AdLoader[2];

        // Slot 0 stays null unless the winner is accepted below; slot 1 carries the runner-up, so
        // even a rejected call can hand back a fallback.
        result[0] = null;
        result[1] = nextAdLoader;
        if (bestAdLoader != null) {
            // A cache returned the same instance the caller holds, so nothing new is picked and
            // only the runner-up is returned.
            if (bestAdLoader == adLoaderLoaded) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }

            double price = bestAdLoader.getEcpm();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAdLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAdLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);

            // A still-valid held loader under an honoured cache bypasses the price checks, and the
            // winner is accepted into slot 0 even if it is cheaper.
            if (honoredCache && adLoaderLoaded != null && AdLoadCache.isCacheValid(adLoaderLoaded)) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            } else {
                if (price < priceLoaded) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLoaded + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A cheaper winner replaces the runner-up in slot 1; for example, a best at
                    // 2.0 against a held loader at 3.0 yields {null, best}.
                    result[1] = bestAdLoader;
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return result;
                } else if (price == priceLoaded) {
                    // 比较两个广告 优先级
                    int priority = getLoaderPriority(bestAdLoader);
                    int loaderPriority = getLoaderPriority(adLoaderLoaded);
                    // An exact price tie with no strictly higher priority for the winner returns
                    // slot 0 empty and keeps the runner-up from the set in slot 1.
                    if (loaderPriority >= priority) {
                        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAdLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderLoaded.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return result;
                    }
                }
            }
            // As in selectBestLoader, marking happens only when z is false, and only for a winner
            // that passed every check.
            if (!z) {
                bestAdLoader.markUsed();
            }
            // Only a winner that passed every check fills slot 0; with no cached candidates, both
            // slots stay null.
            result[0] = bestAdLoader;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static List<AdSourceState> listLoaders(@NonNull String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        
        // The secondary cache is keyed by the config's virtual position id, falling back to the
        // slot key itself when the config is missing or the id is empty.
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(str);
        String str2 = null;
        if (positionConfig != null) {
            str2 = positionConfig.getVAdPosId();
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = str;
        }
        // The main, bottom and helper caches are all keyed by the same numeric argument turned
        // into a string.
        String valueOf = String.valueOf(i);
        String valueOf2 = String.valueOf(i);
        String valueOf3 = String.valueOf(i);
        ArrayList arrayList = new ArrayList();
        // All four gates are evaluated up front with the same rules that the selection methods
        // use, so this list reflects the caches those methods would consult.
        boolean isPositionAllowed = HighEcpmPositionManager.obtainInstance().isPositionAllowed(str, positionConfig);
        boolean isFeatureEnabled = AdConfigManager2.isFeatureEnabled();
        boolean isSecondCacheEnable = positionConfig != null && positionConfig.isEnableCache();
        boolean isBottomPoolAllowed = BottomAdPoolManager.getInstance().isAdAllowed(str, positionConfig);
        // Entries are appended cache by cache (secondary, main, bottom, helper); because
        // Collections.sort is stable, entries that PriceComparator2 ranks equal keep this order.
        if (isSecondCacheEnable) {
            addWrappedLoaders(arrayList, AdLoaderCache4.getSettings().getAdItems(str2, true));
        }
        if (isPositionAllowed) {
            addWrappedLoaders(arrayList, AdLoaderCache4.getMainConfig().getLoaderSet(valueOf2, true));
        }

        if (isBottomPoolAllowed) {
            addWrappedLoaders(arrayList, AdLoaderCache4.getConfig().getAdItems(valueOf3, true));
        }

        if (isFeatureEnabled) {
            addWrappedLoaders(arrayList, AdLoaderCache4.getSharedHelper().getAdItems(valueOf, true));
        }

        // The returned list is newly built and may be empty, but it is never null.
        Collections.sort(arrayList, new PriceComparator2());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return arrayList;
    }

    public static AdLoader selectLoader(String str, AdSlotController adSlotController, AdLoader adLoaderLoaded, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates with z as honoredCache and accept set to false, so any loader returned here
        // has already been marked used.
        AdLoader selectBestLoader = selectBestLoader(str, adSlotController, adLoaderLoaded, z, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075069L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return selectBestLoader;
    }

}
