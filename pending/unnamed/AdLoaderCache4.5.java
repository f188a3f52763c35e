package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache4 {

    /**
     * 广告加载器集合
     */
    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap();

    public Collection<? extends SortedSet<CachedLoader>> getLoaderSets() {
        long offer = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<CachedLoader>> collection = loaderSets.values();
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    public boolean isGlobalFlagEnabled() {
        long offer = System.currentTimeMillis();
        boolean enabled = AdGlobalConfig.getInstance().isFlagEnabled();
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075076L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public boolean isLoaderCached(String adPosId, boolean flag) {
        long offer = System.currentTimeMillis();
        boolean cached = checkLoaderCache(adPosId, null, null, flag);
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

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

    public boolean isLoaderCachedForMode(String adPosId) {
        long offer = System.currentTimeMillis();
        boolean cached = checkLoaderCache(adPosId, null, null, !isGlobalFlagEnabled());
        long offer1 = System.currentTimeMillis() - offer;
        if (offer1 > 1704856075077L) {
            System.out.println(offer1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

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
                CachedLoader loader = CachedLoader.createNow(adLoader);
                boolean remove = cachedLoaders.remove(loader);

                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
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
}
