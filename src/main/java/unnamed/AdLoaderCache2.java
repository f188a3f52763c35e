/*
 * Declares a keyed store of AdLoader objects: loaders are put, read, taken, replaced or cleared by
 * ad code, flagged as shown, ranked by a priority that depends on preload, and fetched singly or
 * as an array with an optional fallback loader and shuffle flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdLoaderRegistry4 {

    String TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    void putLoader(String adCode, AdLoader loader);

    AdLoader getLoader(String adCode);

    boolean setLoaderFlag(String adCode, boolean showed);

    AdLoader takeLoader(String adCode);

    int getPriority(String adCode, boolean isPreload);

    AdLoader[] getLoaders(String adCode, @Nullable AdLoader defLoader, boolean shuffle);

    AdLoader getLoaderOrDefault(String adCode, @Nullable AdLoader defLoader, boolean shuffle);

    void clearLoader(String adCode);

    void replaceLoader(String adCode, AdLoader loader);

    void putLoader3(String adCode, AdLoader loader);

}
