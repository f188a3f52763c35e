package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位控制器
 */
public class AdSlotController {

    private final static int BLOCK_SIZE_1K = 1 << 10;
    private final static int FLAG_BIT_2 = 1 << 1;
    private final static int BLOCK_SIZE_2K = 1 << 11;
    private final static int FLAG_ACTIVE = 1 << 0;
    private final static int FLAG_CLOSED = 1 << 5;
    private static final int INITIAL_CAPACITY = 1 << 9;
    private static final int FLAG_ERROR = 1 << 3;
    private static final int FLAG_SHOWN = 1 << 4;
    private static final int FLAG_DESTROYED = 1 << 7;
    private static final int DEFAULT_CAPACITY = 1 << 6;
    private static final int FLAG_BIT_256 = 1 << 8;
    private static final int FLAG_BIT_4 = 1 << 2;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;
    private long expireTime;
    private String requestId;
    private AdConfigCallback adListener;
    private String adPositionTypeName;
    private AdLoader currentLoader;
    private long lastLoadTime;
    private boolean isReady;
    private AdConfigHolder adConfig2;
    public String adPositionKey;
    private int adPositionType;
    private long lastLoadTime2;
    private String slotId;
    /** 广告事件监听器列表 */
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    /** 销毁状态标记 */
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private Context context;
    private final String positionId;
    private final String adPosName;

    /**
     * 广告位配置回调处理器
     */
    public static class AdFailureHandler implements AdLoadCallback2 {
        private final AdSlotController manager;
        private final String posId;

        public AdFailureHandler(AdSlotController manager, String posId) {
            this.manager = manager;
            this.posId = posId;
        }

