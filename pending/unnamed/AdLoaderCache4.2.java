package unnamed;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/** @noinspection all*/
public abstract class AdLoaderCache4 {

    // 按 key 缓存的 Loader 集合
    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

    /**
     * 检查缓存池中是否有可用的广告加载器
     */
    private boolean hasAvailableLoader(String positionId) {
        long start = System.currentTimeMillis();
        if (positionId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else if (!this.loaderSets.containsKey(positionId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            ConcurrentSkipListSet<CachedLoader> set = this.loaderSets.get(positionId);
            if (set != null && !set.isEmpty()) {
                this.cleanPool(set);
            }

            List<CachedLoader> available = new ArrayList();
            if (set != null) {
                Iterator iterator = set.iterator();

                CachedLoader entry;
                while (iterator.hasNext()) {
                    entry = (CachedLoader) iterator.next();
                    if (entry.loader != null && entry.loader.getStatus() > 0) {
                        available.add(entry);
                    }
                }
            }

            boolean result = !available.isEmpty();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    public static LoaderProvider loaderProvider() {
        long start = System.currentTimeMillis();
        LoaderProvider provider = ProviderHolder.getLoaderProvider();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    public static ConfigProvider configProvider() {
        long start = System.currentTimeMillis();
        ConfigProvider provider = ProviderHolder.getConfigProvider();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    /*
     选择更优的广告加载器
      返回加载器：权重较高的加载器。
     */
    private AdLoader pickBetterLoader(AdLoader loader, AdLoader otherLoader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return otherLoader;
        } else if (otherLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        } else {
            int weight = loader.getWeight();
            int otherWeight = otherLoader.getWeight();
            loader = weight >= otherWeight ? loader : otherLoader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        }
    }

    public static AdTask createPositionTask(String s) {
        long start = System.currentTimeMillis();
        PositionAdTask task = new PositionAdTask(s, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /*
     记录广告加载结果日志，需要时交给 AdShowHelper 处理
     */
    private void reportLoadResult(AdLoader loader, AdLoader otherLoader) {
        long start = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isForceLoad()) {
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            String brief = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), brief);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            String detail;
            if (loader != null && loader.getStatus() == 0) {
                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                if (loader.getAdParams() != null) {
                    AdShowHelper.showAd(loader, otherLoader);
                } else {
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + " " + loader.getPositionId() + " " + loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    /* 上报广告事件
      loader 广告加载器
      code 事件码
     */
    private void reportExposure(AdLoader loader, int code) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            AdPositionInfo positionInfo = loader.getPositionInfo();
            String positionId = loader.getAdParams() != null ? loader.getAdParams().getPositionId() : null;
            if (!TextUtils.isEmpty(positionId)) {
                positionInfo.setLookupKey(this.getLookupKey(positionId));
            }

            EventReporter.sendCodeEvent(positionInfo, positionId, code, loader.getPositionId());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    private CachedLoader findBestEntry(CachedLoader entry) {
        long start = System.currentTimeMillis();
        String statusKey = entry.loader.getAdParams() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdParams().getStatusText() : "";
        String countKey = entry.loader.getAdParams() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdParams().getRequestCount() : "";
        String positionKey = entry.loader.getAdParams() != null ? entry.loader.getAdParams().getEffectivePositionId() : "";

        CachedLoader best = null;
        try {
            // 在匹配的 key 中取权重最高的首个条目
            for (String key : this.loaderSets.keySet()) {
                if (!key.equals(statusKey) && !key.equals(countKey) && !key.equals(positionKey)) {
                    continue;
                }

                ConcurrentSkipListSet<CachedLoader> set = this.loaderSets.get(key);
                if (set != null && set.size() != 0) {
                    if (best == null) {
                        best = set.first();
                        continue;
                    }
                    if (best.loader.getWeight() < set.first().loader.getWeight()) {
                        best = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合在读取期间被清空
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    public static AdRecord createKeyedRecord(String s) {
        long start = System.currentTimeMillis();
        KeyedAdRecord record = new KeyedAdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }
}
