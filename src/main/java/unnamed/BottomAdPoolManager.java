/*
 * Keeps a per-position pool of bottom ads topped up. It holds the current pool configuration,
 * walks its items one at a time, and requests an ad for each position whose cached count is below
 * the configured minimum. loadPoolAds is the entry point: it may first fetch a fresh high-ECPM
 * configuration, then refreshPool builds a work list that refillPool and loadAdPool consume, and
 * each ad callback resumes the walk with the same list. When the list runs out, refillIfNeeded
 * rechecks the collected position types and, through retryRefill and scheduleReload, may post a
 * delayed reloadPool that restarts the cycle until the retry counter reaches maxRetryCount. The
 * refilling and loading flags stop a second walk from starting while one is running or scheduled,
 * and failureCounts, guarded by a read-write lock, tracks in-flight requests per position.
 * isAdAllowed separately decides, from a base-pool configuration, whether an ad source may be
 * requested for a position.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig.BottomAdPoolConfigItem;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig.ErrorPositionConfigItem;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig.SuccessPositionConfigItem;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理类
 * 负责管理广告池的配置、加载和缓存逻辑
 */
public class BottomAdPoolManager {

    /**
     * Tag passed to most TraceLog calls in this class; it is produced once by StringDecoder, when
     * the class is loaded.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});// 日志标签

    // 单例实例
    private static final BottomAdPoolManager instance = new BottomAdPoolManager();

    // 默认配置参数
    private static final int defaultMaxRetryCount = 2;  // 默认最大重试次数
    /**
     * Delay that retryRefill passes to scheduleReload; scheduleReload logs it divided by 1000, so
     * 30000 appears as 30.
     */
    private static final int retryDelayMillis = 30000;  // 重试延迟时间（30秒）
    public static final int defaultPoolSize = 2;

    // 核心成员变量
    private BottomAdPoolConfig poolConfig;                                    // 广告池配置
    /**
     * Set by scheduleReload and cleared at the start of reloadPool; while it is true refreshPool
     * returns early, so no new walk starts before the scheduled reloadPool runs.
     */
    private boolean loading = false;                                         // 是否已安排延迟重新加载
    /**
     * Counts consecutive delayed retries: retryRefill increments it and resets it to 0 once it
     * reaches maxRetryCount, and refillIfNeeded resets it when no position needs more ads.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);          // 重试计数器

    // 线程安全相关
    private final ReadWriteLock lock = new ReentrantReadWriteLock();        // 读写锁
    /**
     * Position types taken from the success pool configs only; collectPositionTypes rebuilds it on
     * each configuration update, and refillIfNeeded and updateHighEcpmConfig iterate it. Being a
     * set, a repeated type is held and checked once.
     */
    private final Set<Integer> positionTypes = new HashSet<>();            // 广告位类型集合

    // 配置参数
    private int maxRetryCount = defaultMaxRetryCount;                       // 最大重试次数

    // 状态跟踪
    private final Map<String, Integer> failureCounts = new HashMap<>();    // 各广告位进行中的请求计数
    /**
     * True while a work list is being walked, from the first refillPool call on a non-empty list
     * until that list is used up; refreshPool refuses to start another walk while it is set.
     */
    private final AtomicBoolean refilling = new AtomicBoolean(false);      // 补充状态标志

    /**
     * 私有构造函数，确保单例模式
     */
    private BottomAdPoolManager() {
    }

    /**
     * 判断高ECPM配置是否需要重新拉取
     * @return 是否需要重新拉取高ECPM配置
     */
    private boolean shouldUseHighEcpm() {
        // 获取当前时间戳
        long enterTime = System.currentTimeMillis();

        // 加载高ECPM配置
        HighEcpmPositionConfigBean highEcpmConfig = PositionConfigCache.loadHighEcpmConfig();
        // isConfigExpired judges the cached high-ECPM config; true makes loadPoolAds fetch a new
        // config before refreshing the pool.
        boolean shouldUse = HighEcpmPositionManager.obtainInstance().isConfigExpired(highEcpmConfig);

        // 性能监控
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        // Elapsed wall-clock milliseconds are compared with a fixed threshold and printed to
        // standard output with a decoded suffix only when larger; most methods here end with this
        // same check.
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldUse;
    }