        @Override
        public void onSuccess(PositionConfigBean bean) {
            long startTime = System.currentTimeMillis();
            if (manager != null && !manager.isDisabled()) {
                if (AdSlotController.getAdListener(manager) != null) {
                    AdSlotController.getAdListener(manager).onSuccess(bean);
                }
                AdSlotController.setAdPosId(this.manager, bean.getVAdPosId());
                AdSlotController.setPriority(this.manager, bean.getAdPositionType());
                AdSlotController.setRequestId(this.manager, bean.getAdPositionTypeName());
                AdSlotController.getReporter(this.manager).storeBean(bean, this.posId);
                if (manager.isDisplaying() || manager.isInterstitial()) {
                    manager.adPositionKey = String.valueOf(bean.getAdPositionType());
                } else {
                    manager.adPositionKey = manager.getEffectivePositionId();
                }
                if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                    TraceLog.info(EventReporter.tag, manager.getPositionLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdConfigManager2.getInstance().enableForceLoad();
                }

                if (manager.isFlag1Set()) {
                    if (!TextUtils.isEmpty(AdSlotController.getAdName(manager))) {
                        boolean success = AdLoadManager.getInstance().enqueueRequest(AdSlotController.getAdName(manager), manager);
                        if (success) {
                            TraceLog.verboseChunked(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1704856075114L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return;
                        }

                        TraceLog.verboseChunked(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    AdLoader loader = AdSlotController.loadFromBean(manager, bean);
                    if (loader != null) {
                        AdSlotController.showAdWithLoader(manager, bean, loader, posId);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1704856075114L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                if (manager.canReuseLoader() && AdSlotController.getLoader(manager) != null) {
                    AdSlotController.dispatchLoad(manager, bean, AdSlotController.getLoader(manager));

                    TraceLog.verboseChunked(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (manager.isCacheFirst() && (AdLoaderCache4.getSettings().getCachedLoader(manager.adPositionKey)) != null) {
                    TraceLog.debug(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdSlotController.getReporter(manager).addBean(bean);
                    if (AdSlotController.getFailListener(manager) != null) {
                        AdSlotController.getFailListener(manager).onAdLoaded();
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                AdSlotController.getReporter(manager).recordBean(bean);
                int positionType = bean.getAdPositionType();
                int retryCount = AdConfigManager2.getInstance().getPositionConfig(positionType).retryCount;
                AdCacheEntry entry = manager.getSlotState(posId);
                long expireTime = entry.getExpireTime();
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    ReportData data = ReportData.fromPositionConfig(bean);
                    data.setPriority(manager.hashCode());
                    EventReporter.applyLimits(data, bean);
                    data.setToken(posId);
                    data.setPositionId(AdSlotController.getPositionId(manager));
                    data.setStartOffset(SystemClock.uptimeMillis());
                    if (manager.isInitialized()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isDisplaying()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isInterstitial()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isVideo()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isBanner()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isDiscounted()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    data.setActive(bean.isConfigFromCache());
                    if (manager.isDisplaying()) {
                        data.setBaseOffset(AdSlotController.getStartTime(manager));
                    } else {
                        data.setBaseOffset(SystemClock.uptimeMillis());
                    }

                    data.setMaxRetry(0);
                    data.setDuration(retryCount);
                    data.setAdFormat(manager.getAdFormat());
                    if (AdSlotController.getConfig(manager) != null) {
                        data.setPayload(AdSlotController.getConfig(manager).getPayloadJson());
                    }

                    EventReporter.reportFull(data);
                    TraceLog.verboseChunked(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AsyncExecutor.postToMainThread(() -> {
                        onPositionFailed(bean);
                    });
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                long uptimeMillis = SystemClock.uptimeMillis();
                entry.setLastUpdate(uptimeMillis);
                ReportData data = ReportData.fromPositionConfig(bean);
                data.setToken(posId);
                data.setPositionId(AdSlotController.getPositionId(manager));
                data.setLevel2(bean.getFillAdTargetNum());
                data.setStartOffset(uptimeMillis);
                if (manager.isInitialized()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDisplaying()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isInterstitial()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isVideo()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isBanner()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDiscounted()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                data.setDuration(retryCount);
                data.setActive(bean.isConfigFromCache());
                data.setUseLocale(bean.getUseLocalStgReason());
                data.setAdFormat(manager.getAdFormat());
                if (AdSlotController.getConfig(manager) != null) {
                    data.setPayload(AdSlotController.getConfig(manager).getPayloadJson());
                }

                data.setWeight(manager.getPrice());
                EventReporter.applyLimits(data, bean);
                entry.addBean(data);
                data = ReportData.fromPositionConfig(bean);
                EventReporter.applyLimits(data, bean);
                data.setToken(posId);
                data.setPriority(manager.hashCode());
                data.setPositionId(AdSlotController.getPositionId(manager));
                data.setStartOffset(expireTime);
                if (manager.isInitialized()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDisplaying()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isInterstitial()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isVideo()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isBanner()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDiscounted()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{29}, new byte[]{}) : StringDecoder.decode(new byte[]{28}, new byte[]{}));
                }

                data.setActive(bean.isConfigFromCache());
                data.setUseLocale(bean.getUseLocalStgReason());
                if (manager.isDisplaying()) {
                    data.setBaseOffset(AdSlotController.getStartTime(manager));
                } else {
                    data.setBaseOffset(SystemClock.uptimeMillis());
                }

                data.setMaxRetry(0);
                data.setDuration(retryCount);
                data.setAdFormat(manager.getAdFormat());
                if (AdSlotController.getConfig(manager) != null) {
                    data.setPayload(AdSlotController.getConfig(manager).getPayloadJson());
                }

                EventReporter.reportFull(data);
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager));
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager));
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getStgId());
                TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
                AdSlotController.storeLoader(manager, posId, bean);
                if (AdSlotController.getAdResult(manager) == null) {
                    TraceLog.error(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AsyncExecutor.postToMainThread(() -> {
                        handleMissingLoader();
                    });
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    AdSlotController.dispatchString(manager, posId);
                    TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager));
                    AdSlotController.setReady(manager, false);
                    AdSlotController.getAdResult(manager).onRelease();
                    int depth = manager.getChainLength();
                    AdSlotController.getHandler(manager).removeCallbacksAndMessages((Object) null);
                    Handler handler = AdSlotController.getHandler(manager);
                    handler.postDelayed(() -> {
                        long delayedStart = System.currentTimeMillis();
                        AdSlotController.initInternal(manager);
                        long delayedCost = System.currentTimeMillis() - delayedStart;
                        if (delayedCost > 1704856075114L) {
                            System.out.println(delayedCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }, AdSlotController.getAdResult(manager).getTimeoutMs() * depth);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            } else {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856075114L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

}
