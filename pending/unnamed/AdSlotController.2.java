package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

    // ==================== 常量 ====================
    private static final int BLOCK_SIZE_1K = 1024;

    private static final int DEFAULT_COUNT = 2;

    private static final int INITIAL_CAPACITY = 512;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[] {},
            new byte[] {});

    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;

    // ==================== 字段 ====================
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;

    private long requestTimestamp;

    private String adPositionTypeName;

    private AdChainNode adTask;

    private AdLoader currentLoader;

    private BottomAdItemHolder adConfig;

    private AdEventDispatcher listener;

    public String adPositionKey;

    private boolean hasAd;

    private long lastUpdateTime;

    private int adPositionType;

    private boolean adShown;

    private final Map<String, AdCacheEntry> adSourceMap = new ConcurrentHashMap<>();

    private boolean debugEnabled = false;

    private Context context;

    private final String adSlotKey;

    /** 广告位ID */
    private final String positionId;

    private RequestOptions2 adCacheConfig;

    private AdConfigSource adListener;

    private String logTag;

    private final AtomicBoolean loadStarted;

    private final AdEventReporter eventReporter;

    public static boolean setLoading(AdSlotController slot, boolean loading) {
        long startTs = System.currentTimeMillis();
        slot.hasAd = loading;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075117L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loading;
    }

    /**
     * 开始执行广告任务
     * <p>根据配置执行相对应的请求广告</p>
     *
     * @param bean        广告位配置
     * @param loader      广告位加载器
     */
    private void startAdTask(PositionConfigBean bean, AdLoader loader) {
        long startTs = System.currentTimeMillis();
        AdLoaderConfig config = new AdLoaderConfig();
        config.setMeta(this);
        config.setTag(positionId);
        config.setCallback(listener);
        config.setContext(context);
        config.setOwner(adCacheConfig);
        config.setLabel(bean.getStgId());
        config.setSize(bean.getAdPositionType());
        config.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        config.setUrl(loader.getRequestKey());
        adTask = AdSequenceLoader.create(config, loader);
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSource().getSourceName());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getLoadType());
        appendLog(
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceId());
        eventReporter.applyFallbackConfig(bean);
        adTask.onRelease();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 开始执行广告任务，并使用给定的key
     * <p>根据配置执行相对应的请求广告</p>
     *
     * @param bean      广告位配置
     * @param loader    广告位加载器
     * @param key       请求key
     */
    private void startAdTaskWithKey(PositionConfigBean bean, AdLoader loader, String key) {
        long startTs = System.currentTimeMillis();
        AdLoaderConfig config = new AdLoaderConfig();
        config.setMeta(this);
        config.setTag(positionId);
        config.setCallback(listener);
        config.setContext(context);
        config.setOwner(adCacheConfig);
        config.setLabel(bean.getStgId());
        config.setSize(bean.getAdPositionType());
        config.setUrl(key);
        config.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        AdSlotController slot = loader.getAdSlotController();
        if (slot != null) {
            slot.adShown = true;
            if (!slot.isInitialized() && !slot.isDisplaying()) {
                if (bean.isLocalCacheConfig()) {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            } else if (slot.isDisplaying()) {
                loader.getStatistics().setModuleId(bean.getModuleId());
                loader.getStatistics().setModuleName(bean.getModuleName());
                loader.getStatistics().setAdPosName(bean.getAdPosName());
                loader.getStatistics().setAdPositionType(bean.getAdPositionType());
                loader.getStatistics().setAdPositionTypeName(bean.getAdPositionTypeName());
            }
        }
        adTask = AdSequenceLoader.create(config, loader);
        adShown = true;
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSource().getSourceName());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getLoadType());
        appendLog(
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceId());
        eventReporter.applyConfig(bean);
        adTask.onRelease();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void storeLoader(AdSlotController slot, String key, PositionConfigBean bean) {
        long startTs = System.currentTimeMillis();
        slot.requestAd(key, bean);
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075117L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 选择广告加载器
     *
     * @param bean 广告位参数
     * @return 选出的广告加载器，没有可用的时为 null
     */
    private AdLoader selectBestLoader(PositionConfigBean bean) {
        long startTs = System.currentTimeMillis();
        String effectivePositionId = getEffectivePositionId();
        String requestCount = getRequestCount();
        String statusText = getStatusText();
        int cbDone = getCallbackHolder() == null || !getCallbackHolder().isCompleted() ? 0 : 1;
        AdLoader adLoader;
        if (cbDone == 0 && HighEcpmPositionManager.obtainInstance().isPositionAllowed(positionId, bean)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            adLoader = AdLoaderCache.getHighEcpmHelper().pollHighEcpmLoader(requestCount, false);
            if (adLoader != null) {
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceId());
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getEcpm());
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
                HighEcpmPositionManager.obtainInstance().loadPosition(requestCount);
            }
        } else if (cbDone != 0) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            adLoader = null;
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            adLoader = null;
        }
        AdLoader adLoader2 = AdLoaderCache.getSharedHelper().pollSharedLoader(statusText, getPositionId(), getSlotId2(), false);
        boolean isPoolFull = AdLoaderCache.getSharedHelper().isPoolFull(effectivePositionId, statusText);
        if (adLoader2 != null) {
            TraceLog.info(
                    logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader2.getSourceId());
            TraceLog.info(
                    logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader2.getEcpm());
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        AdLoader cacheLoader;
        if (bean.isEnableCache()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cacheLoader = AdLoaderCache.getSettings().pollCachedLoader(effectivePositionId);
            if (cacheLoader != null) {
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getSourceId());
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getEcpm());
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cacheLoader = null;
        }
        AdLoader temp = selectBetterLoader(cacheLoader, selectBetterLoader(adLoader, adLoader2));
        if (adLoader == null && cacheLoader == null) {
            if (!isPoolFull) {
                TraceLog.debug(logTag,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                temp = null;
            }
        }
        if (temp != null) {
            // the high-eCPM loader lost: record its own eCPM and the winner's
            if (adLoader != null && temp != adLoader) {
                adLoader.getStatistics().setOriginalEcpm(adLoader.getEcpm());
                double eCPM = temp.getEcpm();
                adLoader.getStatistics().setWinnerEcpm(eCPM);
            }
            TraceLog.info(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + temp.getSourceId());
            temp.markSelected();
            if (temp.isHighEcpmLoader()) {
                adPositionKey = requestCount;
            }
            if (temp.isSharedLoader()) {
                adPositionKey = statusText;
            }
            adPositionKey = effectivePositionId;
            long cost = System.currentTimeMillis() - startTs;
            if (cost > 1704856075116L) {
                System.out
                        .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return temp;
        }
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

}
