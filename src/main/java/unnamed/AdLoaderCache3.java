/*
 * Wraps the loader-pool operations inherited from AdLoaderCache4 behind the AdLoaderRegistry2
 * interface and times each call. Most methods prepend a decoded prefix to the caller's key and
 * then delegate to a single inherited method such as findLoader, takeLoader, pickLoaders or
 * countLoaders, so the pools they touch are stored under prefixed names. putLoader passes its tag
 * unprefixed to storeLoader, which adds the prefix itself, so the key is prefixed only once. Every
 * method measures wall-clock time around its work and prints the duration, with a decoded suffix,
 * only when it exceeds a fixed constant. State lives in the inherited loaderSets map and logTag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache3
        extends AdLoaderCache4
        implements AdLoaderRegistry2 {

    /**
     * Passes the tag to the parent unchanged, so instances built this way do not get the suffix
     * that the no-argument constructor appends.
     */
    public AdLoaderCache3(String tag) {
        super(tag);
    }

    public AdLoaderCache3() {
        // The parent's no-argument constructor runs first and sets logTag; a decoded suffix is
        // then appended to it.
        super.logTag = super.logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // unnamed.AdLoaderRegistry2
    public AdLoader loadLoader(String placement, String url, int minPriority) {
        // Start of the timing window; the same start, measure and print pattern repeats in every
        // method below.
        long start = System.currentTimeMillis();
        // The prefixed key selects the pool, while url and minPriority go to findLoader unchanged.
        AdLoader result = this.findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placement, url, minPriority);
        long duration = System.currentTimeMillis() - start;
        // Prints only when the elapsed milliseconds exceed this constant; the result is returned
        // whether or not anything is printed.
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public String getPlacement(String placementId) {
        long start = System.currentTimeMillis();
        String result;

        // Uses the same prefixed key form as the other lookups, so this reads the pool that
        // storeLoader fills.
        String poolKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited map directly rather than through an inherited accessor.
        ConcurrentSkipListSet<CachedLoader> cntInfo = this.loaderSets.get(poolKey);
        // No pool for the key: the result is just the decoded header text, with no key and no ids.
        if (cntInfo == null) {
            result = sb.toString();
        } else {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(poolKey).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the skip-list set in its sort order with weakly consistent iteration, so
            // concurrent adds or removals may or may not appear. Each loader contributes its ad id
            // followed by a decoded separator; for example, two loaders give header, key section,
            // id1, separator, id2, separator.
            for (CachedLoader ai : cntInfo) {
                sb.append(ai.loader.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            result = sb.toString();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public void removeKey(String cacheKey) {
        long start = System.currentTimeMillis();
        // Clears only the pool stored under the prefixed key.
        this.clearPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public void putLoader(String tag, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // No prefix is added here because storeLoader adds it; prefixing tag as well would store
        // the loader under a doubled key.
        this.storeLoader(tag, adLoader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public void addLoadersFrom(String cacheKey, AdLoaderRegistry4 sourcePool) {
        long start = System.currentTimeMillis();
        // The source pool is read with the raw cacheKey, but the copy is inserted under the
        // prefixed key.
        this.insertSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, sourcePool.getAdItemsFor(cacheKey));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public AdLoader[] loadLoaders(String placementId, @Nullable AdLoader existingLoader, boolean autoDownload) {
        long start = System.currentTimeMillis();
        // Builds a request with both main and secondary enabled and no url or title;
        // existingLoader and autoDownload pass through as the loader and auto-play settings.
        AdLoader[] result = this.pickLoaders(AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                .withSecondaryEnabled(true)
                .withUrl(null)
                .withTitle(null)
                .withLoader(existingLoader)
                .withAutoPlay(autoDownload)
                .withMainEnabled(true)
                .build());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public int countLoaders2(String placementId, boolean checkKeyExists) {
        long start = System.currentTimeMillis();
        // checkKeyExists is passed straight through to countLoaders.
        int result = this.countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, checkKeyExists);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public void addLoader2(String lookupKey, AdLoader targetAdLoader) {
        long start = System.currentTimeMillis();
        // Delegates to removeLoader under the prefixed key with the given loader.
        this.removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + lookupKey, targetAdLoader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public void storeLoader(String placementId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The loader is marked before it is added, so it is never in the pool unmarked.
        adLoader.markCached();
        this.addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, adLoader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public AdLoader obtainLoader(String placementId, boolean checkSecondaryFirst) {
        long start = System.currentTimeMillis();
        // Secondary is always enabled here, and checkSecondaryFirst sets only the main flag; no
        // existing loader or auto-play is requested.
        AdLoader result = this.takeLoader(AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                .withSecondaryEnabled(true)
                .withLoader(null)
                .withAutoPlay(false)
                .withMainEnabled(checkSecondaryFirst)
                .build());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public Set<CachedLoader> getLoaderSet(String siteId, boolean secondaryOnly) {
        long start = System.currentTimeMillis();
        // secondaryOnly passes through to getPool unchanged.
        Set<CachedLoader> entry = this.getPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + siteId, secondaryOnly);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return entry;
    }

    @Override // unnamed.AdLoaderRegistry2
    public AdLoader getLoader(String url) {
        long start = System.currentTimeMillis();
        // Unlike obtainLoader, this disables secondary and leaves the main flag at the builder's
        // default.
        AdLoader targetLoader = this.takeLoader(AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + url)
                .withSecondaryEnabled(false)
                .withLoader(null)
                .withAutoPlay(false)
                .build());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetLoader;
    }

    @Override // unnamed.AdLoaderRegistry2
    public void trimSize(int maxSize) {
        long start = System.currentTimeMillis();
        // A zero or negative size does nothing apart from the timing check.
        if (maxSize > 0) {
            TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Requests a position named by the decimal form of the size, with an empty second
            // argument; for example, 5 requests "5".
            HighEcpmPositionManager.obtainInstance().requestPosition(String.valueOf(maxSize), "");
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderRegistry2
    public Collection<? extends SortedSet<CachedLoader>> getAllLoaderSets() {
        long start = System.currentTimeMillis();
        // Returned exactly as getLoaderSets gives it, as a raw Collection that is neither filtered
        // nor prefixed by key.
        Collection entry = this.getLoaderSets();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    @Override // unnamed.AdLoaderRegistry2
    public Set<CachedLoader> getLoadersFor(String cacheKey) {
        long start = System.currentTimeMillis();
        Set<CachedLoader> entry = this.getSetFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return entry;
    }

    @Override // unnamed.AdLoaderRegistry2
    public AdLoader obtainLoaderWith(String placementId, @Nullable AdLoader existingLoader, boolean checkExisting, boolean forceFetch) {
        long start = System.currentTimeMillis();
        // existingLoader, checkExisting and forceFetch map to the loader, auto-play and main flags
        // respectively, and secondary is always enabled.
        AdLoader result = this.takeLoader(AdConfig5.Builder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                .withSecondaryEnabled(true)
                .withLoader(existingLoader)
                .withAutoPlay(checkExisting)
                .withMainEnabled(forceFetch)
                .build());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override // unnamed.AdLoaderRegistry2
    public boolean hasLoaders(String cacheKey) {
        long start = System.currentTimeMillis();
        // The answer comes entirely from isLoaderCachedForMode on the prefixed key.
        boolean result = this.isLoaderCachedForMode(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1704856075079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
