package unnamed;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache4 {

    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

    public AdLoader[] pickLoaders(AdConfig5 rb) {
        long is = System.currentTimeMillis();
        String slotId = rb.getSlotId();
        boolean secondaryEnabled = rb.isSecondaryEnabled();
        String url = rb.getUrl();
        String title = rb.getTitle();
        AdLoader requestLoader = rb.getLoader();
        boolean autoPlay = rb.isAutoPlay();
        AdLoader[] adLoaderArr = new AdLoader[2];
        if (!this.loaderSets.containsKey(slotId)) {
            long is2 = System.currentTimeMillis() - is;
            if (is2 > 1704856075077L) {
                System.out.println(is2 + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return adLoaderArr;
        }

        ConcurrentSkipListSet<CachedLoader> concurrentSkipListSet = this.loaderSets.get(slotId);
        int willFireCount;

        CachedLoader lastCached;
        if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
            cleanPool(concurrentSkipListSet);
            if (concurrentSkipListSet.isEmpty()) {

                long is3 = System.currentTimeMillis() - is;
                if (is3 > 1704856075077L) {
                    System.out.println(is3 + decoder.decode(new byte[]{},
                            new byte[]{}));
                }

                return adLoaderArr;
            }
            Iterator<CachedLoader> it = concurrentSkipListSet.iterator();
            TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}));

            boolean isChinaProduct = slotId.startsWith(decoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager.getInstance().isLimitedProduct(url);
            willFireCount = 0;
            lastCached = null;
            while (it.hasNext() && willFireCount < 2) {
                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + willFireCount);
                CachedLoader next = it.next();
                AdLoader loader = next.loader;
                // when the slot is limited, only loaders bound to the same url or title are used
                if (!isChinaProduct ||
                        !TextUtils.isEmpty(loader.getUrl()) && loader.getUrl().equals(url)
                        ||
                        !TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title)) {
                    if (next.isExpired()) {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        it.remove(); // 清除
                        reportLoadResult(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        it.remove(); // 清除
                    } else if (autoPlay && AdCacheChecker.isCacheValid(loader)) {
                        TraceLog.debug(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + decoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheTime() + decoder.decode(new byte[]{}, new byte[]{}));

                        if (requestLoader == null || loader != requestLoader) {
                            EventReporter.reportEvent(loader.getStatInfo(), 1);
                        } else {
                            TraceLog.debug(decoder.decode(new byte[]{}, new byte[]{}), decoder.decode(new byte[]{}, new byte[]{}) + loader.getUrl() + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (AppBootstrap2.isDebugMode()) {
                            if (secondaryEnabled) {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + decoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSource() == null ? "" : loader.getAdSource().getSourceType()) + decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (AppBootstrap2.isDebugMode()) {
                            TraceLog.info(logTag, decoder.decode(new byte[]{}, new byte[]{}) + slotId + decoder.decode(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
                        }
                        loader.getStatInfo().setCachedPrice(-1.0);
                        adLoaderArr[willFireCount++] = loader;
                        lastCached = next;
                    }
                }
            }
        } else {
            willFireCount = 0;
            lastCached = null;
        }
        if (willFireCount > 0 && (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(title))) {
            AdLoader loader2 = selectBestAd(rb, lastCached, concurrentSkipListSet).loader;
            if (willFireCount != 2) {
                adLoaderArr[0] = loader2;
            } else {
                AdLoader adLoader = adLoaderArr[0];
                AdLoader adLoader2 = adLoaderArr[1];
                if (loader2 == adLoader || loader2 == adLoader2) {
                    if (adLoader.getAdType() == adLoader2.getAdType() && adLoader2 == loader2) {
                        // same type: put the best loader first
                        AdLoader adLoader3 = adLoaderArr[0];
                        adLoaderArr[0] = adLoaderArr[1];
                        adLoaderArr[1] = adLoader3;
                    }
                } else {
                    if (adLoader.getAdType() == adLoader2.getAdType()) {
                        // same type: the best loader goes first and the first one moves back
                        adLoaderArr[0] = loader2;
                        adLoaderArr[1] = adLoader;
                    } else {
                        adLoaderArr[1] = loader2;
                    }
                }
            }
        }
        if (!secondaryEnabled) {
            for (int i = 0; i < 2; i++) {
                AdLoader loader3 = adLoaderArr[i];
                if (loader3 != null) {
                    loader3.markUsed();
                }
            }
        }
        long is3 = System.currentTimeMillis() - is;
        if (is3 > 1704856075077L) {
            System.out.println(is3 + decoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArr;
    }

    public boolean isLoaderReady(AdLoader adLoader) {
        long is = System.currentTimeMillis();
        boolean isReady = adLoader != null && adLoader.getErrorCode() == 0 && !adLoader.isDisabled();
        long is2 = System.currentTimeMillis() - is;
        if (is2 > 1704856075077L) {
            System.out.println(is2 + decoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    public AdLoaderCache4(String suffix) {
        logTag = logTag + decoder.decode(new byte[]{},
                new byte[]{}) + suffix;
    }
}
