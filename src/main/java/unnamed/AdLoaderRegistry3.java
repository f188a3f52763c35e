/*
 * Declares the placement-keyed AdLoader operations a registry offers beyond AdLoaderRegistry4:
 * lookup, presence check, removal, storing, loading under a status id, creation, and fetching
 * several loaders for a placement.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry3 extends AdLoaderRegistry4 {

    AdLoader getLoader(String placement);

    boolean isLoaded(String placement);

    void remove(String placement);

    void load(String adStatusId, AdLoader loader);

    void store(String placement, AdLoader loader);

    AdLoader getOrCreate(String placement, @Nullable AdLoader loader, boolean isCacheable, boolean replaceCache);

    AdLoader create(String placement, boolean isCacheable);

    AdLoader[] getAll(String placement, @Nullable AdLoader loader, boolean limit);
}
