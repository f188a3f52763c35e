package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Ad loader registration source definition
 */
public interface AdLoaderRegistry extends AdLoaderRegistry4 {
    /**
     * Tag
     */
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Remove an ad loader
     *
     * @param posId Slot ID
     */
    void removeLoader(String posId);

    /**
     * Check if a cached loader exists
     *
     * @param adType Advertisement type
     * @param posId  Slot ID
     */
    boolean hasLoader(String adType, @Nullable String posId, @Nullable String adId);

    /**
     * Register an ad loader
     *
     * @param posId    Slot ID
     * @param adLoader Ad loader
     */
    void putLoader(String posId, AdLoader adLoader);

    /**
     * Cache an ad loader
     *
     * @param posId     Slot ID
     * @param adLoader Ad loader
     */
    void putLoader2(String posId, AdLoader adLoader);

    void registerLoader(String posId, AdLoader adLoader);

    /**
     * Get a cached loader
     *
     * @param adType Advertisement type
     * @param posId  Slot ID
     */
    AdLoader getLoader(String adType, @Nullable String posId, @Nullable String adId);

    /**
     * Create an ad loader
     *
     * @param adType Advertisement type
     * @param posId  Slot ID
     */
    AdLoader createLoader(String adType, @Nullable String posId, @Nullable String adId, boolean cached);

    /**
     * Check if an ad loader already exists for the current slot
     *
     * @param adType Advertisement type
     * @param posId  Slot ID
     */
    boolean canLoad(String adType, String posId);

    /**
     * Load an ad
     *
     * @param adType     Advertisement type
     * @param posId      Slot ID
     * @param adId       Ad ID
     * @param stateListener Ad loader
     * @param cached       Is it cached
     * @param async      Use asynchronous loading
     */
    AdLoader loadAd(String adType, @Nullable String posId, @Nullable String adId, @Nullable AdLoader stateListener, boolean cached, boolean async);

    /**
     * Get multiple ad loaders as needed
     *
     * @param adType         Advertisement type
     * @param posId          Slot ID
     * @param adId           Ad ID
     * @param stateListener     Ad loader
     * @param forceCreate    Force recreate
     */
    AdLoader[] getLoaders(String adType, @Nullable String posId, @Nullable String adId, @Nullable AdLoader stateListener, boolean forceCreate);
}
