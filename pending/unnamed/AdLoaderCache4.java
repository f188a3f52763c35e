package unnamed;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache4 {
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean cacheEnabled = false;
    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

    public AdLoaderCache4() {}

    private void removeAdFromSet(String slotId, ConcurrentSkipListSet<CachedLoader> entrySet, CachedLoader toRemove) {
        long startTime = System.currentTimeMillis();
        if (toRemove == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075077L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + toRemove.loader.getPositionId());

        List<CachedLoader> list = new ArrayList<>(entrySet);
        CachedLoader targetEntry = null;
        for (CachedLoader entry : list) {
            if (entry.loader == toRemove.loader) {
                targetEntry = entry;
                break;
            }
        }

        if (targetEntry != null) {
            list.remove(targetEntry);
        }

        loaderSets.put(slotId, new ConcurrentSkipListSet<>(list));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075077L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Numbers the loaders of the set consecutively, beginning with startIndex.
    private void assignSortIndexes(ConcurrentSkipListSet<CachedLoader> entrySet, int startIndex) {
        long startTime = System.currentTimeMillis();
        if (entrySet == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075077L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (CachedLoader entry : entrySet) {
            entry.loader.setSortIndex(startIndex);
            startIndex++;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075077L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderRegistry2 createLoaderConfig(String configStr) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache3 config=new AdLoaderCache3(StringDecoder.decode(new byte[]{}, new byte[]{})+ configStr);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1704856075076L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static AdLoaderCache2 getConfig() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache2 config = ProviderHolder.getFourthProvider();
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075076L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    private void logAdList(List<CachedLoader> entries, String adSlot, String urlValue, String titleValue) {
        long startTime = System.currentTimeMillis();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(adSlot);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(urlValue);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(titleValue);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (CachedLoader entry : entries) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getUrl());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getTitle());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getPositionId());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getAdSource().getSourceName());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.loader.getLoadState());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(entry.getLoadedAt());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(logTag, logBuilder.toString());
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075077L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderRegistry3 getSettings() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry3 settings = ProviderHolder.getSecondProvider();
        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075076L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settings;
    }

    private CachedLoader selectBestAd(AdConfig5 context, CachedLoader lastEntry, ConcurrentSkipListSet<CachedLoader> entrySet) {
        CachedLoader finalEntry = lastEntry;
        long startTime = System.currentTimeMillis();
        String adSlot = context.getSlotId();
        String urlValue = context.getUrl();
        String titleValue = context.getTitle();
        boolean inAppTemplate = context.isMainEnabled();
        boolean forcePlay = context.isAutoPlay();

        if (!TextUtils.isEmpty(urlValue) || !TextUtils.isEmpty(titleValue)) {
            List<CachedLoader> filteredAds = new ArrayList<>();
            double lastCategory = lastEntry.loader.getEcpm();

            for (CachedLoader entry : entrySet) {
                AdLoader entryLoader = entry.loader;
                if (entryLoader == null || entry.isExpired() || entryLoader.isShown() || entry == lastEntry) {
                    continue;
                }

                if (!inAppTemplate && isEnabled() && isLoaderReady(entryLoader)) {
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getLoadRecord() == null ? "" : entryLoader.getLoadRecord().dumpSets2()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                if (forcePlay && AdLoadCache.isCacheValid(entryLoader)) {
                    continue;
                }

                if (lastCategory == entryLoader.getEcpm()) {
                    if (filteredAds.size() == 0) {
                        filteredAds.add(lastEntry);
                    }
                    filteredAds.add(entry);
                    continue;
                }
                // stop at the first usable entry whose eCPM differs
                break;
            }

            if (filteredAds.size() > 0) {
                Collections.sort(filteredAds, (first, second) -> {
                    long compareStart = System.currentTimeMillis();
                    boolean isFirstUrlMatch = first.loader.getUrl().equals(urlValue);
                    boolean isSecondUrlMatch = second.loader.getUrl().equals(urlValue);
                    boolean isFirstTitleMatch = first.loader.getTitle() != null && first.loader.getTitle().equals(titleValue);
                    boolean isSecondTitleMatch = second.loader.getTitle() != null && second.loader.getTitle().equals(titleValue);

                    if (isFirstUrlMatch && isSecondUrlMatch) {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    } else if (isFirstUrlMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (isSecondUrlMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else if (isFirstTitleMatch && isSecondTitleMatch) {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    } else if (isFirstTitleMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (isSecondTitleMatch) {
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        int result = first.getLoadedAt() < second.getLoadedAt() ? -1 : 1;
                        long compareDuration = System.currentTimeMillis() - compareStart;
                        if (compareDuration > 1704856075078L) {
                            System.out.println(compareDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                });

                logAdList(filteredAds, adSlot, urlValue, titleValue);
                finalEntry = filteredAds.get(0);
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + finalEntry.loader.getUrl() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + finalEntry.loader.getPositionId());
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEntry.loader.getPositionId());
            }
        }

        long timeConsumption = System.currentTimeMillis() - startTime;
        if (timeConsumption > 1704856075077L) {
            System.out.println(timeConsumption + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalEntry;
    }

}
