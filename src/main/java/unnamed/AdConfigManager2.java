/*
 * Keeps ad placement settings in a single shared instance: a product-ID to position-ID mapping and
 * tuning values taken from a fetched AdConfig4. init loads the stored mapping (or a bundled asset
 * when none is stored) and either schedules the server mapping fetch or defers it to
 * runPendingStart. loadConfig reuses a stored config younger than 30 minutes or calls fetchConfig;
 * both routes end in handleConfig, which sets the fields and posts a ConfigHolder on the EventBus.
 * startAdLoad runs one strategy load at a time, and its callbacks set lastSyncElapsed, which
 * refreshIfStale and checkNightRefresh read. Mapping lookups prefer the remote map when it has
 * entries and read the cached one otherwise, under a read-write lock shared with the writers.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 * 负责从服务器获取广告位ID映射、本地缓存管理以及广告加载策略控制
 */
public class AdConfigManager2 {

    // 本地缓存刷新间隔（12小时）
    private static final long REFRESH_INTERVAL_MS = 1000 * 60 * 60 * 12;
    // 5分钟
    private static final long RETRY_INTERVAL_MS = 1000 * 60 * 5;
    // 已请求过的产品ID集合（避免重复加载）
    private static final Set<String> loadedProductIds = new HashSet<>();

    /**
     * Guards remotePositions and cachedPositions: loadPositionsFromAssets and the fetch callback
     * take the write lock, getPositionId and hasPosition take the read lock, and getCacheLock
     * hands it to outside callers.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Filled only by the server fetch, which adds entries without clearing earlier ones; once it
     * holds any entry, every lookup uses it instead of cachedPositions.
     */
    private final Map<String, String> remotePositions = new HashMap<>();
    private final Map<String, String> cachedPositions = new HashMap<>();
    /**
     * Keyed by adType from positionAdTypeConfigs; a newer config overwrites matching keys, but
     * types missing from it keep their older entry.
     */
    private final Map<Integer, AdConfig4.PositionAdType> positionConfigs = new HashMap<>();

    // 上次成功获取配置的时间戳
    private long lastFetchElapsed = -1;
    // 上次广告加载同步时间戳
    private long lastSyncElapsed = -1;

    // 是否强制加载
    private boolean forceEnabled;
    // 允许加载的产品ID列表
    public List<String> allowedProductIds;
    // 流量百分比
    public int trafficPercent = 100;
    // 价格比例（默认1）
    private BigDecimal floorRatio;
    // ECPM比例（默认1）
    private BigDecimal ecpmRatio;
    // 配置中的客户端开关
    private boolean fallbackEnabled;
    // 广告请求重试限制
    public int retryLimit = 3;
    // 竞价类型
    private Integer bidType;
    // 限制产品ID列表
    private List<String> limitedProductIds;
    // 项目ID
    private String configKey;
    // 标记是否延后拉取广告位映射
    private boolean pendingStart = false;
    // 标记是否正在加载广告
    private final AtomicBoolean loading = new AtomicBoolean(false);
    // 标记是否正在重新加载配置
    private final AtomicBoolean reloading = new AtomicBoolean(false);

    /**
     * Private so the only instance is the one InstanceHolder creates.
     */
    private AdConfigManager2() {}

    /**
     * 加载缓存中的广告位ID映射（产品ID -> 广告位ID）
     */
    private void loadCachedPositions() {
        Map<String, String> cachedMap = PositionConfigCache.loadStringMap();
        // When nothing is stored, the asset load runs on TaskExecutor and this method returns at
        // once, so cachedPositions can still be empty right after init returns.
        if (cachedMap == null || cachedMap.isEmpty()) {
            // 如果缓存为空，尝试从assets目录加载
            TaskExecutor.execute(this::loadPositionsFromAssets);
            return;
        }
        // Merges the stored entries; keys that are already present are overwritten.
        cachedPositions.putAll(cachedMap);
    }

