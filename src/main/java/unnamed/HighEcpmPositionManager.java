/*
 * Keeps high-eCPM ad positions stocked by loading a position config bean, turning its pool and
 * error-pool entries into items, and starting one ad slot load per position whose cached loader
 * count is below the item's minCacheCount. startPreload fills pendingItems and loads them in
 * batches; each slot callback calls advanceQueue to start the next item, and the run ends when the
 * queue and the in-flight set loadedPositions are both empty. After any load whose cache is still
 * short, handleLoadResult schedules a delayed retry that grows linearly with positionCounts.
 * requestPosition, fetchPosition and loadPosition load one position outside the queue.
 * isPositionAllowed separately checks a position ID against per-type ID lists.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高 eCPM 广告位预加载管理器.
 *
 * <p>负责拉取高 eCPM 配置并预加载其中的广告位.
 */
public final class HighEcpmPositionManager {

    /**
     * Tag passed as the first TraceLog argument by most log calls in this class; its text is
     * produced by StringDecoder once, when the class is initialized.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 最近一次远程配置同步时间, 用于判断配置是否过期.
     */
    private long lastSyncTime;

    /**
     * 最近一次触发配置加载的时间.
     */
    private long lastLoadTime;
    /**
     * 最近一次请求配置的时间.
     */
    private long lastRequestTime;
    /**
     * 待加载的广告位项列表.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    /**
     * 正在加载的广告位类型集合.
     */
    private final Set<String> loadedPositions = new HashSet<>();

