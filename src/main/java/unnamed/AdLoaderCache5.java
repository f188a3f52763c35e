/*
 * Adapts the pools inherited from AdLoaderCache4 to the AdLoaderRegistry interface, keeping no
 * fields of its own. Each keyed method prepends the same decoded prefix to the caller's key and
 * hands the prefixed key to a superclass routine such as findLoader, takeLoader, addLoader or
 * clearPool, so all state lives in the inherited loaderSets map. canLoad and getPlacement read
 * that map directly. The config-based lookups differ only in which AdConfig5.Builder flags they
 * set. Each overriding method records a start time and, before returning, prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存
 */
public final class AdLoaderCache5 extends AdLoaderCache4 implements AdLoaderRegistry {
    /**
     * Runs after the superclass constructor, so it extends whatever logTag that constructor left
     * by appending a decoded suffix; canLoad's debug trace uses the resulting tag.
     */
    public AdLoaderCache5() {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reports whether the pool for adLoaderType holds a loader bound to adPositionId. It returns
     * false for a null type or a key with no pool. Otherwise it prunes the pool, optionally
     * narrows it, and scans for a loader whose slot controller reports adPositionId as its
     * effective id. For example, one loader whose controller reports "p1" gives true for "p1" and
     * false for "p2".
     */
    @Override
    public boolean canLoad(String adPositionId, String adLoaderType) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        // The null check must come before the key is built, because string concatenation would
        // otherwise turn a null type into the text "null" and look up that key.
        if (adLoaderType == null) {
            // 获取结束时间
            long endTime = System.currentTimeMillis();
            // 计算时间
            long timeElapsed = endTime - startTime;

            // The elapsed time is computed separately on each of the four exit paths and is
            // printed only above the fixed threshold; below it nothing is written.
            if(timeElapsed>1_704_856_075_075L) {
                System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType;
        // A missing key ends the check with false without creating a pool, so an unknown type
        // leaves loaderSets unchanged.
        if (!this.loaderSets.containsKey(key)) {

            // 获取结束时间
            long endTime = System.currentTimeMillis();
            // 计算时间
            long timeElapsed = endTime - startTime;

            if(timeElapsed>1_704_856_075_075L) {
                System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        ConcurrentSkipListSet<CachedLoader> set = this.loaderSets.get(key);
        // By default every loader in the pool is a candidate; only force-load mode replaces this
        // with a filtered copy.
        Set<CachedLoader> candidates = set;
        // cleanPool runs only on a non-empty pool, so the scan below sees the pool after pruning.
        if (set != null && !set.isEmpty()) {
            super.cleanPool(set);
        }
        // In debug mode the key and the pool contents are logged after pruning.
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        }
        // In force-load mode only loaders that isLoaderReady rejects are kept, collected into a
        // new HashSet so the pool itself is not changed. For example, a pool of A (ready) and B
        // (not ready) leaves only B to scan, so a match on A no longer counts.
        if (AdConfigManager2.getInstance().isForceLoad()) {
            HashSet<CachedLoader> hashSet = new HashSet<>();
            for (CachedLoader cachedLoader : set) {
                if (!isLoaderReady(cachedLoader.loader)) {
                    hashSet.add(cachedLoader);
                }
            }
            candidates = hashSet;
        }
        for (CachedLoader cachedLoader2 : candidates) {
            AdSlotController controller = cachedLoader2.loader.getAdSlotController();
            // Loaders with no slot controller are skipped rather than failing the scan.
            if (controller != null && controller.getEffectivePositionId().equals(adPositionId)) {

                // 获取结束时间
                long endTime = System.currentTimeMillis();
                // 计算时间
                long timeElapsed = endTime - startTime;

                if(timeElapsed>1_704_856_075_075L) {
                    System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The scan stops at the first match; the answer is the same whichever matching
                // loader is found first.
                return true;
            }
        }


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reached when no candidate matched, including when force-load mode filtered every loader
        // out.
        return false;
    }

    /**
     * Delegates to findLoader under the prefixed key, passing arg1 and i through unchanged and
     * returning its result as given.
     */
    @Override
    public AdLoader getLoader(String str, String arg1, int i) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        AdLoader take = super.findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, arg1, i);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return take;
    }

    /**
     * Builds diagnostic text for one pool. It starts with a decoded header and, if the pool
     * exists, appends a separator, the key, a separator, then each loader's info followed by a
     * separator. With two loaders that is header, sep, key, sep, info1, sep, info2, sep; a missing
     * pool leaves only the header.
     */
    @Override
    public String getPlacement(String str) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        ConcurrentSkipListSet<CachedLoader> pool = this.loaderSets.get(key);
        // Unlike canLoad this does not call cleanPool first, so the text lists whatever the pool
        // holds at that moment.
        if (pool != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (CachedLoader cachedLoader : pool) {
                sb.append(cachedLoader.loader.getLoaderInfo());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return sb.toString();
    }

    /**
     * Marks the loader as cached before handing it to addLoader, so it already carries that mark
     * when the pool receives it.
     */
    @Override
    public void putLoader2(String str, AdLoader loader) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        loader.markCached();
        super.addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, loader);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to putLoader2; its measured time therefore includes putLoader2's own timing and
     * print.
     */
    @Override
    public void putLoader(String str, AdLoader loader) {

        // 获取开始时间
        long startTime = System.currentTimeMillis();

        putLoader2(str, loader);

        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes the other registry's set for the raw key str, to which that registry applies its own
     * key handling, and stores it here with insertSet under this cache's prefixed key.
     */
    @Override
    public void attachChild(String str, AdLoaderRegistry4 registry) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        super.insertSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, registry.getAdItemsFor(str));


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a loader with the secondary option disabled; the nullable url and title pass through,
     * and no loader, auto-play or main flag is set, so the builder's defaults apply to those.
     */
    @Override
    public AdLoader getLoader(String str, @Nullable String str2, @Nullable String str3) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        AdLoader take = super.takeLoader(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + str)
                        .withSecondaryEnabled(false)
                        .withUrl(str2)
                        .withTitle(str3)
                        .build());


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return take;
    }

