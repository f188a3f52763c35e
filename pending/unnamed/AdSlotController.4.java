package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位粒度的控制中心，负责广告位级别的加载与加载器释放。
 */
public class AdSlotController {

    // 位标志常量
    private static final int FLAG_BIT_0 = 1;
    private static final int FLAG_BIT_1 = 2;
    private static final int FLAG_BIT_2 = 4;
    private static final int FLAG_BIT_3 = 8;
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_5 = 32;
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_7 = 128;
    private static final int FLAG_BIT_9 = 512;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_BIT_11 = 2048;

    @Deprecated
    public static final String LOG_TAG =
             StringDecoder.decode(new byte[]{},new byte[]{});
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;

    /**
     * 当前生效的广告位标识
     */
    public String adPositionKey;
    private String slotId;                          // VAdPosId
    private String adPositionTypeName;              // 广告位类型名称
    private int adPositionType;       // 广告位类型
    private AdLoader currentLoader;         // 当前加载器
    private long expireTime;
    private long lastUpdateTime;
    private long lastLoadTime2;                   // 最近一次加载发起时的 uptime

    private final String positionId;                    // 广告位 ID
    private final String adPosName;
    private AdConfigHolder adConfig2;
    private boolean isDebugMode = false;
    private final AtomicBoolean isCancelled;          // 防止并发加载
    public volatile boolean isCancelled2;
    private Context context;                             // Context
    private PriceProvider adLoadTracker;
    private final AdManager eventReporter;             // 事件上报器
    private String requestId;                            // 本次加载的请求 ID
    private AdEventDispatcher listener;                    // 广告事件监听器
    private String logTag;                               // 日志 TAG

