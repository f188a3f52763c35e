/*
 * Exposes an inherited loader pool through the AdLoaderCache2 interface. Most public methods turn
 * the caller's key into an internal key by prefixing it with a decoded string, pass it to a
 * base-class pool operation, and time the call. Lookups describe what they want with an AdConfig5
 * builder, while adds, removals, counts and set access take the internal key directly. Methods
 * that call sibling public methods (putLoader, getLoader(String)) pass the raw key, because the
 * prefix is added only once, inside the callee.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AdLoaderCache4 implements AdLoaderCache2 {

    /**
     * Appends decoded text to the inherited logTag, so instances built this way log under a longer
     * tag than those built with the named constructor.
     */
    public AdLoaderCache() {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a request with both the main and secondary options enabled, url and title explicitly
     * null, and the caller's loader and autoPlay flag. pickLoaders then returns an array of
     * matching loaders.
     */
    @Override
    public AdLoader[] getLoaders(String adUnitId, @Nullable AdLoader loader, boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        AdLoader[] loaders = pickLoaders(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId)
                        .withSecondaryEnabled(true)
                        .withUrl(null)
                        .withTitle(null)
                        .withLoader(loader)
                        .withAutoPlay(autoPlay)
                        .withMainEnabled(true)
                        .build()
        );
        // Elapsed wall-clock milliseconds are printed to standard output only when they exceed the
        // fixed constant; every other method repeats this same timing pattern.
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Unlike getLoaders, this sets only the secondary flag, loader and autoPlay, leaving url,
     * title and the main option at the builder defaults, and asks takeLoader for a single loader.
     */
    @Override
    public AdLoader getLoaderOrDefault(String adUnitId, @Nullable AdLoader loader, boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        AdLoader adItem = takeLoader(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId)
                        .withSecondaryEnabled(true)
                        .withLoader(loader)
                        .withAutoPlay(autoPlay)
                        .build()
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }

    /**
     * Passes the prefixed key and the item to removeLoader, so the item is dropped from that key's
     * pool rather than added.
     */
    @Override
    public void putLoader3(String key, AdLoader item) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, item);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * findLoader searches the prefixed key's pool using the url and integer type as extra
     * criteria.
     */
    @Override
    public AdLoader getLoader(String key, String url, int type) {
        long startTime = System.currentTimeMillis();
        AdLoader loaderBase = findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, url, type);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderBase;
    }

    /**
     * Produces a text dump of one pool. The result always starts with the decoded header. If
     * loaderSets holds a set for the internal key, it adds a separator, the key, another
     * separator, then each loader's describe() followed by a separator.
     */
    @Override
    public String getPlacement(String key) {
        long startTime = System.currentTimeMillis();
        String internalKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedLoader> cacheItems = loaderSets.get(internalKey);
        if (cacheItems != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(internalKey);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Iterating a ConcurrentSkipListSet follows the set's sort order and does not throw if
            // other threads change the set meanwhile, so the dump may mix old and new entries.
            for (CachedLoader item : cacheItems) {
                builder.append(item.loader.describe());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String cacheKey = builder.toString();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    /**
     * Hands the raw key to replaceLoader, which adds the prefix itself; prefixing here as well
     * would store the item under a doubly prefixed key.
     */
    @Override
    public void putLoader(String key, AdLoader item) {
        long startTime = System.currentTimeMillis();
        replaceLoader(key, item);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachChild(String key, AdLoaderRegistry4 queue) {
        long startTime = System.currentTimeMillis();
        // The items are read from the other registry under the raw key, and inserted here under
        // the prefixed key.
        insertSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, queue.getAdItemsFor(key));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever isLoaderCached reports for the prefixed key and autoPlay flag; the shown
     * code changes no state here.
     */
    @Override
    public boolean setLoaderFlag(String key, boolean isAutoPlay) {
        long startTime = System.currentTimeMillis();
        boolean changedItem = isLoaderCached(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, isAutoPlay);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return changedItem;
    }

    /**
     * Same as getLoaderOrDefault(key, null, false): no preferred loader, autoPlay off.
     */
    @Override
    public AdLoader getLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader adItem = getLoaderOrDefault(key, null, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }

    /**
     * Always reports false. The timing wraps no work, so the measured cost is near zero.
     */
    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The returned int is the loader count for the prefixed key filtered by autoPlay, as computed
     * by countLoaders.
     */
    @Override
    public int getPriority(String key, boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        int pageId = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, autoPlay);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageId;
    }

    /**
     * Only the secondary option is set, and it is set to false; every other builder field keeps
     * its default. This differs from getLoaderOrDefault, which enables it.
     */
    @Override
    public AdLoader takeLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader adItem = takeLoader(
                AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                        .withSecondaryEnabled(false)
                        .build()
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }

    /**
     * clearPool empties the pool stored under the prefixed key.
     */
    @Override
    public void clearLoader(String key) {
        long startTime = System.currentTimeMillis();
        clearPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the pool set from getPool for the prefixed key and autoPlay flag; any filtering
     * happens in the base class.
     */
    @Override
    public Set<CachedLoader> getAdItems(String key, boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        Set<CachedLoader> adItems = getPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, autoPlay);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItems;
    }

    /**
     * Writes a debug line under logTag, then asks the BottomAdPoolManager singleton to load its
     * pool ads; no entries are removed here.
     */
    @Override
    public void trimSize(int trimSizeRatio) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().loadPoolAds();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedLoader>> getSortedSets() {
        long startTime = System.currentTimeMillis();
        // getLoaderSets is stored in a raw Collection and returned as the sorted-set collection
        // type.
        Collection allSets = getLoaderSets();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    /**
     * Looks up the set under the prefixed key. attachChild calls this on another registry with a
     * raw key, so the prefix is applied by whichever registry receives the call.
     */
    @Override
    public Set<CachedLoader> getAdItemsFor(String key) {
        long startTime = System.currentTimeMillis();
        Set<CachedLoader> adItems = getSetFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItems;
    }

    @Override
    public void replaceLoader(String key, AdLoader item) {
        long startTime = System.currentTimeMillis();
        // The item is marked cached before it is added, so it already carries the mark once other
        // threads can reach it through the pool. A null item fails here, before the pool is
        // touched.
        item.markCached();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, item);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the name to the base class and leaves logTag unchanged, unlike the no-argument
     * constructor.
     */
    public AdLoaderCache(String name) {
        super(name);
    }
}