    /**
     * 重新加载广告池
     * 由延迟任务触发
     */
    private void reloadPool() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // Cleared before loadPoolAds because refreshPool returns early while this flag is true;
        // clearing it afterwards would leave the scheduled reload stopped at that guard with
        // nothing requested.
        loading = false;// 重置加载状态
        // 记录日志
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 执行重新加载
        loadPoolAds();
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 增加广告位进行中的请求计数
     * 线程安全的操作，使用写锁保护
     */
    private void incrementFailureCount(String positionId) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // failureCounts is touched by both the ad callbacks and the refill walk, so every access
        // to it goes through this lock: increments and decrements take the write lock,
        // isCacheSufficient the read lock.
        lock.writeLock().lock();
        try {
            // A missing key starts the count at 1, otherwise 1 is added: no entry gives 1, an
            // entry of 2 gives 3. The key is the position type as a string, as built in
            // loadAdPool.
            int currentFailCount = failureCounts.get(positionId) != null ? failureCounts.get(positionId) + 1 : 1;
            failureCounts.put(positionId, currentFailCount);
        } finally {
            lock.writeLock().unlock();
            // 获取方法退出时间并计算执行时间
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;
            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断广告位进行中的请求数是否已达到最小缓存数量
     * @param positionId 广告位ID
     * @param adPoolType 广告位类型
     * @return 是否已达到最小缓存数量
     */
    private boolean isCacheSufficient(String positionId, int adPoolType) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // The read lock lets several checks run together while excluding any increment or
        // decrement in progress.
        try {
            lock.readLock().lock();
            // Entries are keyed by String.valueOf of the position type; a position with no entry
            // counts as 0 in-flight requests.
            int failureCount = failureCounts.get(positionId) != null ? failureCounts.get(positionId) : 0;
            int minCacheAdCount = getMinCacheAdCount(adPoolType);

            // Compares in-flight requests with the configured minimum: a minimum of 2 with 2
            // requests pending gives true, so loadAdPool sends no further request for that
            // position. A minimum of 0 always gives true, since the count never drops below 0.
            boolean isCacheSufficient = failureCount >= minCacheAdCount;

            return isCacheSufficient;
        } finally {
            lock.readLock().unlock();
            // 获取方法退出时间并计算执行时间
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;
            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 收集所有广告位类型
     * @param config 广告池配置
     */
    private void collectPositionTypes(BottomAdPoolConfig config) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // Only success configs contribute types, so a position listed solely in errorPoolConfigs
        // is not rechecked by refillIfNeeded.
        List<SuccessPositionConfigItem> successConfigs = config.poolConfigs;

        // Cleared first so that types from the previous configuration do not survive an update.
        positionTypes.clear();

        if (successConfigs != null) {
            for (PositionConfigBean item : successConfigs) {
                // Items are read through PositionConfigBean, so the type comes from that base
                // type's getter.
                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }

        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告池广告
     * @param allPoolConfigs 所有广告池配置列表
     */
    private void loadAdPool(List<BottomAdPoolConfigItem> allPoolConfigs) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // The list is consumed from its head; refillPool calls this only with a non-null,
        // non-empty list, so get(0) always has an element here.
        final BottomAdPoolConfigItem currentConfig = allPoolConfigs.get(0);
        final int adPositionType = currentConfig.getAdPositionType();
        final String adPoolId = currentConfig.getAdPoolId();

        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);

        // failureCounts is keyed per position type, not per pool id, so several pool items of the
        // same type share one in-flight count.
        final String positionId = String.valueOf(adPositionType);
        final boolean needsRefill = needsRefill(adPositionType);
        // A request goes out only when the cache is below its minimum and the requests already in
        // flight for the type have not reached that minimum. Example: minimum 2, cached 0 and 1 in
        // flight sends one more; with 2 in flight the item is skipped.
        if (needsRefill && !isCacheSufficient(positionId, adPositionType)) {
            // 需要补充广告
            incrementFailureCount(positionId);

            TimedString tracker = new TimedString(adPoolId);
            // Both listener callbacks do the same work: release the in-flight slot for this type,
            // log, and continue the walk with the same list. The walk therefore moves on to the
            // next item only when this request reports back.
            AdSlotController adLoader = new AdSlotController(AppBootstrap2.getApplication(), tracker, new RequestOptions2(), new AdListenerAdapter2() {
                @Override
                public void onAdFailed(String errorMsg) {
                    // 获取方法进入时间
                    long enterTime = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    // Released on failure too, so a failed request does not keep the position
                    // counted as pending.
                    decrementFailureCountOf(BottomAdPoolManager.this, positionId);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    // The walk continues on the shared list even after a failure; refillPool ends
                    // it and runs refillIfNeeded once the list is empty.
                    refillPoolOf(BottomAdPoolManager.this, allPoolConfigs);
                    // 获取方法退出时间
                    long exitTime = System.currentTimeMillis();
                    // 计算并记录方法执行时间
                    long executionTime = exitTime - enterTime;
                    if (executionTime > 1704856075063L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    // 获取方法进入时间
                    long enterTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    // Success takes the same path as failure, so the outcome of one item never
                    // changes which items follow it.
                    decrementFailureCountOf(BottomAdPoolManager.this, positionId);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    refillPoolOf(BottomAdPoolManager.this, allPoolConfigs);
                    // 获取方法退出时间
                    long exitTime = System.currentTimeMillis();
                    // 计算并记录方法执行时间
                    long executionTime = exitTime - enterTime;
                    if (executionTime > 1704856075063L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // 开始加载广告
            adLoader.setRequestConfig(new BottomAdItemHolder(currentConfig));
            // 从列表中移除已处理的配置
            allPoolConfigs.remove(currentConfig);
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        } else {
            // 不需要补充广告
            String reason = !needsRefill ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            // 从列表中移除并继续处理下一个
            allPoolConfigs.remove(currentConfig);
            // Skipped items continue synchronously, so a run of skipped items recurses through
            // refillPool and loadAdPool once per item before this call returns.
            refillPool(allPoolConfigs);
        }
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 补充广告池的静态辅助方法
     */
    public static void refillPoolOf(BottomAdPoolManager manager, List list) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // Static entry point that the anonymous listener in loadAdPool uses to continue a walk on
        // the given manager; the raw List is handed on as the remaining work list.
        manager.refillPool(list);
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单例实例
     */
    public static BottomAdPoolManager getInstance() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // 直接返回单例实例
        BottomAdPoolManager result = instance;
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The instance is created eagerly when the class loads, so every call returns the same
        // object.
        return result;
    }

    /**
     * 减少广告位进行中的请求计数的静态辅助方法
     */
    public static void decrementFailureCountOf(BottomAdPoolManager manager, String positionId) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // 执行减少计数的逻辑
        manager.decrementFailureCount(positionId);
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集所有广告池配置项
     *
     * @param config 广告池配置
     * @return 所有广告池配置项的列表
     */
    private List<BottomAdPoolConfigItem> collectPoolItems(BottomAdPoolConfig config) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();

        // A new LinkedList on each refresh, because loadAdPool removes items from it as the walk
        // proceeds and the callbacks keep a reference to it. The configuration's own lists are
        // left unchanged, since only their elements are copied in.
        List<BottomAdPoolConfigItem> configItems = new LinkedList<>();
        List<SuccessPositionConfigItem> successConfigs = config.poolConfigs;
        List<ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;

        // Success items come first and error items after. An error item whose type has no success
        // entry gets minimum 0 from getMinCacheAdCount, so it is skipped as long as its cached
        // count is not negative.
        if (successConfigs != null && !successConfigs.isEmpty()) {
            configItems.addAll(successConfigs);
        }

        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            configItems.addAll(errorConfigs);
        }

        // 获取方法退出时间并计算执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;

        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return configItems;
    }

    /**
     * 获取当前缓存的广告数量
     * @param positionId 广告位ID
     * @return 缓存的广告数量
     */
    private int getCachedAdCount(int positionId) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // 从缓存中获取广告数量
        int cachedAdCount = AdLoaderCache4.getConfig().getPriority(String.valueOf(positionId), false);

        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;

        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The int that getPriority returns for the position type as a string, with false as the
        // second argument, is what needsRefill uses as the number of cached ads.
        return cachedAdCount;
    }

    /**
     * 减少指定广告位进行中的请求计数
     *
     * @param positionId 广告位ID
     */
    private void decrementFailureCount(String positionId) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            // Unboxes the stored count, so an entry must exist; incrementFailureCount creates it
            // before the request whose callback calls this method.
            int currentCount = failureCounts.get(positionId);
            // Example: 1 becomes 0 and 0 stays 0, so repeated callbacks cannot make the count
            // negative.
            int newCount = Math.max(0, currentCount - 1);  // 确保计数不会小于0
            failureCounts.put(positionId, newCount);
        } finally {
            lock.writeLock().unlock();

            // 获取方法退出时间并计算执行时间
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;

            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查是否已安排延迟重新加载
     * @return 已安排返回true，否则返回false
     */
    private boolean isLoading() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // 直接返回加载状态
        boolean result = this.loading;
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 补充广告池
     * @param remainingConfigs 剩余的广告池配置列表
     */
    private void refillPool(List<BottomAdPoolConfigItem> remainingConfigs) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // A missing or exhausted list ends the walk. The flag is cleared so that a later
        // refreshPool, including one from a delayed reload, can start a new walk.
        if (remainingConfigs == null || remainingConfigs.isEmpty()) {
            // 补充完毕
            this.refilling.set(false);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each finished walk rechecks every collected position type and may schedule a retry.
            refillIfNeeded();
        } else {
            // 设置补充状态
            this.refilling.set(true);
            // 加载广告池
            loadAdPool(remainingConfigs);
        }

        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 安排重新加载任务
     * @param delayMillis 延迟时间（毫秒）
     */
    private void scheduleReload(long delayMillis) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        this.loading = true;
        // loading is set before posting through HandlerUtils.postToMainDelayed, so refreshPool
        // calls made before reloadPool runs return early instead of starting a walk.
        HandlerUtils.postToMainDelayed(this::reloadPool, delayMillis);
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取方法退出时间并计算执行时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查指定广告位是否需要补充广告
     * @param adPositionType 广告位类型
     * @return 如果需要补充返回true，否则返回false
     */
    private boolean needsRefill(int adPositionType) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();

        // The cached count comes from the ad cache, while the minimum comes from poolConfig
        // through getMinCacheAdCount.
        int cachedAdCount = getCachedAdCount(adPositionType);

        int minCacheAdCount = getMinCacheAdCount(adPositionType);

        // 缓存数量低于最小缓存数量时需要补充
        boolean needsRefill = cachedAdCount < minCacheAdCount;

        // Example: cached 1 with minimum 2 gives true and cached 2 gives false; a type with
        // minimum 0 gives false for any non-negative cached count.
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAdCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + needsRefill);

        // 获取方法退出时间并计算执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;

        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return needsRefill;
    }

    /**
     * 获取指定广告位的最小缓存广告数量
     * @param adPositionType 广告位类型
     * @return 最小缓存广告数量
     */
    private int getMinCacheAdCount(int adPositionType) {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // Success configs are searched first and the first item with a matching type wins, so a
        // type listed twice uses the earlier item's minimum.
        if (poolConfig != null) {
            List<SuccessPositionConfigItem> poolConfigs = poolConfig.poolConfigs;
            if (poolConfigs != null) {
                for (SuccessPositionConfigItem item : poolConfigs) {
                    if (adPositionType == item.getAdPositionType()) {
                        int minCacheAdCount = item.minCacheAdCount;
                        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);

                        // 获取方法退出时间
                        long exitTime = System.currentTimeMillis();
                        // 计算并记录方法执行时间
                        long executionTime = exitTime - enterTime;
                        if (executionTime > 1704856075064L) {
                            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return minCacheAdCount;
                    }
                }
            }
        }

        // A type found only among error configs gets 0 and a warning with its pool id and error
        // message; with a minimum of 0, needsRefill reports no need and isCacheSufficient reports
        // enough.
        if (poolConfig != null) {
            List<ErrorPositionConfigItem> errorPoolConfigs = poolConfig.errorPoolConfigs;
            if (errorPoolConfigs != null) {
                for (ErrorPositionConfigItem errorItem : errorPoolConfigs) {
                    if (adPositionType == errorItem.getAdPositionType()) {
                        TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorItem.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorItem.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 获取方法退出时间
                        long exitTime = System.currentTimeMillis();
                        // 计算并记录方法执行时间
                        long executionTime = exitTime - enterTime;
                        if (executionTime > 1704856075064L) {
                            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return 0;
                    }
                }
            }
        }

        // A type found in neither list also gets 0, so it is treated like an error entry.
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 0;
    }

    /**
     * 检查是否需要补充广告池
     */
    private void refillIfNeeded() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查是否需要重试补充
        boolean needRetry = false;
        // Every type is checked rather than stopping at the first hit, so each needsRefill call
        // also logs its own line.
        for (Integer positionId : positionTypes) {
            if (needsRefill(positionId)) {
                needRetry = true;
            }
        }

        // A single retry decision covers all types: if any type is still short, retryRefill is
        // asked once, and the reload it may schedule refreshes the whole pool.
        if (needRetry) {
            retryRefill();
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reset once every type is satisfied, so a later shortage starts with the full retry
            // budget.
            retryCount.set(0);
        }
        // 获取方法退出时间并计算执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重试补充广告
     * 如果达到最大重试次数，则重置重试计数器
     * 否则，增加重试计数器并安排重试
     */
    private void retryRefill() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();

        // The decision uses the incremented value. Example with maxRetryCount 2: the first call
        // gives 1 and schedules a reload, and the second gives 2 and stops. With 5, four reloads
        // are scheduled before the fifth call stops.
        int retryCount = this.retryCount.incrementAndGet();

        // 如果达到最大重试次数，则重置重试计数器
        if (retryCount >= maxRetryCount) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reset when giving up, so a shortage found after some later refresh starts counting
            // again from 0.
            this.retryCount.set(0);
        } else {
            // Only this branch schedules a reload; after giving up, nothing in this class
            // schedules another one until loadPoolAds or refreshPool is called again and its walk
            // finds a shortage.
            scheduleReload(retryDelayMillis);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        }

        // 获取方法退出时间并计算执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否正在补充广告池
     * @return 如果正在补充返回true，否则返回false
     */
    private boolean isRefilling() {
        // 获取方法进入时间
        long enterTime = System.currentTimeMillis();
        // 返回refilling的值
        boolean result = this.refilling.get();
        // 获取方法退出时间
        long exitTime = System.currentTimeMillis();
        // 计算并记录方法执行时间
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载广告池广告
     */
    public void loadPoolAds() {
        // 记录方法进入时间
        long enterTimestamp = System.currentTimeMillis();

        // 高ECPM配置需要重新拉取时，先拉取配置再刷新广告池
        if (shouldUseHighEcpm()) {
            // On this path the pool is refreshed only from the fetch callback, so refreshPool
            // waits until fetchConfig reports back.
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionManager.obtainInstance().fetchConfig(new LoadCallback() {
                @Override
                public void onSuccess(Object data) {
                    // 记录回调方法开始时间
                    long callbackStartTime = System.currentTimeMillis();

                    // 处理数据加载成功的情况
                    List<HighEcpmPositionConfigItem> poolList = (List<HighEcpmPositionConfigItem>) data;
                    // The callback data is cast without a check to the high-ECPM item list before
                    // it is handled.
                    handlePoolList(poolList);

                    // 记录回调方法执行时间
                    long callbackEndTime = System.currentTimeMillis();
                    long callbackExecutionTime = callbackEndTime - callbackStartTime;

                    if (callbackExecutionTime > 1704856075063L) {
                        System.out.println(callbackExecutionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // 记录回调方法开始时间
                    long callbackStartTime = System.currentTimeMillis();
                    // 处理数据加载失败的情况
                    refreshPool();

                    // 记录回调方法执行时间
                    long callbackEndTime = System.currentTimeMillis();
                    long callbackExecutionTime = callbackEndTime - callbackStartTime;
                    if (callbackExecutionTime > 1704856075063L) {
                        System.out.println(callbackExecutionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void handlePoolList(List<HighEcpmPositionConfigItem> poolList) {
                    // 记录方法开始时间
                    long startTime = System.currentTimeMillis();

                    // Both success and error end in refreshPool, so a failed fetch still refreshes
                    // the pool using the configuration already held.
                    refreshPool();

                    // 记录方法执行时间
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;

                    if (executionTime > 1704856075063L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }});
        } else {
            // With no expired high-ECPM config, the pool is refreshed directly within this call.
            refreshPool();
        }

        // 记录方法退出时间
        long exitTimestamp = System.currentTimeMillis();
        long executionTime = exitTimestamp - enterTimestamp;

        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 检查指定广告源是否允许请求
     *
     * @param sourceId 广告源ID
     * @param request 广告位配置请求
     * @return 如果允许返回true，否则返回false
     */
    public boolean isAdAllowed(String sourceId, PositionConfigBean request) {
        // 记录方法执行时间的开始
        long enterTime = System.currentTimeMillis();

        // 获取基础池配置
        AdConfig4 baseConfigStrategy = PositionConfigCache.loadSourceCounts();

        // A null request, or a missing or empty base-pool list, allows every source, so requests
        // are not blocked when there is nothing to check against.
        if (request == null || baseConfigStrategy == null ||
            baseConfigStrategy.basePoolConfigList == null ||
            baseConfigStrategy.basePoolConfigList.size() == 0) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;
            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 仅在DEBUG模式下打印基础池配置信息
        if (AppBootstrap2.isDebugMode()) {
            // The log text is built only when isDebugMode is true; otherwise the lists are not
            // walked for logging.
            StringBuilder logMessage = new StringBuilder();
            logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Each pool adds its ad type and its ids to the message, with decoded separators
            // between them.
            for (AdConfig4.PoolConfig poolConfig : baseConfigStrategy.basePoolConfigList) {
                logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logMessage.append(poolConfig.adType);
                logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> sourceIds = poolConfig.positionIds;
                if (sourceIds != null) {
                    for (String id : sourceIds) {
                        logMessage.append(id);
                        logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TraceLog.debug(logTag, logMessage.toString());
        }

        // 检查当前广告位在哪个池里
        int adPositionType = request.getAdPositionType();

        // Only the first pool whose adType equals the position type is consulted; later pools with
        // the same type are ignored.
        for (AdConfig4.PoolConfig poolConfig : baseConfigStrategy.basePoolConfigList) {
            if (adPositionType == poolConfig.adType) {
                // 检查配置的广告源列表
                List<String> positionIds = poolConfig.positionIds;

                // 广告源列表为空则允许，否则列表中包含该广告源时不允许请求
                if (positionIds == null || positionIds.isEmpty()) {
                    // 广告源列表为空，允许请求
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long exitTime = System.currentTimeMillis();
                    long executionTime = exitTime - enterTime;
                    if (executionTime > 1704856075064L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }

                // A listed id blocks that source. Example: with ids a and b for the type, sourceId
                // b gives false and c gives true.
                boolean result = !poolConfig.positionIds.contains(sourceId);
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                long exitTime = System.currentTimeMillis();
                long executionTime = exitTime - enterTime;
                if (executionTime > 1704856075064L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        // 找不到对应配置，默认允许请求
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A position type with no matching pool also allows the request.
        return true;
    }
    /**
     * 更新高ECPM配置
     * @param highEcpmPositionConfig 高ECPM配置
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfig) {
        // 记录方法执行时间
        long enterTime = System.currentTimeMillis();
        if (highEcpmPositionConfig == null) {
            // 如果配置为空，直接返回
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;
            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The held configuration is replaced by one built from the bean's bottom and error pool
        // lists; refreshPool and getMinCacheAdCount read this same field, so the assignment must
        // come before the loop below.
        this.poolConfig = new BottomAdPoolConfig(highEcpmPositionConfig.bottomAdPoolConfigs, highEcpmPositionConfig.errorBottomAdPoolConfigs);

        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Position types are collected before the loop below, which iterates them.
        collectPositionTypes(poolConfig);

        // 更新最大重试次数
        for (Integer adType : positionTypes) {
            // Each type's budget is its minimum plus 2. Example: minimums 1 and 3 give 3 and 5, so
            // maxRetryCount becomes 5. Because Math.max keeps the old value, the limit only grows
            // across updates.
            int thisAdType = 2 + getMinCacheAdCount(adType);
            maxRetryCount = Math.max(maxRetryCount, thisAdType);
        }

        // 记录方法执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 更新广告池配置
     * @param config 新的配置
     */
    public void updateConfig(BottomAdPoolConfig config) {
        // 记录方法执行时间
        long enterTime = System.currentTimeMillis();

        // 检查配置是否有效
        if (config == null) {
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;

            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 更新配置
        this.poolConfig = config;
        // Unlike updateHighEcpmConfig, this leaves maxRetryCount as it was.
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        collectPositionTypes(config);

        // 记录方法执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;

        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告池
     */
    public void refreshPool() {
        // 记录方法执行时间
        long enterTime = System.currentTimeMillis();
        // The guards run in this order: no configuration, a walk already running, then a reload
        // already scheduled; each one returns without touching the pool.
        if (poolConfig == null) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 记录方法执行时间
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;

            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 正在补充广告池时直接返回
        if (isRefilling()) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 记录方法执行时间
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;

            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoading()) {
            // 已安排重新加载时直接返回
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exitTime = System.currentTimeMillis();
            long executionTime = exitTime - enterTime;
            if (executionTime > 1704856075064L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 收集所有需要处理的项
        List<BottomAdPoolConfigItem> allAdPoolConfigs = collectPoolItems(poolConfig);

        // When both config lists are null or empty, this only warns: no walk starts and
        // refillIfNeeded is not run, so no retry is scheduled from here.
        if (!allAdPoolConfigs.isEmpty()) {
            // 从第一个配置开始加载
            refillPool(allAdPoolConfigs);
        } else {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 记录方法执行时间
        long exitTime = System.currentTimeMillis();
        long executionTime = exitTime - enterTime;
        if (executionTime > 1704856075064L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