    /**
     * 触发广告加载的核心入口
     * <p>
     * 内部执行流程：
     * 1. 前置校验→ 2. 清理旧状态 → 3. 广告位配置检查
     * → 4. 排队逻辑（进入广告请求队列等待发起） → 5. 立即发起广告请求
     * </p>
     */
    private void notifyReady() {
        // 记录方法耗时
        long costStartTime = System.currentTimeMillis();
        
        // 1. 广告组件初始化检查，未初始化则回调失败并返回
        if (!AppBootstrap2.isInitializedFlag()) {
            if (listener != null) {
                listener.onAdFailed( StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // 2. 广告位被禁用则记录日志并返回
        if (isDisabled()) {
            AdLogger.error(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // 3. 重置取消标记，准备开始加载
        isCancelled2 = false;
        isDebugMode = false;
        // 4. 广告位在关闭列表中则回调失败并返回
        AdConfig4 networkConfig = PositionConfigManager.loadSourceCounts();
        List<String> closePosList = networkConfig != null ? networkConfig.closePositionList : null;
        if (closePosList != null && closePosList.size() > 0) {
            if (closePosList.contains(positionId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger.warn(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdFailed( StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
        }

        // 5. 重置事件上报状态
        eventReporter.reset();

        // 6. 按广告触发方式执行对应的后续逻辑
        // 6.1 自动巡航模式：异步执行加载
        if (isAutoCruise()) {
            AdLogger.logVerbose(logTag,
                    StringDecoder.decode(new byte[]{},new byte[]{}) + positionId);
            TaskExecutor.getInstance().execute(this::loadAdAsync);
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 6.2 批量定时器执行模式
        if (isBatchTimerExecut()) {
            AdLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + positionId);
            TaskExecutor.getInstance().execute(this::scheduleLoad);
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 6.3 实时请求模式
        // 记录加载起始时间
        lastLoadTime2 = SystemClock.uptimeMillis();
        // 6.3.1 获取广告位配置
        PositionConfigBean positionConfig = PositionConfigManager.getPositionConfig(positionId);
        int bidType = positionConfig != null ? positionConfig.getBidStrategyType() : 0;
        AdLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + AdRequestParams.modeName(bidType));

        // 6.3.2 生成请求ID
        String requestId = AdReporter.getDeviceIdentifier();
        this.requestId = requestId;

        if (isFlag1Set()) {
            // 6.3.3 初始化广告事件上报（填充基础参数）
            AdPositionInfo baseParams = new AdPositionInfo();
            baseParams.setPositionId(positionId);
            baseParams.setRequestId(requestId);
            AdReporter.report(baseParams);

            // 6.3.4 广告位配置合法性检查
            if (positionConfig != null) {
                // 初始化广告位核心属性
                slotId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();

                // 触发上报：广告位拉取开始事件
                eventReporter.onLoadStart(positionConfig, requestId);

                // 核心计算: 计算广告位在缓存中的唯一标识key
                adPositionKey = getEffectivePositionId();

                // 广告位ID合法
                if (!TextUtils.isEmpty(slotId)) {
                    if (AdLoadManager.getInstance().enqueueRequest(slotId, this)) {
                        AdLogger.verboseChunked(logTag,
                                positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                        long costEndTime = System.currentTimeMillis() - costStartTime;
                        if (costEndTime > 1704856075116L) {
                            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                        // 排队成功，直接返回
                        return;
                    }
                    AdLogger.verboseChunked(logTag,
                            positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // 6.4 并发控制
            if (!isCancelled.compareAndSet(false, true)) {
                AdLogger.error(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }

            // 6.5 缓存复用逻辑
            if (!areAllLoadersReady()) {
                AdLoader cachedLoader = getCurrentLoader();
                if (cachedLoader != null
                        && !cachedLoader.isConsumed()
                        && !isEcpmBelowLimit(positionConfig, cachedLoader)
                        && !AdCacheEntry2.isLoaderExpired(cachedLoader)) {
                    AdLogger.error(logTag,
                            StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (listener != null) listener.onAdLoaded();
                    long costEndTime = System.currentTimeMillis() - costStartTime;
                    if (costEndTime > 1704856075116L) {
                        System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }
            }

            // 6.6 关联请求标记
            String pReqId = getCallbackHolder() != null ? getCallbackHolder().getRequestTag() : null;
            eventReporter.startFromId(pReqId);

            // 6.7 广告位配置合法则选择最优Loader
            if (positionConfig != null) {
                // 初始化广告位核心属性
                slotId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();
                // 6.7.1 选择最优Loader
                AdLoader bestLoader = selectBestLoader(positionConfig);
                // 6.7.2 ecpm 低于下限则跳过
                if (bestLoader != null && !isEcpmBelowLimit(positionConfig, bestLoader)) {
                    // 6.7.3 启动广告加载任务
                    startAdTaskWithKey(positionConfig, bestLoader, requestId);
                    // 非 modeOne 的竞价策略额外发起广告请求
                    if (!AdRequestParams.modeOne(bidType)) {
                        AdRequestParams loadParams = AdRequestParams.newBuilder()
                                .setAdPosName(adPosName)
                                .setPositionId(positionId)
                                .setRequestId(requestId)
                                .setPrice(getPrice())
                                .setStatusCode(getStatusCode())
                                .setBidStrategyType(bidType)
                                .build();
                        AdConfigManager.getInstance(context).loadAd(loadParams);
                    }
                    long costEndTime = System.currentTimeMillis() - costStartTime;
                    if (costEndTime > 1704856075116L) {
                        System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }
            }
        }
        
        // 7. 使用当前加载器直接加载
        if (isPreloadPending() && positionConfig != null) {
            // 更新广告位配置
            slotId = positionConfig.getVAdPosId();
            adPositionType = positionConfig.getAdPositionType();
            adPositionTypeName = positionConfig.getAdPositionTypeName();
            adPositionKey = getEffectivePositionId();

            AdLoader cachedLoader = this.currentLoader;
            //loader为非null则直接加载
            if (cachedLoader != null) {
                startAdTask(positionConfig, cachedLoader);
                AdLogger.verboseChunked(logTag, positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 8. 从缓存池中查找可用的加载器
        if (isPrioritySlot() && positionConfig != null) {
            slotId = positionConfig.getVAdPosId();
            // 核心计算: 计算广告位在缓存中的唯一标识key
           String adPosKey = getEffectivePositionId();
            AdLoader cachedLoader = AdLoaderCache.getInstance().getLoader(adPosKey);
            if (cachedLoader != null && !isEcpmBelowLimit(positionConfig, cachedLoader)) {
                AdLogger.logVerbose(logTag, positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                eventReporter.onCacheHit(positionConfig);
                if (listener != null) listener.onAdLoaded();
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
        }
        // 9. 无缓存命中时发起广告请求
        AdLogger.verboseChunked(logTag,
                StringDecoder.decode(new byte[]{},new byte[]{})
                        + positionId + StringDecoder.decode(new byte[]{},new byte[]{}));
        // 记录请求发起时间
        getLoadTrace(requestId).setRequestStartTime(SystemClock.uptimeMillis());
        AdRequestParams loadParams = AdRequestParams.newBuilder()
                .setAdPosName(adPosName)
                .setPositionId(positionId)
                .setRequestId(requestId)
                .setPrice(getPrice())
                .setStatusCode(getStatusCode())
                .setBidStrategyType(bidType)
                .setCallback(new AdFailureHandler(this,requestId))
                .build();

        AdConfigManager.getInstance(context).loadAd(loadParams);
        long costEndTime = System.currentTimeMillis() - costStartTime;
        if (costEndTime > 1704856075116L) {
            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 销毁指定的广告加载器，释放相关资源
     *
     * @param loader 待销毁的 AdLoader（可为 null）
     */
    private void destroyLoader(AdLoader loader) {
        // 记录方法耗时
        long costStartTime = System.currentTimeMillis();
        if (loader == null) {
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075117L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loader.destroyAdView();
        loader.release();
        long costEndTime = System.currentTimeMillis() - costStartTime;
        if (costEndTime > 1704856075117L) {
            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

}
