/*
 * Loads extra ads for the platforms that a remote service lists, but only when the caller's eCPM
 * reaches a configured threshold. loadAds checks the shared loadInProgress flag and compares the
 * eCPM, then calls fetchAbnormalParams, whose network request hands a list of per-platform
 * parameters, or null, to an Observer. That callback indexes the list by lower-cased platform
 * through buildPlatformMap. It then runs filterLoaders over four loader caches to collect matching
 * loaders, keyed by cache key or position id, and passes them to loadAll, which starts each loader
 * that canLoad accepts through startLoader. The flag is set before the request and cleared when
 * the eCPM check fails or when the callback ends, so calls made while a request is pending return
 * early.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 风控配置加载器。
 *
 */
public class AbnormalParamLoader {

    /**
     * 单次风控加载操作状态标识。
     */
    private static final AtomicBoolean loadInProgress = new AtomicBoolean(false);

    /**
     * 拉取风控广告参数配置。
     *
     * @param observer 回调
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        // Each method here times its own body: it records the entry time and, on each exit, prints
        // the elapsed milliseconds only when they exceed the constant recordTimesLong5. This check
        // never changes a result or a return path.
        long startTime = System.currentTimeMillis();
        // 接口信息
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        // The timeout from AppInfo2 only chooses which of two decoded strings becomes the first
        // argument below.
        long timeout = appInfo2.getTimeout();
        // The token built from the three decoded strings is used as the request URL, despite the
        // variable name deviceId.
        String deviceId = DeviceInfoHelper.buildUniqueToken(timeout == 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        ((JsonApiFetcher) JsonApiFetcher
                .newBuilder(AppBootstrap2.getApplication())
                .setUrl(deviceId)
                .setSuccessListener(response -> {
                    // This callback has its own timer, since it runs when the reply arrives, after
                    // fetchAbnormalParams has already returned.
                    long startTime1 = System.currentTimeMillis();
                    // data stays null unless a non-null response parses into a non-null
                    // AbnormalParamResp, so the observer sees null both for a missing body and for
                    // a failed parse.
                    List<AbnormalParamResp.AbnormalParam> data = null;

                    if (response != null) {
                        // The raw response body is logged only in debug mode.
                        if (AppBootstrap2.isDebugMode()) {
                            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // 解析响应 JSON 数据
                        AbnormalParamResp resp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            // The list from getRiskPlatforms is passed on as is; it may be null or
                            // empty, which the loadAds callback treats the same as a failure.
                            data = resp.getRiskPlatforms();
                        }
                    }

                    // The observer is null-checked, so a call without one still sends the request
                    // but discards the result.
                    if (observer != null) {
                        observer.onChanged(data);
                    }

                    long endTime = System.currentTimeMillis();
                    long recordTimesLong5 = 1704856075073L;
                    if ((endTime - startTime1) > recordTimesLong5) {
                        System.out.println((endTime - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    // Times only the error handling, as in the success callback.
                    long startTime1 = System.currentTimeMillis();

                    if (observer != null) {
                        // On error the observer gets null, the same value as an empty reply, so
                        // the loadAds callback takes its no-data branch and clears loadInProgress;
                        // without this call the flag would stay set and block every later load.
                        observer.onChanged(null);
                    }

                    long endTime = System.currentTimeMillis();
                    long recordTimesLong5 = 1704856075073L;
                    if ((endTime - startTime1) > recordTimesLong5) {
                        System.out.println((endTime - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(1)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1f))
                .build())
                .send();

        // This timing covers only building and sending the request, not waiting for the reply.
        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载风控广告。
     */
    public static void loadAds(Context context, double ecpm) {
        // loadAds returns at once in every case. Any fetch and the ad starts happen later, inside
        // the observer passed to fetchAbnormalParams.
        long startTime = System.currentTimeMillis();
        // 状态检查
        if (loadInProgress.get()) {
            // A call made while an earlier run is pending is logged and dropped, not queued. The
            // earlier run clears the flag either in its eCPM check or in its callback.
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is raised before the config lookup, so each later path must clear it. The
        // below-threshold branch and both callback exits do this.
        loadInProgress.set(true);
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 风控配置
        double configEcpm = 500D;
        // The threshold starts at 500 and is replaced by policy.riskEcpm when AdConfigManager2
        // returns a policy; with no policy the default of 500 holds.
        AdConfig4.RiskShowConfig policy = AdConfigManager2.getInstance().getPolicy();
        if (policy != null) {
            configEcpm = policy.riskEcpm;
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configEcpm);
        }

        // 配置比较
        if (ecpm < configEcpm) {
            // Example: with no policy, an ecpm of 450 is below 500, so the method logs both
            // values, clears the flag and returns without any network call, while 500 or 600 goes
            // on. If the policy sets riskEcpm to 800, an ecpm of 600 also stops here.
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + configEcpm);
            loadInProgress.set(false);
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 拉取风控广告配置
        fetchAbnormalParams(abnormalParams -> {
            // 接口数据为空，则退出
            long startTime2 = System.currentTimeMillis();
            // Null and empty lists both end the run here. The flag is cleared so that the next
            // loadAds call can fetch again.
            if (abnormalParams == null || abnormalParams.size() < 1) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadInProgress.set(false);
                long endTime2 = System.currentTimeMillis();
                long recordTimesLong5 = 1704856075073L;
                if ((endTime2 - startTime2) > recordTimesLong5) {
                    System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 风控平台相关配置
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = buildPlatformMap(abnormalParams);
            // The JSON dump of the platform map is written only in debug mode.
            if (AppBootstrap2.isDebugMode()) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(paramMap));
            }

            // 待加载的广告
            ArrayMap<String, AdLoader> willLoadAdCodeMap = new ArrayMap<>();

            // The four caches are scanned in this fixed order into one map. Because filterLoaders
            // uses put, a loader from a later cache replaces an earlier one with the same key, so
            // on a clash the cache scanned last wins. The last argument of each call only labels
            // that scan's log lines.
            filterLoaders(AdLoaderCache4.getSettings().getSortedSets(), paramMap, willLoadAdCodeMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache4.getMainConfig().getAllLoaderSets(), paramMap, willLoadAdCodeMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache4.getSharedHelper().getSortedSets(), paramMap, willLoadAdCodeMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache4.getConfig().getSortedSets(), paramMap, willLoadAdCodeMap, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 发起广告加载操作
            loadAll(context, willLoadAdCodeMap);

            // Cleared after loadAll returns, which ends this run. The next loadAds call may then
            // fetch again.
            loadInProgress.set(false);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime2 = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime2 - startTime2) > recordTimesLong5) {
                System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // Reached right after the request is sent, with the reply still to come through the
        // observer, so loadInProgress is still set when loadAds returns on this path.
        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 过滤出符合条件的待加载广告。
     *
     * @param colls        包含待加载广告的集合。
     * @param platformsMap 风控配置。
     * @param targetMap    待加载广告集合。
     * @param slotId       日志中使用的标识。
     */
    private static void filterLoaders(
            Collection<? extends SortedSet<CachedLoader>> colls,
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformsMap,
            ArrayMap<String, AdLoader> targetMap,
            String slotId
    ) {
        // A loader is kept only if its platform appears in platformsMap, its ad id and position
        // type are accepted, its eCPM is strictly above the platform's, and it is not a bidding
        // loader unless includeBid is set. Each kept loader is flagged with setRiskLoad(true) and
        // put into targetMap, which the caller owns and shares across scans. Each rejection is
        // logged and the scan moves on to the next loader.
        long startTime = System.currentTimeMillis();
        // 待检测广告是否为空
        if (colls == null || colls.isEmpty()) {
            // A null or empty collection only logs the slot label and adds nothing.
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 遍历待检测广告
        for (SortedSet<CachedLoader> sortedLoaders : colls) {
            // 待预拉取广告为空
            if (sortedLoaders == null) {
                // Null sets, null entries and entries without a loader are skipped, so one bad
                // element does not end the scan.
                continue;
            }
            for (CachedLoader cacheValue : sortedLoaders) {
                // 待检测广告加载器为空
                if (cacheValue == null) {
                    continue;
                }
                AdLoader loader = cacheValue.loader;
                if (loader == null) {
                    continue;
                }
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheValue.toString());
                // With no ad source, the platform falls back to a decoded string. Both sides are
                // lower-cased, so a source type of "Foo" matches a server platform of "foo".
                String platform = loader.getAdSource() != null ? loader.getAdSource().getSourceType() : StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!platformsMap.containsKey(platform.toLowerCase())) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformsMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam abnormalParam = platformsMap.get(platform.toLowerCase());
                // Guards a key that maps to a null value.
                if (abnormalParam == null) {
                    continue;
                }
                // The ad id check passes when the platform's ad id list contains either the
                // decoded string checked first or the loader's own ad id.
                if (!(abnormalParam.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || abnormalParam.getAdIds().contains(loader.getAdId()))) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                    continue;
                }
                // A position type list that contains -99 lets any position type through. Otherwise
                // the loader's getAdPosType must be in the list.
                if (!(abnormalParam.getAdPosTypes().contains(-99)
                        || abnormalParam.getAdPosTypes().contains(loader.getAdPosType()))) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPosType());
                    continue;
                }
                // The loader must beat the platform's eCPM strictly. With a platform eCPM of 200,
                // a loader at 300 passes, while a loader at 200 or 150 is skipped.
                if (abnormalParam.getEcpm() >= loader.getEcpm()) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalParam.getEcpm());
                    continue;
                }
                // Bidding and server-bidding loaders are kept only when the platform's includeBid
                // is true.
                if (!abnormalParam.isIncludeBid() && (loader.isBidding() || loader.isServerBidding())) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                // The map key is the cache key, or the position id when the cache key is null or
                // empty. Two kept loaders with the same key leave only the later one in targetMap.
                String keyCode = TextUtils.isEmpty(loader.getCacheKey()) ? loader.getPositionId() : loader.getCacheKey();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + keyCode);
                // The loader is marked here, before loadAll calls canLoad, so a loader that
                // canLoad later rejects still carries the mark.
                loader.setRiskLoad(true);
                targetMap.put(keyCode, loader);
            }
        }

        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检测广告是否可以预拉取。
     *
     * @param loader 待检测广告加载器。
     * @return true，可预拉取；false，暂不可预拉取。
     */
    private static boolean canLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The checks run in order, and the first match returns false. They reject a missing loader
        // or controller, a displaying, interstitial or video slot, or a slot for which any of four
        // cache lookups already returns a loader. It returns true only when every check passes.
        if (loader == null || loader.getSlotController() == null) {
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdSlotController adSlotController = loader.getSlotController();
        // These three checks read the loader's existing controller, not the new one that
        // startLoader builds.
        if (adSlotController.isDisplaying()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (adSlotController.isInterstitial()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (adSlotController.isVideo()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 已有缓存时不再预拉取
        if (AdLoaderCache4.getSettings().getLoader(adSlotController.getEffectivePositionId()) != null) {
            // The settings cache is looked up by the controller's effective position id.
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // When the controller's callback holder reports completed, willGarbageClean is true and
        // the main cache lookup below is skipped, so a loader held there does not block the load.
        boolean willGarbageClean = adSlotController.getCallbackHolder() != null && adSlotController.getCallbackHolder().isCompleted();
        // The main cache is queried with the request count and true as its second argument.
        if (!willGarbageClean && AdLoaderCache4.getMainConfig().obtainLoader(adSlotController.getRequestCount(), true) != null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The shared helper is queried with the status text, position id and getSlotId2. Any
        // non-null result blocks the load.
        if (AdLoaderCache4.getSharedHelper().createLoader(adSlotController.getStatusText(), adSlotController.getPositionId(), adSlotController.getSlotId2(), true) != null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The last cache is looked up by the request-count text.
        if (AdLoaderCache4.getConfig().getLoader(adSlotController.getRequestCountText()) != null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when none of the checks above matched.
        return true;
    }

    /**
     * 发起广告的加载操作。
     *
     * @param context 上下文。
     * @param loader  广告加载器。
     */
    private static void startLoader(Context context, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // 上下文或加载器为空
        if (context == null || loader == null) {
            // A null context or a null loader makes this method do nothing.
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new TimedString and a new AdSlotController are built from the loader's position id
        // alone; the loader object itself is not passed on. resetAndLoad on the new controller
        // starts the load.
        TimedString TimedString = new TimedString(loader.getPositionId());
        AdSlotController adSlotController = new AdSlotController(context, TimedString);
        adSlotController.resetAndLoad();

        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载所有广告。
     *
     * @param context   上下文。
     * @param diskOneKU 待加载广告集合。
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> diskOneKU) {
        long startTime = System.currentTimeMillis();
        // 待加载广告集合为空
        if (diskOneKU == null || diskOneKU.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long recordTimesLong5 = 1704856075073L;
            if ((endTime - startTime) > recordTimesLong5) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Set<String> keys = diskOneKU.keySet();
        // ArrayMap keys are unique, so each collected loader is checked and started at most once.
        // canLoad is run for each loader just before that loader's start, not for the whole batch
        // up front.
        for (String key : keys) {
            AdLoader loader = diskOneKU.get(key);
            if (loader != null && canLoad(loader)) {
                startLoader(context, loader);
            }
        }

        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建风控平台配置。
     *
     * @param abnormalParams 服务端返回的风控广告参数。
     * @return 风控广告平台配置。
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> abnormalParams) {
        long startTime = System.currentTimeMillis();
        // Keys are lower-cased platform names so that filterLoaders can match them regardless of
        // case. Each element and its platform must be non-null, since toLowerCase is called on the
        // platform. If two entries name the same platform in any case, the later entry replaces
        // the earlier one.
        ArrayMap<String, AbnormalParamResp.AbnormalParam> out = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam abp : abnormalParams) {
            out.put(abp.getPlatform().toLowerCase(), abp);
        }

        long endTime = System.currentTimeMillis();
        long recordTimesLong5 = 1704856075073L;
        if ((endTime - startTime) > recordTimesLong5) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The returned map has at most as many entries as the input list, fewer when platforms
        // repeat.
        return out;
    }
}
