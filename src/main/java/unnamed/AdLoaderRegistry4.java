/*
 * Declares a registry contract keyed by space id, through which loaders are stored and fetched by
 * name and order, kept in sets of cached loaders, and child registries can be attached under a
 * space.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderRegistry4 {
    AdLoader getLoader(String name, String spaceId, int order);
    String getPlacement(String spaceId);
    void putLoader(String spaceId, AdLoader loader);
    void attachChild(String spaceId, AdLoaderRegistry4 child);
    Set<CachedLoader> getAdItems(String spaceId, boolean write);
    Collection<? extends SortedSet<CachedLoader>> getSortedSets();
    Set<CachedLoader> getAdItemsFor(String spaceId);
}