    /**
     * 从未同步或超过刷新间隔时重新启动广告加载
     */
    private void refreshIfStale() {
        // The && binds before ||: a value of 0 (set by onFetchError) reloads at once, -1 (never
        // synced) never reloads, and a positive stamp reloads once it is over 12 hours old.
        // Example: synced at 1,000,000 ms and now at 44,300,000 ms gives 43,300,000 > 43,200,000,
        // so the load starts.
        if (lastSyncElapsed == 0 || lastSyncElapsed > 0 && SystemClock.elapsedRealtime() - lastSyncElapsed > REFRESH_INTERVAL_MS) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startAdLoad();
        }
    }

    /**
     * 从assets中加载广告位缓存数据
     */
    private void loadPositionsFromAssets() {
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing asset yields null and leaves the map untouched.
        if (json != null) {
            List<AdProdID2PosAdIDBean> beans = null;
            try {
                // On a parse failure the trace is printed and beans stays null, so nothing is
                // added.
                beans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (beans != null) {
                // Write lock, because this runs on a worker thread while lookups may be reading
                // the map.
                cacheLock.writeLock().lock();
                try {
                    for (int i = 0; i < beans.size(); i++) {
                        AdProdID2PosAdIDBean item = beans.get(i);
                        // With duplicate productIDs the later entry wins.
                        cachedPositions.put(item.productID, item.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * 广告加载成功后更新时间戳并缓存事件
     */
    private void onAdLoaded(Catalog catalog) {
        // The config is serialized only when logging is enabled, so a normal load skips that work.
        if (TraceLog.isEnabled()) {
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + StrategyConverter.serialize(catalog));
        }
        // Clearing the flag lets the next startAdLoad call pass its compareAndSet.
        loading.set(false);
        PositionConfigCache.appendEvent(catalog);
        // This stamp is what refreshIfStale compares against its 12-hour interval.
        lastSyncElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * 广告加载失败的处理方法
     */
    private void onFetchError(VolleyError error) {
        TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        // Resetting lastSyncElapsed to 0 makes the next refreshIfStale call retry the load at
        // once, without waiting for the interval.
        loading.set(false);
        lastSyncElapsed = 0;
    }

    /**
     * 单例实现（静态内部类方式）
     */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, and the language's class initialization ensures
         * only one instance across threads.
         */
        private static final AdConfigManager2 instance = new AdConfigManager2();

        private InstanceHolder() {}

        public static AdConfigManager2 getInstance() {
            return instance;
        }
    }

    /**
     * 单例入口
     */
    public static AdConfigManager2 getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 从服务器加载广告位ID映射（产品ID -> 广告位ID）
     */
    private void fetchProductPositions() {
        AdPositionInfo positionInfo = new AdPositionInfo();
        // Records the start time; both callbacks add an end time and a status before handing the
        // record to EventReporter.
        positionInfo.setStartOffset(SystemClock.uptimeMillis());
        AdConfigManager adConfigManager = AdConfigManager.getInstance(AppBootstrap2.getApplication());
        adConfigManager.loadProdIdMappings(new LoadCallback<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> result) {
                // An empty response returns before any timing is reported and leaves both maps as
                // they were.
                if (result.isEmpty()) return;
                positionInfo.setBaseOffset(SystemClock.uptimeMillis());
                // A status of 0 marks success in the timing record; onError uses -1.
                positionInfo.setMaxRetry(0);
                EventReporter.checkRecordTiming(positionInfo);
                // 处理远程数据
                cacheLock.writeLock().lock();
                try {
                    for (int i = 0; i < result.size(); i++) {
                        AdProdID2PosAdIDBean item = result.get(i);
                        // Adds to any entries from an earlier fetch rather than replacing the map.
                        remotePositions.put(item.productID, item.positionId);
                    }
                    if (!remotePositions.isEmpty()) {
                        // Lookups read the remote map from now on, so the cached entries are
                        // dropped and the remote map is handed to PositionConfigCache for storage.
                        cachedPositions.clear(); // 清空本地缓存
                        // 保存映射到缓存
                        PositionConfigCache.saveStringMap(remotePositions);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }

            @Override
            public void onError(String error) {
                // The failure leaves both maps unchanged, so lookups go on using whatever they
                // used before.
                positionInfo.setMaxRetry(-1);
                positionInfo.setBaseOffset(SystemClock.uptimeMillis());
                EventReporter.checkRecordTiming(positionInfo);
            }
        });
    }

    /**
     * 拉取广告位映射
     */
    public static void triggerFetch(AdConfigManager2 obj) {
        // A static route to the private fetch; runPendingStart calls it.
        obj.fetchProductPositions();
    }

    /**
     * 应用广告配置
     */
    public static void applyConfig(AdConfigManager2 obj, AdConfig4 config) {
        obj.handleConfig(config);
    }

    /**
     * 获取远程广告位映射
     */
    public static Map getRemotePositions(AdConfigManager2 obj) {
        // Returns the live map itself, not a copy, so callers should hold the lock from
        // getCacheLock while they use it.
        return obj.remotePositions;
    }

    /**
     * 获取本地广告位映射
     */
    public static Map getCachedPositions(AdConfigManager2 obj) {
        return obj.cachedPositions;
    }

    /**
     * 设置上次成功拉取配置的时间
     */
    public static long setLastFetchElapsed(AdConfigManager2 obj, long time) {
        // Returns the value so it can be used inside an expression.
        obj.lastFetchElapsed = time;
        return time;
    }

    /**
     * 获取缓存读写锁
     */
    public static ReadWriteLock getCacheLock(AdConfigManager2 obj) {
        return obj.cacheLock;
    }

    /**
     * 获取共享开关状态
     */
    public static boolean isFeatureEnabled() {
        // Reads the stored config on each call instead of any field; false when there is no stored
        // config or no frequency block.
        AdConfig4 syncInfo = PositionConfigCache.loadSourceCounts();
        if (syncInfo != null && syncInfo.adReqFreqConfigDto != null) {
            return syncInfo.adReqFreqConfigDto.shareStatus;
        }
        return false;
    }

    /**
     * 获取共享ECPM配置
     */
    public static Double getFloorPrice() {
        AdConfig4 syncInfo = PositionConfigCache.loadSourceCounts();
        if (syncInfo != null && syncInfo.adReqFreqConfigDto != null) {
            // Null when there is no stored config or no frequency block.
            return syncInfo.adReqFreqConfigDto.shareEcpm;
        }
        return null;
    }

    /**
     * 获取风险展示配置
     */
    public AdConfig4.RiskShowConfig getPolicy() {
        AdConfig4 countsDto = PositionConfigCache.loadSourceCounts();
        // Null when nothing is stored.
        return countsDto != null ? countsDto.riskShowEcpm : null;
    }

    /**
     * 广告配置初始化
     */
    public void init() {
        // Resets AdConfigManager3 before the listener is registered, so the first ConfigHolder is
        // posted against fresh source state.
        AdConfigManager3.reset();
        // handleConfig posts the global config to it (the high-price cache monitor)
        new AdCacheConfigListener().registerToBus();
        loadCachedPositions();
        // Only when the app config is enabled: with network allowed and no preload, the fetch runs
        // on the main thread after 3 seconds; otherwise pendingStart waits for runPendingStart.
        if (AppBootstrap2.getAppConfig().isEnabled()) {
            if (AppBootstrap2.isNetworkAllowed() && !AppBootstrap2.getAppConfig().isPreload()) {
                HandlerUtils.postToMainDelayed(this::fetchProductPositions, 3000);
            } else {
                pendingStart = true;
            }
        }
    }

    public void tick() {
    }

    public void runPendingStart() {
        if (pendingStart) {
            // Clearing the flag first means repeated calls post only one fetch.
            pendingStart = false;
            HandlerUtils.postToMainThread(new Runnable() {

                @Override
                public void run() {
                    triggerFetch(AdConfigManager2.this);
                }
            });
        }
    }

    public void loadConfig() {
        // The flag stays set only while the stored config is checked, and both paths clear it
        // before handling or fetching.
        reloading.set(true);
        AdConfig4 adConfig4 = PositionConfigCache.loadSourceCounts();
        if (adConfig4 != null && !AppBootstrap2.isDebugMode()) {
            long creationTime = PositionConfigCache.loadCreationTime();
            // A stored config is reused, outside debug mode, when it was created less than
            // 1,800,000 ms (30 minutes) ago; for example one made 10 minutes ago gives 600,000 <
            // 1,800,000. A creation time of 0 or less always fetches.
            if (creationTime > 0 && System.currentTimeMillis() - creationTime < 1800_000) {
                reloading.set(false);
                handleConfig(adConfig4);
                // Stamped as if fetched, so shouldLoad's 12-hour refetch counts from this reuse.
                lastFetchElapsed = SystemClock.elapsedRealtime();
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        reloading.set(false);
        fetchConfig();
    }

    public void startAdLoad() {
        // Only the caller that flips the flag starts a load; others return without effect until
        // onAdLoaded or onFetchError clears it.
        if (loading.compareAndSet(false, true)) {
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdStrategyManager.getInstance().loadProtoStrategy(cat -> {
                onAdLoaded(cat);
            }, error -> {
                onFetchError(error);
            });
        }
    }

    /**
     * 凌晨0点0-10分或距上次记录不足2小时时跳过广告加载，否则启动加载
     */
    public void checkNightRefresh() {
        // The skips below apply only when the cache is initialized and not in debug mode;
        // otherwise the load always starts.
        if (PositionConfigCache.isInitialized() && !AppBootstrap2.isDebugMode()) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Between 00:00 and 00:10 inclusive, on devices for which isManufacturerCheckTwo
            // holds, the load is skipped; stamping the sync time makes refreshIfStale wait a full
            // interval.
            if (DeviceInfo2.isManufacturerCheckTwo() && hour == 0 && minute >= 0 && minute <= 10) {
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastSyncElapsed = SystemClock.elapsedRealtime();
                return;
            }
            // Reads a stored millisecond time; 0 when nothing is stored, which lets the load
            // proceed.
            long lastLaunch = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Skips when that time is under 7,200,000 ms (2 hours) old; a value stored 1 hour ago
            // gives 3,600,000 < 7,200,000, so the load is skipped and the sync time stamped.
            if (lastLaunch > 0 && System.currentTimeMillis() - lastLaunch < 2 * 3600_000) {
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastSyncElapsed = SystemClock.elapsedRealtime();
                return;
            }
        }
        startAdLoad();
    }

    /**
     * 从服务器拉取广告配置
     */
    public void fetchConfig() {
        ApiRepository repository = ApiRepository.getInstance(AppBootstrap2.getApplication());
        repository.fetchText(new LoadCallback<AdConfig4>() {
            @Override
            public void onSuccess(AdConfig4 result) {
                // The config is applied before it is stored, and the fetch time is stamped after
                // both.
                handleConfig(result);
                PositionConfigCache.saveSourceCounts(result);
                lastFetchElapsed = SystemClock.elapsedRealtime();
                // 同步请求频控配置
                AdConfig4.ReqFreqConfig dto = result.adReqFreqConfigDto;
                if (dto != null) {
                    // Frequency limits are forwarded only when the response has a frequency block.
                    AdChainManager.getInstance().dispatchParams(dto.freqTime, dto.freqAdIdCeil, dto.fillSkipRate, dto.fillAudience);
                }
            }

            @Override
            public void onError(String error) {
                // On failure the stored config is applied instead; when none exists,
                // handleConfig(null) resets the allowed list and the traffic rate.
                AdConfig4 syncInfo = PositionConfigCache.loadSourceCounts();
                handleConfig(syncInfo);
                // 0 instead of -1 makes shouldLoad refetch as soon as device uptime passes 12
                // hours.
                lastFetchElapsed = 0;
            }
        });
    }

    private void loadBidType() {
        // 初始化一下bidType
        AdSourceIDConfig adSourceConfig = AdConfigManager3.getInstance().getAdSourceConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When no source config is found, bidType keeps its earlier value, possibly null.
        if (adSourceConfig != null) {
            bidType = adSourceConfig.bidType;
        }
    }


    private void handleConfig(AdConfig4 sourceCounts) {
        if (sourceCounts != null) {
            // 获取未缓存到的位置
            allowedProductIds = sourceCounts.uploadMissPosition;
            // A missing rate means all traffic passes.
            trafficPercent = sourceCounts.uploadRate != null ? sourceCounts.uploadRate : 100;
            AdConfig4.ReqFreqConfig dto = sourceCounts.adReqFreqConfigDto;
            // Without a frequency block, limitedProductIds and fallbackEnabled keep their earlier
            // values.
            if (dto != null) {
                limitedProductIds = dto.unusedSharePoolPositionList;
                fallbackEnabled = dto.clientBid;
            }
            // 读取公共字段
            try {
                // If the first parse throws, both ratios keep their earlier values; if only the
                // second throws, floorRatio is already updated. The getters fall back to 1 while a
                // ratio is null.
                floorRatio = new BigDecimal(sourceCounts.wiPrice);
                ecpmRatio = new BigDecimal(sourceCounts.faPrice);
            } catch (Exception e) {
            }
            String sourceConfig = sourceCounts.appSourceConfig;
            configKey = sourceCounts.projectId;
            // Only a non-empty source config is stored, clears AdConfigManager3 and reloads the
            // sources and bidType; exceptions are swallowed so the rest of the config is still
            // applied.
            if (!TextUtils.isEmpty(sourceConfig)) {
                PositionConfigCache.saveAdSourceJson(sourceConfig);
                // 释放来源
                AdConfigManager3.clear();
                try {
                    // 加载来源配置
                    AdSourceManager2.requireInstance().loadConfigs();
                    // 初始化一下bidType
                    loadBidType();
                } catch (Exception ignore) {

                }
            }

            // 按广告类型保存位置配置
            List<AdConfig4.PositionAdType> positionAdTypes = sourceCounts.positionAdTypeConfigs;
            // Entries are added per adType; types not listed keep their older entry.
            if (positionAdTypes != null && !positionAdTypes.isEmpty()) {
                for (AdConfig4.PositionAdType bean : sourceCounts.positionAdTypeConfigs) {
                    positionConfigs.put(bean.adType, bean);
                }
            }
            AdLoadCache.refreshCache(sourceCounts);
            // 重试限制
            retryLimit = sourceCounts.bidCacheLimit;
        } else {
            // With no config only these two fields are reset; the others keep their earlier
            // values.
            allowedProductIds = new ArrayList<>();
            trafficPercent = 100;
        }
        // Posted in both branches, so listeners also receive a ConfigHolder with a null payload.
        EventBus.getDefault().post(new ConfigHolder(sourceCounts));
    }

    public BigDecimal getEcpmRatio() {
        // Defaults to 1 until a config supplies a parseable value.
        if (ecpmRatio == null) {
            ecpmRatio = BigDecimal.valueOf(1);
        }
        return ecpmRatio;
    }

    public int getRetryLimit() {
        // Values below 1 fall back to 3: 0 gives 3, while 5 gives 5.
        return retryLimit < 1 ? 3 : retryLimit;
    }

    public AdConfig4.PositionAdType getPositionConfig(int key) {
        // Returns the entry handleConfig stored for that ad type.
        if (positionConfigs.containsKey(key)) {
            return positionConfigs.get(key);
        } else {
            AdConfig4.PositionAdType def = null;
            return def.createDefault();
        }
    }

    public int getBidType() {
        // Tries to load the value lazily on first use and returns 1 while it is still unknown.
        if (bidType == null) {
            loadBidType();
        }
        return bidType == null ? 1 : bidType;
    }

    public boolean isForceLoad() {
        // Once enableForceLoad has run, this returns true before the stored config is read.
        if (forceEnabled) {
            TraceLog.info(EventReporter.AD, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        AdConfig4 adConfig4 = PositionConfigCache.loadSourceCounts();
        if (adConfig4 != null && adConfig4.adReqFreqConfigDto != null) {
            // Otherwise the stored config decides, and it is false when that config or its
            // frequency block is missing.
            return adConfig4.adReqFreqConfigDto.bidCacheStatus;
        }
        return false;
    }

    public boolean isBiddingEnabled() {
        AdConfig4 adConfig4 = PositionConfigCache.loadSourceCounts();
        if (adConfig4 != null && adConfig4.adReqFreqConfigDto != null) {
            // False when there is no stored config or frequency block.
            return adConfig4.adReqFreqConfigDto.mergeStatus;
        }
        return false;
    }

    public String getPositionId(String id) {

        try {
            cacheLock.readLock().lock();
            Map<String, String> positions = cachedPositions;
            // Same source choice as hasPosition: the remote map when it has any entry, the cached
            // one otherwise.
            if (remotePositions != null && !remotePositions.isEmpty()) {
                positions = remotePositions;
            }
            if (positions != null && positions.containsKey(id)) {
                String pid = positions.get(id);
                // A missing or empty mapped value falls through, and the input id is returned
                // unchanged; a remote entry "p1" mapped to "" returns "p1".
                if (!TextUtils.isEmpty(pid)) {
                    return pid;
                }
            }
        } finally {
            cacheLock.readLock().unlock();
        }
        return id;
    }

    public String getAppKey() {
        AdConfig4 sourceCounts = PositionConfigCache.loadSourceCounts();
        // Both key getters return "" when nothing is stored.
        return sourceCounts != null ? sourceCounts.ipAddress : "";
    }

    public String getSourceKey() {
        AdConfig4 sourceCounts = PositionConfigCache.loadSourceCounts();
        return sourceCounts != null ? sourceCounts.ksMediaId : "";
    }

    public String getConfigKey() {
        return configKey;
    }

    public BigDecimal getPriceRatio() {
        if (floorRatio == null) {
            floorRatio = BigDecimal.valueOf(1);
        }
        return floorRatio;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public boolean isLimitedProduct(String productId) {
        // An empty id, or a missing or empty limited list, is never limited.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (limitedProductIds != null && limitedProductIds.size() > 0) {
            boolean contains = limitedProductIds.contains(productId);
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
            return contains;
        }
        return false;
    }

    /**
     * 尝试加载指定产品ID的广告（避免重复请求）
     */
    public synchronized void tryLoadProduct(String productId) {
        // Synchronized, so the checks and the add below cannot interleave between callers.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) return;
        if (loadedProductIds.contains(productId)) {
            return;
        }
        // While a load runs the id is not recorded, so a later call can still trigger it.
        if (loading.get()) return;
        if (!DeviceInfo2.isNetworkConnected(AppBootstrap2.getApplication())) {
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The static set is only added to, so each id triggers at most one load for the life of
        // the process.
        loadedProductIds.add(productId);
        startAdLoad();
    }

    public boolean shouldLoad(String productId) {
        // -1 (never fetched) skips the refetch; the fetch is asynchronous, so this call still uses
        // the current fields.
        if (lastFetchElapsed >= 0 && SystemClock.elapsedRealtime() - lastFetchElapsed > REFRESH_INTERVAL_MS) {
            fetchConfig();
        }
        refreshIfStale();
        // Listed ids always pass, before the random draw.
        if (allowedProductIds != null) {
            if (allowedProductIds.contains(productId)) {
                TraceLog.debug(EventReporter.AD, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        Random random = new Random();
        // nextInt(99) gives 0 to 98, so with trafficPercent 30 the values 0 to 29 pass (30 of 99);
        // 100 always passes and 0 never does.
        int i = random.nextInt(99);
        System.out.println(i);
        TraceLog.debug(EventReporter.AD, productId + StringDecoder.decode(new byte[]{}, new byte[]{}) + trafficPercent);
        if (i < trafficPercent) {
            TraceLog.debug(EventReporter.AD, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            TraceLog.debug(EventReporter.AD, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 判断指定产品ID是否存在广告位映射
     *
     * @param positionId 要查找的键（产品ID）
     * @return 存在返回true，否则false
     */
    public boolean hasPosition(String positionId) {
        try {
            cacheLock.readLock().lock();
            // Unlike getPositionId, a key mapped to an empty value still counts as present.
            Map<String, String> positions = cachedPositions;
            if (remotePositions != null && !remotePositions.isEmpty()) {
                positions = remotePositions;
            }
            if (positions == null) {
                return false;
            }
            return positions.containsKey(positionId);
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * 启用强制加载模式，之后 isForceLoad 始终返回 true。
     */
    public void enableForceLoad() {
        // Nothing in this class clears the flag again.
        forceEnabled = true;
    }
}