    /**
     * 各广告位当前重试次数统计.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();

    /**
     * 已安排延迟重新加载的广告位集合, 防止重复安排.
     */
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<String>());

    /**
     * 读写锁, 保护 {@link #loadedPositions} 的并发访问.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * 加载结果监听器列表.
     */
    private final List<ResultCallback11<AdSourceState>> listeners = new ArrayList<>();

    /**
     * 是否有全局预加载任务在运行.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * 通过单例持有者获取单例.
     */
    public static HighEcpmPositionManager obtainInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // The holder's static final INSTANCE is created once, when InstanceHolder is first
        // initialized, so every caller gets the same object and shares all of its mutable fields:
        // the queue, the in-flight set, retry counts and timestamps.
        HighEcpmPositionManager instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 加载结果分发入口.
     */
    public static void onLoadResult(HighEcpmPositionManager instance, boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static entry point used by the slot listeners in loadNextItem and loadPositionItem once
        // a load finishes; it forwards to handleLoadResult, which either stops or schedules a
        // delayed retry.
        instance.handleLoadResult(success, positionType, item);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发起新的远程配置拉取.
     * <p>
     * 先读取本地缓存作为兜底, 再向远程拉取最新配置. 若远程请求失败但本地有缓存,
     * 会用本地缓存兜底.
     *
     * @param callback 加载结果回调
     */
    public void fetchConfig(final LoadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Recorded before the request so that later loads started from this config can pass it to
        // adSlot.setConfig together with lastRequestTime.
        this.lastLoadTime = System.currentTimeMillis();

        // Read before the remote call so onError can fall back to it. Unlike loadConfig, this
        // method never checks expiry and always asks AdConfigManager for a fresh config.
        final HighEcpmPositionConfigBean cached = PositionConfigCache.loadHighEcpmConfig();
        // Raw LoadCallback: its onSuccess receives an Object and casts it to
        // HighEcpmPositionConfigBean before handing it to handleBean.
        AdConfigManager.getInstance(AppBootstrap2.getApplication()).loadHighEcpmConfig(new LoadCallback() {
            public void handleBean(HighEcpmPositionConfigBean data) {
                long callbackStart = System.currentTimeMillis();
                // Only a successful remote response moves lastSyncTime, which restarts the 12-hour
                // window that isConfigExpired measures.
                HighEcpmPositionManager.setLastSyncTime(HighEcpmPositionManager.this, System.currentTimeMillis());

                // 更新远程请求时间
                HighEcpmPositionManager.setLastRequestTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                // 更新高 eCPM 配置到 BottomAdPoolManager 中
                BottomAdPoolManager.getInstance().updateHighEcpmConfig(data);

                // The caller's callback runs before the bean is saved to PositionConfigCache, so
                // an exception thrown from that callback skips the save.
                callback.onSuccess(HighEcpmPositionManager.extractItems(HighEcpmPositionManager.this, data));
                PositionConfigCache.saveHighEcpmConfig(data);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075040L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 远程配置请求失败时使用缓存兜底.
             */
            @Override
            public void onError(String message) {
                long callbackStart = System.currentTimeMillis();
                // On failure only lastRequestTime moves; lastSyncTime stays where it was, so a
                // config that was expired stays expired and the next loadConfig will request
                // again.
                HighEcpmPositionManager.setLastRequestTime(HighEcpmPositionManager.this, System.currentTimeMillis());

                // The failure is reported through EventReporter before any fallback, with the
                // remote error message as resultInfo.
                ApiResult apiResult = new ApiResult();
                apiResult.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                apiResult.resultInfo = message;
                EventReporter.report(apiResult);

                // 远程请求失败时, 尝试读取本地缓存数据
                if (cached != null) {
                    // With a cached bean present the failure is hidden from the caller:
                    // BottomAdPoolManager is updated from the cache and the callback gets
                    // onSuccess with the cached items.
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 更新高 eCPM 配置到 BottomAdPoolManager 中
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(cached);
                    // 用缓存继续走正常加载流程
                    callback.onSuccess(HighEcpmPositionManager.extractItems(HighEcpmPositionManager.this, cached));
                } else {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No cached bean exists, so the original error message is passed to the
                    // caller's onError and no items are produced.
                    callback.onError(message);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075040L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long callbackStart = System.currentTimeMillis();
                // Unchecked cast; a response of another type fails here with a ClassCastException
                // before handleBean runs.
                handleBean((HighEcpmPositionConfigBean) o);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075040L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 兜底请求指定广告位的配置.
     * <p>
     * 当前预加载管理器未运行时, 针对具体广告位发起一次主动加载.
     *
     * @param positionType 广告位类型
     * @param reason       触发原因, 用于日志
     */
    public void requestPosition(String positionType, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // 全局预加载任务在运行, 直接返回
        if (running.get()) {
            // While a startPreload run holds the running flag, requests for single positions are
            // dropped. The queue is expected to cover them, and handleLoadResult can still
            // schedule retries.
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 指定广告位已安排重新加载, 直接返回
        if (loadingPositions.contains(positionType)) {
            // A delayed retry from handleLoadResult is already scheduled for this type, so a
            // second load is not started now.
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 配置缺失或缓存不足时, 发起兜底请求
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItem(positionType);
        // findItem returns null when the cached config is missing, older than 12 hours, or has no
        // entry for the type. All of these, and a type below its minimum cache, lead to
        // fetchPosition, which always goes to the remote config.
        if (item == null || !hasEnoughCache(item)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Goes through the singleton rather than this, which is the same object whenever this
            // manager was obtained through obtainInstance.
            obtainInstance().fetchPosition(positionType);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 单独拉取单个广告位配置并决定是否加载.
     *
     * @param positionType 目标广告位类型
     */
    public void fetchPosition(final String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        // Uses fetchConfig, not loadConfig, so a fresh remote config is requested even when the
        // cached one has not expired; the cache is used only if that request fails.
        fetchConfig(new LoadCallback() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackStart = System.currentTimeMillis();
                // A null or empty item list means the config has no positions at all, so the
                // method only logs and nothing is loaded.
                if (items == null || items.isEmpty()) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075039L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Linear scan that stops at the first item whose type, written as a decimal
                // string, equals positionType; later items with the same type are never
                // considered.
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        // Loads only when the cached loader count is below minCacheCount.
                        // fetchItem goes through loadPositionItem, which neither touches
                        // pendingItems nor advances the preload queue.
                        if (!HighEcpmPositionManager.isCacheEnough(HighEcpmPositionManager.this, item)) {
                            HighEcpmPositionManager.fetchItem(HighEcpmPositionManager.this, item);
                        } else {
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1704856075039L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                // No item carries this type, so nothing is loaded and only a log line is written.
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long callbackStart = System.currentTimeMillis();
                // Reached only when the remote request failed and no cached config existed,
                // because fetchConfig otherwise turns a failure into onSuccess.
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long callbackStart = System.currentTimeMillis();
                // Raw cast of the delivered Object to a List; the elements are then treated as
                // HighEcpmPositionConfigItem in handleItems.
                handleItems((List) o);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册加载结果监听器.
     */
    public void addListener(ResultCallback11<AdSourceState> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // No duplicate check: a listener added twice is notified twice for each load by
        // notifyListeners.
        listeners.add(listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除加载结果监听器.
     */
    public boolean removeListener(ResultCallback11<AdSourceState> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // ArrayList.remove drops only the first equal entry and returns false when the listener
        // was never added.
        boolean removed = listeners.remove(listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * 立即加载指定广告位.
     *
     * @param positionType 广告位类型
     */
    public void loadPosition(final String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Continues only while AdPreloader reports isLoading() as true; otherwise it logs and
        // returns. loadAdPosition relies on this method for delayed retries, so those retries are
        // subject to the same condition.
        if (!AdPreloader.getInstance().isLoading()) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 遍历查找指定广告位对应的配置项, 找到后触发加载
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        // Uses loadConfig, so a cached config younger than 12 hours is used without any network
        // request; only an expired or missing config triggers a remote call.
        loadConfig(new LoadCallback() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackStart = System.currentTimeMillis();
                if (items == null || items.isEmpty()) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075039L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    // Same matching rule as fetchPosition: the first item whose type string equals
                    // positionType decides, and it is loaded only when its cache is below minimum.
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!HighEcpmPositionManager.isCacheEnough(HighEcpmPositionManager.this, item)) {
                            HighEcpmPositionManager.fetchItem(HighEcpmPositionManager.this, item);
                        } else {
                            // The matched position already holds at least minCacheCount loaders,
                            // so no load is started.
                            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1704856075039L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long callbackStart = System.currentTimeMillis();
                // Only reached when loadConfig had no cached bean to fall back on after a failed
                // remote request.
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long callbackStart = System.currentTimeMillis();
                handleItems((List) o);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动高 eCPM 预加载流程.
     *
     * @param batchSize 每轮加载的广告位数量
     */
    public void startPreload(final int batchSize) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The compareAndSet result is not checked, so a call made while a run is active still goes
        // on to load the config and replace pendingItems.
        running.compareAndSet(false, true);

        loadConfig(new LoadCallback() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackStart = System.currentTimeMillis();
                // 将待加载的广告项放入待加载列表, 启动预加载
                HighEcpmPositionManager.setPendingItems(HighEcpmPositionManager.this, items);
                // Starts the first batch; later items are started one at a time by advanceQueue
                // from each slot callback.
                HighEcpmPositionManager.preloadPending(HighEcpmPositionManager.this, batchSize);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long callbackStart = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Clears the running flag when no config could be obtained, so requestPosition
                // stops dropping requests for single positions.
                HighEcpmPositionManager.getRunningFlag(HighEcpmPositionManager.this).compareAndSet(true, false);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long callbackStart = System.currentTimeMillis();
                handleItems((List) o);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载最新配置.
     * <p>
     * 读取本地缓存, 缓存过期或缺失时向远程拉取最新配置. 若远程请求失败但本地有缓存,
     * 会用本地缓存继续执行后续加载.
     *
     * @param callback 加载结果回调
     */
    private void loadConfig(final LoadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stamped on every call, even when the cached config is used without any request, and
        // later passed to adSlot.setConfig.
        this.lastLoadTime = System.currentTimeMillis();

        // Loaded first both to decide on expiry and to act as the fallback in onError.
        final HighEcpmPositionConfigBean cached = PositionConfigCache.loadHighEcpmConfig();

        // 缓存失效则请求, 返回最新数据
        if (this.isConfigExpired(cached)) {
            // Expired or missing: ask the remote config. The callback shapes match fetchConfig,
            // but this branch logs nothing before the fallback.
            AdConfigManager.getInstance(AppBootstrap2.getApplication()).loadHighEcpmConfig(new LoadCallback() {
                public void handleBean(HighEcpmPositionConfigBean data) {
                    long callbackStart = System.currentTimeMillis();
                    // Success restarts the expiry window, so loadConfig calls within the next 12
                    // hours use the cache.
                    HighEcpmPositionManager.setLastSyncTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                    // 更新远程请求时间
                    HighEcpmPositionManager.setLastRequestTime(HighEcpmPositionManager.this, System.currentTimeMillis());
                    // 更新高 eCPM 配置到 BottomAdPoolManager 中
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(data);

                    // 再执行 callback 的 onSuccess(), 进行高 eCPM 广告加载
                    callback.onSuccess(HighEcpmPositionManager.extractItems(HighEcpmPositionManager.this, data));
                    // Saved after the caller's callback returns; an exception from that callback
                    // skips the save.
                    PositionConfigCache.saveHighEcpmConfig(data);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075040L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String message) {
                    long callbackStart = System.currentTimeMillis();
                    // 更新远程请求时间
                    HighEcpmPositionManager.setLastRequestTime(HighEcpmPositionManager.this, System.currentTimeMillis());

                    ApiResult apiResult = new ApiResult();
                    apiResult.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    apiResult.resultInfo = message;
                    EventReporter.report(apiResult);

                    // 远程请求失败时, 尝试读取本地缓存数据
                    if (cached != null) {
                        // 更新高 eCPM 配置到 BottomAdPoolManager 中
                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(cached);
                        // 再执行 callback 的 onSuccess(), 进行高 eCPM 广告加载
                        callback.onSuccess(HighEcpmPositionManager.extractItems(HighEcpmPositionManager.this, cached));
                    } else {
                        // No cache to fall back on: the caller's onError runs, which for
                        // startPreload clears the running flag.
                        callback.onError(message);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075040L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long callbackStart = System.currentTimeMillis();
                    handleBean((HighEcpmPositionConfigBean) o);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075040L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // lastRequestTime is stamped even though no request was made here, while lastSyncTime
            // keeps the time of the last remote success.
            lastRequestTime = System.currentTimeMillis();

            // 更新高 eCPM 配置到 BottomAdPoolManager 中
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(cached);
            // cached is not null here because isConfigExpired treats a null config as expired, so
            // collectItems can dereference it.
            callback.onSuccess(collectItems(cached));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断配置是否过期（超过 12 小时未同步）.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        // 12 * 60 * 60 * 1000 = 43,200,000 ms. lastSyncTime starts at 0, so the first check in a
        // process always reports expired until a remote success sets it; a null config is expired
        // whatever the time.
        boolean expired = System.currentTimeMillis() - lastSyncTime > 12 * 60 * 60 * 1000L
                || config == null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 从配置中收集所有待处理的广告位项（含正常池配置与错误池配置）.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();
        // Pool items come before error-pool items, and queue order follows this list because
        // preloadItems and advanceQueue always take index 0. Duplicate types are kept.
        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            list.addAll(config.poolConfigs);
        }

        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            list.addAll(config.errorPoolConfigs);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 收集配置中的广告位项.
     */
    public static List extractItems(HighEcpmPositionManager manager, HighEcpmPositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge that lets the anonymous callbacks turn a bean into the combined item list;
        // it returns the same fresh list that collectItems builds.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = manager.collectItems(config);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 根据广告位类型在配置中查找对应的广告位项.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the cache on every call and searches it only when it is not expired. A cached
        // config is therefore ignored, and null returned, whenever the last remote sync is over 12
        // hours old or has not happened in this process.
        HighEcpmPositionConfigBean config = PositionConfigCache.loadHighEcpmConfig();

        if (!this.isConfigExpired(config)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = collectItems(config);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                // The int type is compared as text: type 7 matches "7" but not "07" or " 7".
                if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075041L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 过滤缓存已充足的项后, 按批量数加载待加载列表中的广告位.
     */
    private void preloadItems(int batchSize) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing to load: the run ends at once by clearing running and starting AdPreloader's
        // auto push.
        if (pendingItems == null || pendingItems.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().startAutoPush();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 过滤缓存已充足的广告位
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> filtered = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();
        // Collects the items whose positions already meet minCacheCount so they can be dropped
        // from the queue in one removeAll call.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) {
                filtered.add(item);
            }
        }
        // 从待加载列表中移除缓存已充足的配置项
        pendingItems.removeAll(filtered);

        // Every queued position was already stocked, so the run ends the same way as an empty
        // queue.
        if (pendingItems.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 启动自动推送
            AdPreloader.getInstance().startAutoPush();
            running.compareAndSet(true, false);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: batchSize 3 with 5 items left starts 3 loads, and the other 2 wait for
        // advanceQueue. A batchSize of 0 or less starts nothing and leaves running set.
        int count = Math.min(batchSize, pendingItems.size());
        for (int i = 0; i < count; i++) {
            // loadNextItem can drain several items itself, since a type already in flight calls
            // advanceQueue, so the list may empty before count iterations.
            if (pendingItems.isEmpty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075041L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 获取下一个即将加载的广告项
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem next = pendingItems.get(0);
            // Always index 0, because loadNextItem removes the item it handles, which shifts the
            // next one to the front.
            loadNextItem(next);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载下一个单广告位.
     */
    private void loadNextItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // 获取服务器返回的广告位类型
        final String positionType = String.valueOf(item.getAdPositionType());
        // 获取广告池 id
        final String adPoolId = item.getAdPoolId();

        // 检查该广告位是否正在加载, 防止重复触发
        if (isLoaded(positionType)) {
            // The type is already in loadedPositions, so this item is dropped from the queue
            // without a load and advanceQueue moves on. advanceQueue may call back into this
            // method, which makes the recursion as deep as the run of such items.
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // 将广告从待加载列表中移除
            this.pendingItems.remove(item);
            // 调用方法获取下一个广告并开始加载
            advanceQueue();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The pool ID is wrapped for AdSlotController; RequestOptions2 is passed with its
        // defaults.
        TimedString broadAdPool = new TimedString(adPoolId);
        // 请求选项
        RequestOptions2 options = new RequestOptions2();
        // 构建广告加载执行器
        final AdSlotController adSlot = new AdSlotController(AppBootstrap2.getApplication(), broadAdPool, options);
        // 添加广告结果监听器
        adSlot.attachListener(new AdListenerAdapter2() {
            // The order matters: the type leaves loadedPositions before advance, so
            // hasPendingLoads in advanceQueue can see the run as finished. Listeners are notified
            // next, and onLoadResult then decides whether to schedule a delayed refill.
            @Override
            public void onAdLoaded() {
                long callbackStart = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                // 广告位加载完成, 移除加载中标识
                HighEcpmPositionManager.removeLoaded(HighEcpmPositionManager.this, positionType);
                // 广告加载之后, 调用方法获取下一个广告并开始加载
                HighEcpmPositionManager.advance(HighEcpmPositionManager.this);
                // 到此, 该广告位已加载缓存完毕, 通知监听者
                HighEcpmPositionManager.notifyLoaded(HighEcpmPositionManager.this, adSlot.getLoadedResult(), item.getAdPositionType());
                // 发起延迟加载逻辑
                HighEcpmPositionManager.onLoadResult(HighEcpmPositionManager.this, true, positionType, item);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String e) {
                long callbackStart = System.currentTimeMillis();
                TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                // Failure also frees the type and advances the queue so one bad position does not
                // stall the run.
                HighEcpmPositionManager.removeLoaded(HighEcpmPositionManager.this, positionType);
                // 广告加载之后, 调用方法获取下一个广告并开始加载
                HighEcpmPositionManager.advance(HighEcpmPositionManager.this);

                // A retry is scheduled only if the item has at least one ad config or bid config;
                // otherwise a failed position is left alone.
                List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> bidConfig = item.getBidConfigs();
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfig != null && !bidConfig.isEmpty())) {
                    // 发起延迟加载逻辑
                    HighEcpmPositionManager.onLoadResult(HighEcpmPositionManager.this, false, positionType, item);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075039L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // The tag is built from a decoded prefix followed by the pool ID.
        adSlot.setExtraTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // 传入配置项与配置时间
        adSlot.setConfig(item, lastLoadTime, lastRequestTime);
        // 从待加载列表中移除
        this.pendingItems.remove(item);
        // 添加加载中标识
        addLoaded(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理单个广告位加载完成（无论成功或失败）.
     */
    private void handleLoadResult(boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // A success resets the retry count to 0, so the next delay for this type starts again from
        // minDuration. A failure leaves the count as it was.
        if (success) {
            resetPositionCount(positionType);
        }

        // 缓存已满足条件
        if (hasEnoughCache(item)) {
            // The position has reached its minimum, so no retry is scheduled and a count left over
            // from earlier failures stays stored.
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 已安排重新加载, 跳过
        if (loadingPositions.contains(positionType)) {
            // A retry for this type is already queued on the main thread; scheduling another would
            // load it twice.
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: with no stored count, 0 + 1 = 1 and computeDelay gives minDuration seconds.
        // After two retries the stored count is 2, so the next delay uses 3.
        int count = getPositionCount(positionType) + 1;
        int delay = computeDelay(count, item);
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);

        // 延迟 delay 毫秒后重新检查并加载
        HandlerUtils.postToMainDelayed(() -> {
            // Runs on the main thread after delay ms. count is the value captured now, which
            // loadAdPosition stores before loading again.
            loadAdPosition(item, positionType, count);
        }, delay);
        // 添加已安排重新加载标识
        loadingPositions.add(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟到期后重新检查缓存并加载指定广告位.
     */
    private void loadAdPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionType, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cache may have been refilled during the delay by another path, so it is checked
        // again before anything is loaded.
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 加载前再次检查缓存是否充足, 若补充完成则立即停止重试
        if (hasEnoughCache(item)) {
            // Refilled: the count goes back to 0 and the scheduled mark is cleared, which ends the
            // retry chain for this type.
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetPositionCount(positionType);
            // 移除已安排重新加载标识
            loadingPositions.remove(positionType);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 记录当前重试次数
        setPositionCount(positionType, count);

        // 移除已安排重新加载标识
        loadingPositions.remove(positionType);
        // 重新加载该广告位
        this.loadPosition(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置待加载列表.
     */
    public static List setPendingItems(HighEcpmPositionManager manager, List items) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the given list itself, not a copy, so later removals in preloadItems change the
        // caller's list.
        manager.pendingItems = items;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * 按批量数预加载待加载列表.
     */
    public static void preloadPending(HighEcpmPositionManager executor, int batchSize) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge from the startPreload callback into the private batch start.
        executor.preloadItems(batchSize);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取全局预加载运行标识.
     */
    public static AtomicBoolean getRunningFlag(HighEcpmPositionManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the live flag, so compareAndSet on the result changes this manager's state.
        AtomicBoolean flag = manager.running;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * 加载待加载列表中的下一项, 列表为空且无正在加载项时结束预加载.
     */
    private void advanceQueue() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each finished slot starts at most one new load, but loadNextItem may keep advancing
        // through items whose types are already in flight.
        if (!pendingItems.isEmpty()) {
            // 表示预加载广告队列中, 还有广告未加载完毕
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem next = pendingItems.get(0);
            loadNextItem(next);
        } else if (!hasPendingLoads()) {
            // 待加载列表为空且没有正在加载的广告位, 表示全部加载完成
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The run ends only when the queue is empty and no slot is in flight; otherwise the
            // last slot's callback calls advance again and reaches this point.
            running.compareAndSet(true, false);
            // 启动自动推送
            AdPreloader.getInstance().startAutoPush();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否还有正在加载的广告位.
     */
    private boolean hasPendingLoads() {
        long currentTimeMillis = System.currentTimeMillis();
        // A read lock is enough here because only the size of loadedPositions is read.
        this.cacheLock.readLock().lock();

        try {
            return this.loadedPositions.size() > 0;
        } finally {
            this.cacheLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断当前广告位是否达到最小缓存数量.
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        // The current count comes from AdLoaderCache4's main config for this type. Example: 2
        // cached with minCacheCount 3 gives false; a minCacheCount of 0 or less is always enough.
        int current = AdLoaderCache4.getMainConfig().countLoaders2(positionType, true);

        boolean enough = current >= item.minCacheCount;
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enough;
    }

    /**
     * 判断指定广告位是否达到最小缓存数量.
     */
    public static boolean isCacheEnough(HighEcpmPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge used by the fetchPosition and loadPosition callbacks.
        boolean enough = manager.hasEnoughCache(item);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enough;
    }

    /**
     * 指定广告位是否正在加载.
     */
    private boolean isLoaded(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.cacheLock.readLock().lock();
            // The read lock lets several threads check at once while addLoaded and
            // removeLoadedPosition take the write lock.
            return loadedPositions.contains(positionType);
        } finally {
            this.cacheLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 重置指定广告位的重试次数.
     */
    private void resetPositionCount(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // The entry is set to 0 rather than removed, so getPositionCount finds it without taking
        // the initializing branch.
        this.positionCounts.put(positionType, 0);
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知加载结果监听器.
     */
    private void notifyListeners(AdInfo2 adInfo, int positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each listener gets its own new AdSourceState built from the loaded result, the constant
        // 2 and the int position type.
        for (ResultCallback11<AdSourceState> listener : this.listeners) {
            listener.onResult(new AdSourceState(adInfo, 2, positionType));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知监听器指定广告位已加载.
     */
    public static void notifyLoaded(HighEcpmPositionManager manager, AdInfo2 adInfo, int positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge used by both slot listeners after a successful load.
        manager.notifyListeners(adInfo, positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 触发下一个广告位加载.
     */
    public static void advance(HighEcpmPositionManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge called from loadNextItem's slot listener after each finished load, success
        // or failure.
        manager.advanceQueue();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加加载中标识.
     */
    private void addLoaded(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.cacheLock.writeLock().lock();
            // Marks the type as in flight; isLoaded then stops both loadNextItem and
            // loadPositionItem from starting a second slot for it.
            this.loadedPositions.add(positionType);
        } finally {
            this.cacheLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除加载中标识.
     */
    private void removeLoadedPosition(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            // A type that is absent is ignored, because HashSet.remove simply returns false.
            loadedPositions.remove(positionType);
        } finally {
            cacheLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除指定广告位的加载中标识.
     */
    public static void removeLoaded(HighEcpmPositionManager manager, String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge used by every slot listener before any follow-up step runs.
        manager.removeLoadedPosition(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载指定广告位配置项.
     */
    public static void fetchItem(HighEcpmPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // Static bridge from the fetchPosition and loadPosition callbacks to a standalone load.
        manager.loadPositionItem(item);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行具体广告位请求.
     */
    private void loadPositionItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();
        TimedString broadAdPool = new TimedString(adPoolId);

        // One slot per type at a time: a type already in loadedPositions is skipped, whether its
        // slot came from the queue or from this method.
        if (isLoaded(positionType)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Unlike loadNextItem, this passes null options, sets no extra tag, and never removes
        // anything from pendingItems.
        final AdSlotController adSlot = new AdSlotController(AppBootstrap2.getApplication(), broadAdPool, null);
        adSlot.attachListener(new AdListenerAdapter2() {
            // No advance here because this load is outside the preload queue; it only frees the
            // type, notifies listeners and may schedule a refill.
            @Override
            public void onAdLoaded() {
                long callbackStart = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);

                HighEcpmPositionManager.removeLoaded(HighEcpmPositionManager.this, positionType);
                // 到此, 该广告位已加载缓存完毕, 通知监听者
                HighEcpmPositionManager.notifyLoaded(HighEcpmPositionManager.this, adSlot.getLoadedResult(), item.getAdPositionType());
                // 发起延迟加载逻辑
                HighEcpmPositionManager.onLoadResult(HighEcpmPositionManager.this, true, positionType, item);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075040L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String e) {
                // Unlike loadNextItem, a failure here always goes to onLoadResult, whether or not
                // the item has ad or bid configs.
                long callbackStart = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPositionManager.removeLoaded(HighEcpmPositionManager.this, positionType);
                // 发起延迟加载逻辑
                HighEcpmPositionManager.onLoadResult(HighEcpmPositionManager.this, false, positionType, item);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075040L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // 传入配置项与配置时间
        adSlot.setConfig(item, lastLoadTime, lastRequestTime);

        // Marked in flight only after setConfig; isLoaded is checked before the slot is built.
        this.addLoaded(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录最近一次请求配置的时间.
     */
    public static long setLastRequestTime(HighEcpmPositionManager manager, long lastRequestTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the stored value so callers can chain it; the callbacks ignore the result.
        manager.lastRequestTime = lastRequestTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastRequestTime;
    }

    /**
     * 记录最近一次配置同步时间.
     */
    public static long setLastSyncTime(HighEcpmPositionManager manager, long lastSyncTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // Writing this value is what moves the expiry window in isConfigExpired.
        manager.lastSyncTime = lastSyncTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastSyncTime;
    }

    /**
     * 更新指定广告位的重试次数.
     */
    private void setPositionCount(String positionType, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        // Called only from loadAdPosition just before a retry load, so the stored value is the
        // retry number that the next failure builds on.
        positionCounts.put(positionType, count);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 确保广告位计数条目存在, 不存在或为 null 时初始化为 0.
     */
    private void ensurePositionCount(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Covers both a missing key and a key mapped to null, so the unboxing in getPositionCount
        // cannot throw.
        if (positionCounts.containsKey(positionType)) {
            if (positionCounts.get(positionType) == null) {
                positionCounts.put(positionType, 0);
            }
        } else {
            positionCounts.put(positionType, 0);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定广告位的重试次数.
     */
    private int getPositionCount(String positionType) {
        long currentTimeMillis = System.currentTimeMillis();
        ensurePositionCount(positionType);
        // Safe to unbox because ensurePositionCount has just made sure a non-null value is
        // present.
        int count = positionCounts.get(positionType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 根据当前加载次数按步长线性计算延迟时间（返回毫秒）.
     */
    public static int computeDelay(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: minDuration 5, maxDuration 60, stepCount 12 gives steps 11 and interval 55 / 11
        // = 5, so count 1 gives 5, count 3 gives 15 and count 20 is capped at 60. A stepCount of 2
        // or less gives steps 1, so interval equals the whole range.
        int steps = Math.max(1, item.stepCount - 1);
        int range = item.maxDuration - item.minDuration;
        // Integer division truncates: min 0, max 10, stepCount 4 gives interval 3, so count 4
        // reaches 9, not 10. Only count 5 hits the cap.
        int interval = range / steps;
        int delay = Math.min(item.minDuration + (count - 1) * interval, item.maxDuration);
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Durations are in seconds and are returned in milliseconds; a delay above 2,147,483
        // seconds overflows int here.
        int delayMillis = delay * 1000;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delayMillis;
    }

    /**
     * 单例持有者, 提供线程安全的延迟初始化.
     */
    public static class InstanceHolder {
        /**
         * Created during holder class initialization, which the JVM runs once and serializes
         * across threads.
         */
        private static final HighEcpmPositionManager INSTANCE = new HighEcpmPositionManager();

        /**
         * 获取单例.
         */
        public static HighEcpmPositionManager getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            // Reads the already initialized static field; no locking is needed.
            HighEcpmPositionManager instance = InstanceHolder.INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075040L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * 根据高 eCPM 池配置判断当前请求是否被允许.
     * <p>
     * 当 {@link PositionConfigBean} 或 {@link AdConfig4} 任一为 null、池配置为空、未匹配到对应类型,
     * 或对应类型的 ID 列表为空时, 直接放行请求; 否则当前广告位 ID 命中 ID 列表时拦截.
     *
     * @param positionId 当前尝试加载的广告位 ID
     * @param positionConfig 广告位配置Bean
     * @return true 表示允许请求, false 表示直接返回
     */
    public boolean isPositionAllowed(String positionId, PositionConfigBean positionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // The pool lists come from AdConfig4 in PositionConfigCache, not from the high-eCPM bean
        // the preload uses.
        AdConfig4 adConfig = PositionConfigCache.loadSourceCounts();

        // Any missing input or an empty pool list means there is no rule to apply, so the request
        // is allowed.
        if (positionConfig == null || adConfig == null ||
                adConfig.highPoolConfigList == null ||
                adConfig.highPoolConfigList.size() == 0) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075041L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 调试模式下打印 highPoolConfigList
        if (AppBootstrap2.isDebugMode()) {
            // Debug builds only: the whole pool list, each type with its IDs, is joined into one
            // log line.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (AdConfig4.PoolConfig config : adConfig.highPoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(config.adType);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (config.positionIds != null) {
                    for (String id : config.positionIds) {
                        sb.append(id);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TraceLog.debug(logTag, sb.toString());
        }

        // The type of the position being requested picks which pool entry applies.
        int adPositionType = positionConfig.getAdPositionType();

        // 找到当前广告位类型对应的策略
        for (AdConfig4.PoolConfig config : adConfig.highPoolConfigList) {
            // The first pool entry with the same adType decides the result; later entries with
            // that type are never read.
            if (adPositionType == config.adType) {
                // An entry with no IDs blocks nothing, so every ID of this type is allowed.
                if (config.positionIds == null || config.positionIds.isEmpty()) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075041L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }

                // Despite its name, contain is true when the ID is absent. Example: IDs ["a","b"]
                // block "b" (false) and allow "c" (true).
                boolean contain = !config.positionIds.contains(positionId);
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + contain);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075041L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return contain;
            }
        }

        // 兜底：没有匹配到策略，默认全部允许
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075041L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No pool entry matches this type, so the request is allowed.
        return true;
    }

}
