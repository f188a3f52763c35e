package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache4 {

    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<String, ConcurrentSkipListSet<CachedLoader>>();
    public boolean cacheEnabled = false;

    // Trims the set down to the configured limit, dropping expired and surplus loaders.
    private void trimLoaders(ConcurrentSkipListSet<CachedLoader> concurrentSkipListSet, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (cacheEnabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (concurrentSkipListSet == null || concurrentSkipListSet.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader == null) {
            adLoader = concurrentSkipListSet.first().loader;
        }
        int retryCnt = AdConfigManager2.getInstance().getRetryLimit();
        if (concurrentSkipListSet.size() > retryCnt) {
            ConcurrentSkipListSet<CachedLoader> newArray = new ConcurrentSkipListSet<>();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCnt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentSkipListSet.size());
            CachedLoader maxPriorityLoader = concurrentSkipListSet.first();
            ArrayList<CachedLoader> sortedList = new ArrayList<>();
            for (CachedLoader cachedLoader : concurrentSkipListSet) {
                AdLoader loader = cachedLoader.loader;
                if (loader.isTrimmable()) {
                    if (cachedLoader.isExpired()) {
                        boolean replaceOk = concurrentSkipListSet.remove(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + replaceOk
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                        reportLoadResult(loader, maxPriorityLoader.loader);
                    } else if (loader.getUseCount() == 0 && !loader.isReserved()) {
                        sortedList.add(cachedLoader);
                    } else {
                        newArray.add(cachedLoader);
                    }
                } else {
                    newArray.add(cachedLoader);
                }
            }
            // Higher eCPM first; on a tie, the more recently loaded one first.
            Collections.sort(sortedList, (o1, o2) -> {
                long start = System.currentTimeMillis();
                double p1 = o1.loader.getEcpm();
                double p2 = o2.loader.getEcpm();
                if (p1 > p2) {
                    long took = System.currentTimeMillis() - start;
                    if (took > 1704856075077L) {
                        System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                    long took = System.currentTimeMillis() - start;
                    if (took > 1704856075077L) {
                        System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }
                int result = o1.getLoadedAt() > o2.getLoadedAt() ? -1 : 1;
                long took = System.currentTimeMillis() - start;
                if (took > 1704856075077L) {
                    System.out.println(took + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            });
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sortedList.size());
            if (sortedList.size() > retryCnt) {
                int index = 0;
                for (CachedLoader cachedLoader : sortedList) {
                    index++;
                    if (index <= retryCnt) {
                        newArray.add(cachedLoader);
                        continue;
                    }
                    AdLoader loader = cachedLoader.loader;

                    boolean bothReplace = (adLoader.getPrimaryGroup() != null && adLoader.getPrimaryGroup().includes(loader)) || (loader.getSecondaryGroup() != null && loader.getSecondaryGroup().includes(loader));
                    if ((!bothReplace && loader.getPendingCount() <= 0)) {
                        boolean replaceOk = concurrentSkipListSet.remove(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + replaceOk
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                        reportLoadResult(loader, maxPriorityLoader.loader);
                    } else {
                        newArray.add(cachedLoader);
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedLoader.hashCode()));
                    }
                }
            } else {
                newArray.addAll(sortedList);
            }
            if (newArray.size() > 0 && newArray.size() != concurrentSkipListSet.size()) {
                concurrentSkipListSet.clear();
                concurrentSkipListSet.addAll(newArray);
            }
            if (AppBootstrap2.isDebugMode()) {
                for (CachedLoader cachedLoader : concurrentSkipListSet) {
                    AdLoader loader = cachedLoader.loader;
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProductId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(cachedLoader.hashCode())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getUseCount() == 0)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - cachedLoader.getLoadedAt()) / 1000L)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean checkLoaderState(AdLoader loader, int state) {
        long start = System.currentTimeMillis();
        if (state == 1) {
            boolean result = loader.isLoading() || loader.isLoaded();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            boolean result = !loader.isLoading() && !loader.isLoaded();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    public boolean hasCachedLoader(String adKey, String productId, String scene, boolean findAgain) {
        long start = System.currentTimeMillis();
        if (adKey == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(adKey)) {
            ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(adKey);
            if(set != null && !set.isEmpty()){
                cleanPool(set);
            }
            if (set != null && !set.isEmpty()) {
                boolean isAdCache = adKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager2.getInstance().isLimitedProduct(productId);
                if (isAdCache) {
                    for (CachedLoader item : set) {
                        AdLoader loader = item.loader;
                        boolean matched = (findAgain || !isLoaderReady(loader))
                                && ((!TextUtils.isEmpty(loader.getProductId()) && loader.getProductId().equals(productId))
                                || (!TextUtils.isEmpty(loader.getScene()) && loader.getScene().equals(scene)));
                        if (matched) {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075077L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    if (findAgain) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075077L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (CachedLoader item : set) {
                        if (item.loader.getUseCount() > 0) {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075077L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