    /**
     * The fullest takeLoader variant: every builder option is set, including an optional loader.
     * The unqualified call resolves to the inherited takeLoader, since this class does not
     * override it.
     */
    @Override
    public AdLoader loadAd(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader loader, boolean autoPlay, boolean mainEnabled) {

        // 获取开始时间
        long startTime = System.currentTimeMillis();

        AdLoader take = takeLoader(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + str)
                        .withSecondaryEnabled(true)
                        .withUrl(str2)
                        .withTitle(str3)
                        .withLoader(loader)
                        .withAutoPlay(autoPlay)
                        .withMainEnabled(mainEnabled)
                        .build());


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return take;
    }

    /**
     * Like loadAd but without a loader or auto-play setting; the secondary option is on and the
     * main flag comes from z.
     */
    @Override
    public AdLoader createLoader(String str, @Nullable String str2, @Nullable String str3, boolean z) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        AdLoader take = super.takeLoader(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + str)
                        .withSecondaryEnabled(true)
                        .withUrl(str2)
                        .withTitle(str3)
                        .withMainEnabled(z)
                        .build());


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return take;
    }

    /**
     * Same options as loadAd with the main flag always true, but pickLoaders returns an array of
     * loaders instead of one.
     */
    @Override
    public AdLoader[] getLoaders(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader loader, boolean autoPlay) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        AdLoader[] loaders = super.pickLoaders(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + str)
                        .withSecondaryEnabled(true)
                        .withUrl(str2)
                        .withTitle(str3)
                        .withLoader(loader)
                        .withAutoPlay(autoPlay)
                        .withMainEnabled(true)
                        .build());


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loaders;
    }

    /**
     * Returns getPool's set for the prefixed key, with z passed through unchanged.
     */
    @Override
    public Set<CachedLoader> getAdItems(String str, boolean z) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        Set<CachedLoader> iterator = super.getPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iterator;
    }

    /**
     * Returns whatever tryAdd reports for the prefixed key with str2 and str3; nothing else is
     * checked here.
     */
    @Override
    public boolean hasLoader(String str, @Nullable String str2, @Nullable String str3) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        boolean tryAdd = super.tryAdd(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2, str3);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tryAdd;
    }

    /**
     * The only keyed-free lookup: no prefix is applied and getLoaderSets' collection over all
     * pools is returned as given.
     */
    @Override
    public Collection<? extends SortedSet<CachedLoader>> getSortedSets() {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        Collection<? extends SortedSet<CachedLoader>> allSets = super.getLoaderSets();


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return allSets;
    }

    /**
     * Returns getSetFor's set for the prefixed key; attachChild calls this method on another
     * registry to copy its pool.
     */
    @Override
    public Set<CachedLoader> getAdItemsFor(String str) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        Set<CachedLoader> itemsSet = super.getSetFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return itemsSet;
    }

    /**
     * Passes the loader to the inherited removeLoader under the prefixed key.
     */
    @Override
    public void registerLoader(String str, AdLoader loader) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        super.removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, loader);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes no loader and clears the whole pool for the prefixed key through clearPool.
     */
    @Override
    public void removeLoader(String str) {


        // 获取开始时间
        long startTime = System.currentTimeMillis();


        super.clearPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);


        // 获取结束时间
        long endTime = System.currentTimeMillis();
        // 计算时间
        long timeElapsed = endTime - startTime;

        if(timeElapsed>1_704_856_075_075L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
