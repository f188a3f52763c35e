/*
 * Storage contract for cached ad loaders keyed by placement, cache key or url. Loaders go in one
 * at a time or copied from another pool, come out singly, as arrays or as sets of cached entries,
 * and the pool can be trimmed to a given size.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

// The high-eCPM pool's face (AdLoaderCache4.getMainConfig()), as AdLoaderCache3 implements it.
public interface AdLoaderRegistry2 {
    AdLoader loadLoader(String placement, String url, int minPriority);

    String getPlacement(String placementId);

    void removeKey(String cacheKey);

    void putLoader(String tag, AdLoader adLoader);

    void addLoadersFrom(String cacheKey, AdLoaderRegistry4 sourcePool);

    AdLoader[] loadLoaders(String placementId, @Nullable AdLoader existingLoader, boolean autoDownload);

    int countLoaders2(String placementId, boolean checkKeyExists);

    void addLoader2(String lookupKey, AdLoader targetAdLoader);

    void storeLoader(String placementId, AdLoader adLoader);

    AdLoader obtainLoader(String placementId, boolean checkSecondaryFirst);

    Set<CachedLoader> getLoaderSet(String siteId, boolean secondaryOnly);

    AdLoader getLoader(String url);

    void trimSize(int maxSize);

    /**
     * Each key's set is handed out already as a SortedSet, so callers get its entries in order
     * without sorting them.
     */
    Collection<? extends SortedSet<CachedLoader>> getAllLoaderSets();

    Set<CachedLoader> getLoadersFor(String cacheKey);

    AdLoader obtainLoaderWith(String placementId, @Nullable AdLoader existingLoader, boolean checkExisting, boolean forceFetch);

    boolean hasLoaders(String cacheKey);
}
