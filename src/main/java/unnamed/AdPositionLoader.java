/*
 * Builds the loading structure for one ad position: each config item gets a platform source
 * resolved, an AdLoader created, and a series of filter, price and show-count checks, and the
 * loaders that pass are grouped under result observers and chains. loadPosition makes two passes.
 * Bid-config items go into one lazily created observer, SplashAdLoader2 when bidding and
 * WaterfallAdShower otherwise. Local-config items become AdLoaderChain objects linked through
 * setParent. loadSingleItem checks a single local item and reports the outcome in a LoadResult,
 * and fetchLoader and createLoader turn a config item into a configured loader. One ItemInfo.Stats
 * built per loadPosition call is shared by every ItemInfo that call creates.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告位加载器
 */
public class AdPositionLoader {
    /**
     * Checks one local config item and returns a LoadResult whose loader is set only when every
     * check passes; on any rejection the loader stays null and message holds the reason. The
     * checks run in a fixed order: debug filter, existing price against the item's third-party
     * eCPM, loader creation, bidding readiness, the three platform filters, then the show-count
     * cap. handled becomes true only when the debug filter rejects the item, and loadPosition uses
     * that to decide on its toast.
     */
    public static LoadResult loadSingleItem(LoadRequest request,
                                            PositionConfigBean.PositionConfigItem config,
                                            AdConfig4.PositionAdType positionAdType,
                                            @Nullable PositionFilter adFilter) {
        // Each return path below repeats the same elapsed-time check against this start time
        // before it returns the result.
        long methodStartTime = System.currentTimeMillis();
        LoadResult result = new LoadResult();

        // 从请求对象中提取参数
        String adPositionId = request.positionKey;
        boolean isBidStrategy = request.bidding;
        Context context = request.context;
        PositionConfigBean configBean = request.positionConfig;
        AdSlotController coreStrategy = request.strategy;
        
        // 从策略控制器中提取常用信息
        String adPositionTag = coreStrategy.getPositionId();
        UpdateListener2 listener = coreStrategy.getState();
        RequestOptions2 customRequestOptions = coreStrategy.getCallbackHolder();
        TimedString callbackListener = request.listener;
        // This value goes to fetchLoader, which hands it to the loader's setStartTime; the field
        // it is read from is named timeoutMillis.
        long startTime = request.timeoutMillis;
        // expireTime is forwarded to the loader through fetchLoader. overTime becomes the
        // loader-state timeout only if the item passes all checks.
        int uPaid = positionAdType.expireTime;
        int overtimeMillis = positionAdType.overTime;

        // 检查广告项是否被过滤
        if (adFilter != null && adFilter.accept(config)) {
            result.handled = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075054L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 已有价格不低于该项的三方价格时跳过加载
        Double mediationThresholdPrice = config.getThirdEcpm();
        // The double negation returns early only when the strategy is initialized, both its
        // current price and the item's third eCPM are non-null, and the price is at least the
        // eCPM. Example: price 12.0 and eCPM 10.0 skip the item; price 8.0 continues; a null on
        // either side also continues. handled stays false on this path.
        if (!(!coreStrategy.isInitialized() ||
                coreStrategy.getPrice() == null ||
                mediationThresholdPrice == null ||
                coreStrategy.getPrice() < mediationThresholdPrice)) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    config.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    mediationThresholdPrice +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    coreStrategy.getPrice() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075054L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 准备广告加载器
        AdLoader configuredLoader = fetchLoader(adPositionId,
                context,
                config,
                listener,
                customRequestOptions,
                callbackListener,
                startTime,
                adPositionTag,
                coreStrategy,
                uPaid);
        // fetchLoader returns null when no source exists for the platform and also when only a
        // CacheLoadTask could be built, so both cases end here.
        if (configuredLoader == null) { // 广告加载器未找到
            TraceLog.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform());
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075054L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The loader gets the whole position config before any of the later checks use it.
        configuredLoader.setPositionConfig(configBean);

        // 竞价策略检查
        if (isBidStrategy && !configuredLoader.isReady()) {
            configuredLoader.setAvailable(false);
            // 广告加载器资源未准备好
            EventReporter.reportEvent(configuredLoader.getLoaderState(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform());
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075054L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdId());
        // The three filters run in order and the first match wins, reporting reason 1, 2 or 3 on
        // the loader state. A rejected loader has already been created and configured, but it is
        // dropped.
        PlatformItemFilter platformItemFilter = new PlatformItemFilter();
        if (platformItemFilter.isExcludedPlatform(config)) {
            EventReporter.reportFilterReason(configuredLoader.getLoaderState(), 1);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075054L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (platformItemFilter.isEmptyPlatformMatch(config)) {
            EventReporter.reportFilterReason(configuredLoader.getLoaderState(), 2);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075054L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (platformItemFilter.isFilteredOut(config)) {
            EventReporter.reportFilterReason(configuredLoader.getLoaderState(), 3);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075054L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The checked flag is reset here and set to true only when the show-count cap below is
        // actually evaluated, so it records whether the cap applied to this item.
        configuredLoader.setChecked(false);
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 展示次数频控：价格达到门槛时按记录的展示次数限制加载
        String recordShowCountKey = config.getRecordShowCountKey();
        // The cap applies only when the item has a record key, the position's eCPM limit is not
        // Integer.MAX_VALUE (which this code treats as no limit), and the item's third eCPM is
        // non-null and at least that limit.
        if (recordShowCountKey == null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);
            int ecpmLimit = configBean.getEcpmLimit();
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            if (ecpmLimit == Integer.MAX_VALUE) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationThresholdPrice);
                if (mediationThresholdPrice != null) {
                    // The Double is unboxed and the int limit is widened for the comparison.
                    // Example: limit 50 and eCPM 60 apply the cap; eCPM 40 skips it and the loader
                    // is kept.
                    if (mediationThresholdPrice >= ecpmLimit) {
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = config.getMaxShowCount();
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + maxShowCount);
                        // The current show count is read from the AdStatsTracker singleton, keyed
                        // by the item's record key.
                        int showCount = AdStatsTracker.getInstance().getStringCount(recordShowCountKey);
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                        configuredLoader.setChecked(true);
                        // Reaching the maximum exactly also rejects. Example: max 3 with count 3
                        // reports reason 4 and drops the loader; count 2 keeps it, with checked
                        // already true.
                        if (showCount >= maxShowCount) {
                            EventReporter.reportFilterReason(configuredLoader.getLoaderState(), 4);
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long methodEndTime = System.currentTimeMillis();
                            long methodDuration = methodEndTime - methodStartTime;
                            if (methodDuration > 1704856075054L) {
                                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 设置广告加载的超时时间
        configuredLoader.getLoaderState().setTimeout(overtimeMillis);

        // 准备返回广告加载结果
        result.loader = configuredLoader;
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1704856075054L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the full load structure for a position in two passes. The first pass puts bid-config
     * loaders into a single observer. The second pass turns the local config into AdLoaderChain
     * objects linked by priority. If the first pass built an observer for the request's mode, that
     * observer is returned with the first chain as its parent strategy; otherwise the first chain
     * is returned, and it is null when the local list is empty.
     */
    public static AdLoaderChain loadPosition(LoadRequest request) {
        long methodStartTime = System.currentTimeMillis();
        
        // 从请求对象中提取参数
        String positionKey = request.positionKey;
        boolean bidding = request.bidding;
        Context contextStrategy = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdSlotController strategy = request.strategy;
        
        // 从策略控制器中提取常用信息
        String positionId = strategy.getPositionId();
        String customInfo = request.requestId;
        UpdateListener2 callback = strategy.getState();
        RequestOptions2 options = strategy.getCallbackHolder();
        TimedString listener1 = request.listener;
        // This timestamp is shared by every loader through fetchLoader and is also stored in the
        // shared stats container.
        long timestamp = request.timeoutMillis;

        // 获取配置信息常量
        final int autoPage = positionConfig.getAutoStrategyType();

        final boolean active = positionConfig.isAutoStrategy();
        final boolean enabled = positionConfig.isBidStrategy();
        // The bid config counts as usable only when bid strategy is on, the bid list is non-empty
        // and the config did not come from cache. Example: bid strategy on with a cached config
        // gives false, yet the first loop below still iterates the bid list.
        boolean useSDKLocalConfig = enabled && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();
        // Warnings are logged only when logging is enabled and bid strategy is on but its config
        // is unusable; the two branches separate the cached case from the other cases.
        if (TraceLog.isEnabled()) {
            if (enabled && !useSDKLocalConfig) {
                if (positionConfig.isConfigFromCache()) {
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        final String autoId = positionConfig.getAutoStrategyId();
        // Loaders produced by the second pass's per-item path are bound here, and the binder later
        // propagates to the observer unless the position uses the auto strategy.
        AdLoaderBinder manager = new AdLoaderBinder(positionId);

        // 获取规定的广告位类型
        int TTForceExpire = positionConfig.getAdPositionType();
        // 本地配置的广告位类型
        AdConfig4.PositionAdType positionAdType = AdConfigManager2.getInstance().getPositionConfig(TTForceExpire);
        int uPaid = positionAdType.expireTime;
        final int overtimeMillis = positionAdType.overTime;

        // A null bid list becomes an empty list, so the first loop simply does nothing.
        ArrayList<PositionConfigBean.PositionConfigItem> configs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> sdkLocalConfig = positionConfig.getAdConfig();
        // When the bid config is usable, the local list is replaced by one empty item. The second
        // loop then creates exactly one chain with label 1 and no loaders in it.
        if (useSDKLocalConfig) {
            // 竞价配置生效时只保留一个占位配置项
            sdkLocalConfig = new ArrayList<>();
            sdkLocalConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        // The item filter exists only in debug mode, and both passes share it.
        PositionFilter adFilter = null;
        if (AppBootstrap2.isDebugMode()) {
            adFilter = new AdPositionFilter();
        }

        // This one stats container, holding the listener and timestamp, is given to every ItemInfo
        // created in this call.
        ItemInfo.Stats sharedSharedDataContainer = new ItemInfo.Stats();
        sharedSharedDataContainer.setHandler(listener1);
        sharedSharedDataContainer.setTimestamp(timestamp);

        // Both observers are created lazily by the first chainable loader of the matching mode;
        // which one is used depends on request.bidding.
        WaterfallAdShower fallbackShower = null;
        SplashAdLoader2 splashAdLoader2 = null;
        boolean hasFilter = false;

        // First pass, over the bid-config items only.
        for (PositionConfigBean.PositionConfigItem config : configs) {
            // A debug-filtered item only raises hasFilter, which later shows a single toast.
            if (adFilter != null && adFilter.accept(config)) {
                hasFilter = true;
                continue;
            }
            AdLoader loader = fetchLoader(positionKey, contextStrategy, config, callback, options, listener1, timestamp, positionId, strategy, uPaid);
            // A platform without a usable loader is logged twice and skipped; fetchLoader has
            // already reported the event.
            if (loader == null) {
                String platform = config.getAdPlatform(); // 失败日志
                TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                TraceLog.error(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            loader.setPositionConfig(positionConfig);

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdId());
            PlatformItemFilter platformItemFilter = new PlatformItemFilter();
            // The same three filters as in loadSingleItem, with reason codes 1, 2 and 3; only an
            // item that passes all three is considered for a chain.
            if (platformItemFilter.isExcludedPlatform(config)) {
                EventReporter.reportFilterReason(loader.getLoaderState(), 1);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (platformItemFilter.isEmptyPlatformMatch(config)) {
                EventReporter.reportFilterReason(loader.getLoaderState(), 2);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!platformItemFilter.isFilteredOut(config)) { // 正常流程，不过滤
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A loader that cannot chain is dropped without any report.
                if (loader.canChain()) {
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setMeta(strategy);
                    // The index is 0 in this pass, whereas the second pass stores the item
                    // priority.
                    itemInfo.setIndex(0);
                    itemInfo.setTag(positionId);
                    itemInfo.setDescription(customInfo);
                    itemInfo.setCallback(callback);
                    itemInfo.setContext(contextStrategy);
                    itemInfo.setOwner(options);

                    itemInfo.setLabel(positionConfig.getStgId());
                    itemInfo.setSize(TTForceExpire);

                    itemInfo.setUrl(positionKey);
                    itemInfo.setLevel(positionConfig.getFillAdTargetNum());
                    itemInfo.setStats(sharedSharedDataContainer);
                    itemInfo.setActive(active);
                    itemInfo.setPageCount(autoPage);
                    itemInfo.setTitle(autoId);
                    itemInfo.setEnabled(enabled);

                    // In bidding mode a loader that is not ready gets event 508 and is left out of
                    // the observer.
                    if (bidding) {
                        if (!loader.isReady()) {
                            loader.setAvailable(false);
                            // 广告加载器资源未准备好
                            EventReporter.reportEvent(loader.getLoaderState(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform());
                            continue;
                        } else {
                            // Only the first ready loader's ItemInfo builds the observer; the
                            // ItemInfo built for later loaders is not used.
                            if (splashAdLoader2 == null) {
                                splashAdLoader2 = new SplashAdLoader2(itemInfo);
                                splashAdLoader2.setTimeoutMs(overtimeMillis);
                                // buildChain picks the lifecycle listener from the auto flag and
                                // bid-config usability, and wraps the observer itself.
                                splashAdLoader2.setListener(buildChain(splashAdLoader2, active, useSDKLocalConfig));
                            }
                            splashAdLoader2.addLoader(loader);
                            // Each loader's timeout is read back from the observer, so every
                            // loader in the group shares it.
                            loader.getLoaderState().setTimeout(splashAdLoader2.getTimeoutMs());
                        }

                    } else {
                        // Same lazy creation for the non-bidding observer, set up in the same way.
                        if (fallbackShower == null) {
                            fallbackShower = new WaterfallAdShower(itemInfo);
                            fallbackShower.setTimeoutMs(overtimeMillis);
                            fallbackShower.setListener(buildChain(fallbackShower, active, useSDKLocalConfig));
                        }
                        fallbackShower.addLoader(loader);
                        loader.getLoaderState().setTimeout(fallbackShower.getTimeoutMs());
                    }
                }
            } else {
                EventReporter.reportFilterReason(loader.getLoaderState(), 3);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Tracks the priority of the most recent chain, so that consecutive items with equal
        // priority share one chain.
        int lastSortId = -1;
        AdLoaderChain firstChain = null;
        AdLoaderChain lastChain = null;

        for (PositionConfigBean.PositionConfigItem config : sdkLocalConfig) {
            // 非自动策略且未使用竞价配置时逐项加载
            boolean fallback = !active && !useSDKLocalConfig;
            AdLoader loader;
            if (fallback) {
                // Each local item goes through loadSingleItem with the same request and debug
                // filter; a debug-filtered item ORs into hasFilter.
                LoadResult localLoadResult = AdPositionLoader.loadSingleItem(request, config, positionAdType, adFilter);
                hasFilter |= localLoadResult.handled;
                loader = localLoadResult.loader;
                if (loader == null) {
                    continue;
                }
                // Only loaders that passed every check reach the binder.
                manager.bindLoader(loader);
            } else {
                loader = null;
            }
            int label = config.getPriorityS();

            // Outside the per-item path every item gets label 1, so the first item opens the only
            // chain and later items reuse it without adding loaders.
            if (!fallback) label = 1;
            AdLoaderChain chain;
            // Grouping compares only against the previous label and does not sort. Example:
            // priorities 1, 1, 2, 1 give three chains, [1,1] then [2] then [1].
            if (lastSortId != label) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setMeta(strategy); // 策略
                itemInfo.setIndex(label);
                itemInfo.setTag(positionId);
                itemInfo.setDescription(customInfo);
                itemInfo.setCallback(callback);
                itemInfo.setContext(contextStrategy);
                itemInfo.setOwner(options);
                itemInfo.setLabel(positionConfig.getStgId());
                itemInfo.setUrl(positionKey);
                itemInfo.setStats(sharedSharedDataContainer);
                itemInfo.setSize(TTForceExpire);
                itemInfo.setLevel(positionConfig.getFillAdTargetNum());
                itemInfo.setStats(sharedSharedDataContainer);
                itemInfo.setActive(active);
                itemInfo.setPageCount(autoPage);
                itemInfo.setTitle(autoId);
                itemInfo.setEnabled(enabled);
                // 区分自动、竞价配置、普通广告链
                if (active) {
                    if (bidding) {
                        chain = new AdPositionHandler(itemInfo, positionConfig);
                    } else {
                        chain = new AdLoadController(itemInfo, positionConfig);
                    }
                } else if (useSDKLocalConfig) {
                    if (bidding) {
                        chain = new PositionAdWrapper(itemInfo, positionConfig);
                    } else {
                        chain = new AdPositionHandler2(itemInfo, positionConfig);
                    }
                } else {
                    if (bidding) {
                        chain = new AdSlotLoader(itemInfo);
                    } else {
                        chain = new WaterfallAdLoader(itemInfo);
                    }
                }
                // 结果通知
                AdLoadController5 resultObserver2 = bidding ? splashAdLoader2 : fallbackShower;
                if (resultObserver2 != null) {
                    chain.addObserver(resultObserver2);
                }
                // 设置超时时间
                chain.setTimeoutMs(overtimeMillis);
                // Each new chain becomes the parent of the previous one, so firstChain heads a
                // list that is walked through the parents.
                if (firstChain == null) {
                    firstChain = chain;
                } else {
                    lastChain.setParent(chain);
                }
                lastSortId = label;
            } else {
                // When the label repeats, the item is added to the current chain.
                chain = lastChain;
            }
            // Only the per-item path adds loaders; other paths leave the chain empty.
            if (fallback && loader != null) {
                chain.addLoader(loader);
            }
            lastChain = chain;
        }

        // One toast is shown no matter how many items were filtered in either pass.
        if (hasFilter) { // 经过过滤
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The observer is chosen by bidding mode, so an observer from the other mode is never
        // returned.
        AdLoadController5 resultObserver = bidding ? splashAdLoader2 : fallbackShower;
        // Token propagation through the binder happens only for non-auto positions, even when the
        // observer is null.
        if (!active) {
            manager.propagateToken(resultObserver, positionId);
        }

        // The observer takes priority over the chain list; firstChain is attached as its parent
        // strategy when one exists.
        if (resultObserver != null) {
            if (firstChain != null) {
                resultObserver.setParentStrategy(firstChain);
            }
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075053L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultObserver;
        }
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1704856075053L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return firstChain;
    }

    /**
     * Tries AdLoaderFactory6 first, then AdLoaderFactory3, and returns the first non-null loader.
     * Otherwise it builds a CacheLoadTask, so this method does not return null. fetchLoader treats
     * a CacheLoadTask result as failure.
     */
    public static AdLoader createLoader(Context context, BaseAdLoader2 adAdjust, PositionConfigBean.PositionConfigItem config, AdEventListener callback, RequestOptions2 options, String tag) {
        long methodStartTime = System.currentTimeMillis();

        AdLoader dspLoader = AdLoaderFactory6.createAdLoader(context, adAdjust, config, callback, options, tag);
        if (dspLoader != null) {
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075053L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return dspLoader;
        }

        AdLoader adnLoader = AdLoaderFactory3.createAdLoader(context, adAdjust, config, callback, options, tag);
        if (adnLoader != null) {
            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075053L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adnLoader;
        }

        AdLoader ENPTrans = new CacheLoadTask(context, adAdjust, config, callback, options, tag);
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1704856075053L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ENPTrans;
    }

    /**
     * Chooses the lifecycle wrapper around the given observer: AdLoadController4 for auto
     * positions, AdRequestController when the bid config is usable, and AdLoadController6
     * otherwise. Each branch assigns a new object, so the result is non-null.
     */
    private static AdLoadLifecycle buildChain(AdLoadController5 listener, boolean active, boolean useBidConfig) {
        long methodStartTime = System.currentTimeMillis();

        AdLoadLifecycle chain = null;

        if (active) {
            chain = new AdLoadController4(listener);
        } else {
            if (useBidConfig) {
                chain = new AdRequestController(listener);
            } else {
                chain = new AdLoadController6(listener);
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1704856075053L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chain;
    }

    /**
     * Resolves the ad source by platform name and turns the item into a configured loader. It
     * returns null in two cases: when no source exists (event 501) and when the factories produce
     * only a CacheLoadTask (event 502). Callers pass the position key as tag and the strategy's
     * position id as sceneId, and sceneId is what createLoader receives as its tag.
     */
    private static AdLoader fetchLoader(String tag,
                                        Context context,
                                        PositionConfigBean.PositionConfigItem config,
                                        UpdateListener2 dataChangeListener,
                                        RequestOptions2 requestOptions,
                                        TimedString listener,
                                        long timestamp,
                                        String sceneId,
                                        AdSlotController controller,
                                        int expireTime) {
        long methodStartTime = System.currentTimeMillis();

        AdLoader loader = null;
        String platform = config.getAdPlatform();
        BaseAdLoader2 adAdjust = AdSourceManager2.requireInstance().getSource(platform);
        // With no source, a CacheLoadTask on DefaultConfig is built only so that event 501 can be
        // reported on its loader state; null is returned.
        if (adAdjust == null) {
            // 找不到对应平台的广告源
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
            adAdjust = new DefaultConfig();

            CacheLoadTask cacheLoadTask_loader = new CacheLoadTask(context, adAdjust, config, dataChangeListener, requestOptions, sceneId);
            AdLoaderState loaderState = cacheLoadTask_loader.getLoaderState();
            EventReporter.reportEvent(loaderState, 501, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long methodEndTime1 = System.currentTimeMillis();
            long methodDuration1 = methodEndTime1 - methodStartTime;
            if (methodDuration1 > 1704856075054L) {
                System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            loader = createLoader(context, adAdjust, config, dataChangeListener, requestOptions, sceneId);
            // The setup runs before the instanceof check, so a CacheLoadTask also has its position
            // key set before event 502 is reported on it.
            loader.setTimedString(listener);
            loader.setStartTime(timestamp);
            // The slot is bound with the controller and the position key, which is also written to
            // both the loader and its state.
            loader.bindSlot(controller, tag);
            loader.setPositionKey(tag);
            loader.setExpireTime(expireTime);
            loader.getLoaderState().setPositionKey(tag);
            // A CacheLoadTask here means neither factory handled the platform, and it is treated
            // as no loader.
            if (loader instanceof CacheLoadTask) {
                AdLoaderState loaderState = loader.getLoaderState();
                EventReporter.reportEvent(loaderState, 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long methodEndTime1 = System.currentTimeMillis();
                long methodDuration1 = methodEndTime1 - methodStartTime;
                if (methodDuration1 > 1704856075054L) {
                    System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1704856075054L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 加载结果类，包装广告加载的结果信息
     */
    public static final class LoadResult {
        /**
         * Set only when the debug filter rejected the item; other rejections leave it false.
         */
        public boolean handled;
        /**
         * The reason text for a rejection; the success path leaves it unset.
         */
        public String message;
        /**
         * Non-null only when the item passed every check; it then already carries its timeout and
         * position config.
         */
        public AdLoader loader;
    }

    /**
     * 平台广告项过滤器
     */
    public static final class PlatformItemFilter {

        /**
         * 检查广告项是否被过滤
         *
         * @param configItem 广告配置项
         * @return true表示被过滤，false表示不过滤
         */
        public boolean isFilteredOut(PositionConfigBean.PositionConfigItem configItem) {
            // In the shown code this builds result as false and returns it on every path, after
            // one log call.
            long methodStartTime = System.currentTimeMillis();
            boolean result = false;

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 目前默认不过滤任何广告项

            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075053L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * 检查是否为排除的平台
         *
         * @param configItem 广告配置项
         * @return 目前总是false
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long methodStartTime = System.currentTimeMillis();
            boolean result = false;

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // If getAdPlatform returns null, this equals call throws NullPointerException; both
            // outcomes return false.
            if (configItem.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = false;
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long methodEndTime = System.currentTimeMillis();
                long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1704856075053L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075053L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * 检查平台是否为空平台匹配
         *
         * @param configItem 广告配置项
         * @return 目前总是false
         */
        public boolean isEmptyPlatformMatch(PositionConfigBean.PositionConfigItem configItem) {
            long methodStartTime = System.currentTimeMillis();
            boolean result = false;

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The platform is read into a local and compared by equals, so a null platform throws
            // NullPointerException here.
            String platform = configItem.getAdPlatform();
            configItem.getAdPositionType();
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = false;
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long methodEndTime = System.currentTimeMillis();
                long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1704856075053L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1704856075053L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Private, yet the outer class creates it with new, because Java lets the top-level class
         * reach private members of its nested classes.
         */
        private PlatformItemFilter() {
        }
    }

    /**
     * 加载请求对象，封装广告加载所需的所有参数
     */
    public static final class LoadRequest {
        /**
         * Passed to fetchLoader as the tag and stored as the url of each ItemInfo.
         */
        public String positionKey;
        /**
         * Chooses the bidding path: readiness checks, the SplashAdLoader2 observer and the bidding
         * chain types.
         */
        public boolean bidding;
        public Context context;
        public PositionConfigBean positionConfig;
        /**
         * Supplies the position id, state, callback holder and current price that both passes use.
         */
        public AdSlotController strategy;
        /**
         * Stored only as each ItemInfo's description.
         */
        public String requestId;
        /**
         * Given to every loader through setTimedString and to the shared stats container as its
         * handler.
         */
        public TimedString listener;
        /**
         * Used as the loaders' start time and as the stats timestamp.
         */
        public long timeoutMillis;
    }
}
