/*
 * Persists ad position configurations, display statistics and ad source settings as fastjson JSON
 * in MMKV stores opened through MmkvStoreProvider, and keeps two process-local caches in static
 * fields. Position configs live in one store keyed by position id. Statistics, source counts, the
 * HighEcpmPositionConfigBean and ad source settings share a second store under fixed keys, and a
 * string map has a store of its own. Loaders parse the stored JSON and report parse failures to
 * EventReporter with the raw text; the three stats loaders always return objects with non-null
 * maps. Stats saves run on TaskExecutor, and the event log calls are passed straight to ItemCache.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// 配置缓存
public class PositionConfigCache {

    /**
     * Store ids and keys, decoded once when the class loads. positionStoreId names the store of
     * per-position configs, and statsStoreId names the store shared by counts, stats, high-eCPM
     * and ad source data. stringMapStoreId serves both as a store id and as the key inside that
     * store; the rest are fixed keys inside these stores.
     */
    private static final String positionStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceCountsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String stringMapStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adSourceConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String positionStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceDailyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String publicConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Process-local set that markRecorded fills and isRecorded queries. It is not persisted, so it
     * starts empty in every new process.
     */
    private static final Set<String> recordedKeys = new HashSet<>();
    /**
     * In-memory fallback configs written by cachePositionConfig. getPositionConfig reads them only
     * when no persisted config exists for the id. Entries never reach MMKV and are lost with the
     * process.
     */
    private static final Map<String, PositionConfigBean> memoryConfigCache = new HashMap<>();

    /**
     * Forwards one section to ItemCache.saveItem and neither returns nor checks a result.
     */
    public static void recordEvent(Catalog.Section event) {
        long start = System.currentTimeMillis();
        ItemCache.saveItem(event);
        long cost = System.currentTimeMillis() - start;
        // Each method here uses this timing pattern: it prints the elapsed milliseconds since
        // start, plus a decoded suffix, only when they exceed this fixed threshold. The check
        // never changes what the method returns.
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the map that saveStringMap wrote, so both methods must keep using stringMapStoreId as
     * both store id and key. If parsing throws, the raw JSON is reported and null is returned.
     */
    public static Map<String, String> loadStringMap() {
        long start = System.currentTimeMillis();
        Map<String, String> resultMap = null;
        String json = null;
        try {
            MMKV tempStore = MmkvStoreProvider.openStore(PositionConfigCache.stringMapStoreId);
            json = tempStore.decodeString(PositionConfigCache.stringMapStoreId, null);
            resultMap = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }

    /**
     * True only if markRecorded was called with an equal string earlier in this process.
     */
    public static boolean isRecorded(String event) {
        long start = System.currentTimeMillis();
        boolean ret = recordedKeys.contains(event);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Reads the JSON stored under key in the position store and parses it into a
     * PositionConfigBean. A parse failure is reported with the key and the raw JSON, and the
     * method then returns null.
     */
    public static PositionConfigBean loadPositionConfig(String key) {
        long start = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        String json = null;
        try {
            MMKV tempStore = MmkvStoreProvider.openStore(PositionConfigCache.positionStoreId);
            json = tempStore.decodeString(key, null);
            // Only a non-null stored string is parsed, so an absent key returns null without any
            // error report.
            if (json != null) {
                positionConfigBean = JSON.parseObject(json, PositionConfigBean.class);
            }
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.adposId = key;
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        // Set after the try so that only a successfully parsed bean gets setConfigFromCache(true).
        if (positionConfigBean != null) {
            positionConfigBean.setConfigFromCache(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Delegates to ItemCache.hasCache, so the answer depends only on the event log cache and not
     * on any stored position config.
     */
    public static boolean isInitialized() {
        long start = System.currentTimeMillis();
        boolean ret = ItemCache.hasCache();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes asynchronously on TaskExecutor. stats is turned into JSON only when the task runs, so
     * changes made to it after this call can still appear in the stored copy. Write failures are
     * swallowed.
     */
    public static void saveTypeStats(TypeShowStats stats) {
        long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> {
            long time = System.currentTimeMillis();
            try {
                MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
                store.encode(PositionConfigCache.typeStatsKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
            long cost = System.currentTimeMillis() - time;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // This timing covers only handing the task to the executor, not the write itself.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the config under addposid through HandlerUtils.runOnUiThread instead of on the
     * calling thread. Callers that depend on the saved value can wait for runnable, which is
     * posted only after the write attempt.
     */
    public static void savePositionConfig(String addposid, PositionConfigBean positionConfigBean, Runnable runnable) {
        long start = System.currentTimeMillis();
        HandlerUtils.runOnUiThread(() -> {
            long time = System.currentTimeMillis();
            try {
                MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.positionStoreId);
                store.encode(addposid, JSON.toJSONString(positionConfigBean));
            } catch (Exception ignored) {
            } finally {
                // Placed in finally so that runnable is posted both after a successful write and
                // after a swallowed exception.
                HandlerUtils.postToMainThread(runnable);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1704856075081L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the whole AdConfig4 as JSON and the current time under lastUpdateKey.
     * loadSourceCounts reads the JSON and loadCreationTime reads the timestamp. A null config, or
     * one whose positionAdTypeConfigs is null or empty, leaves both stored values unchanged.
     */
    public static void saveSourceCounts(AdConfig4 adConfig4) {
        long start = System.currentTimeMillis();
        if (adConfig4 == null || adConfig4.positionAdTypeConfigs == null ||
                adConfig4.positionAdTypeConfigs.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
            String json = JSON.toJSONString(adConfig4);
            store.encode(PositionConfigCache.sourceCountsKey, json);
            // Written after the JSON, so if serializing or encoding the JSON throws, the timestamp
            // is not updated either.
            store.encode(PositionConfigCache.lastUpdateKey, System.currentTimeMillis());
        } catch (Exception ignored) {
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers the persisted config from loadPositionConfig and falls back to memoryConfigCache
     * only when that returns null. Example: after cachePositionConfig("p1", a) with nothing stored
     * for p1, this returns a. Once a config for p1 is saved to MMKV, the stored one wins and a is
     * no longer returned.
     */
    public static PositionConfigBean getPositionConfig(String addPosId) {
        long start = System.currentTimeMillis();
        PositionConfigBean bean = loadPositionConfig(addPosId);
        if (bean != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bean;
        }

        // The memory entry is returned as it is, without the setConfigFromCache flag that
        // loadPositionConfig applies.
        bean = memoryConfigCache.get(addPosId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bean;
    }

    /**
     * Same asynchronous pattern as saveTypeStats, writing under sourceDailyKey for
     * loadSourceDailyStats to read back.
     */
    public static void saveDailyStats(SourceDailyStats stats) {
        long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> {
            long time = System.currentTimeMillis();
            try {
                MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
                store.encode(PositionConfigCache.sourceDailyKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
            long cost = System.currentTimeMillis() - time;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever ItemCache.getCache gives, unchanged. appendEvent is the matching call that
     * hands a whole Catalog to ItemCache.saveCache.
     */
    public static Catalog loadEventLog() {
        long start = System.currentTimeMillis();
        Catalog evtLog = ItemCache.getCache();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return evtLog;
    }

    /**
     * Memory only: a later call for the same id replaces the earlier bean, and no method in this
     * class removes entries.
     */
    public static void cachePositionConfig(String addPosId, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        memoryConfigCache.put(addPosId, positionConfigBean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns getStgId() of the persisted config only when its getLimitStg() is null or empty, as
     * TextUtils.isEmpty judges it. It returns null otherwise, and also when no config is persisted
     * for positionId. Unlike getPositionConfig, it does not consult the in-memory fallback.
     */
    public static String getStrategyIdFor(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean bean = loadPositionConfig(positionId);
        // Example: a stored bean with getLimitStg() null and getStgId() "s1" yields "s1", while
        // the same bean with getLimitStg() "x" yields null.
        if (bean != null && TextUtils.isEmpty(bean.getLimitStg())) {
            String strategy = bean.getStgId();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategy;
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Forwards to ItemCache.updateItem, whereas recordEvent sends the same Catalog.Section type to
     * saveItem.
     */
    public static void logEvent(Catalog.Section evt) {
        long start = System.currentTimeMillis();
        ItemCache.updateItem(evt);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ad position show count
    public static void savePositionStats(PositionShowStats stats) {
        // Written asynchronously under positionStatsKey, where loadPositionStats reads it back.
        // Each task replaces the whole JSON, so after several quick calls the store holds the
        // snapshot from whichever task ran last.
        long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> {
            long time = System.currentTimeMillis();
            try {
                MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
                store.encode(PositionConfigCache.positionStatsKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
            long cost = System.currentTimeMillis() - time;
            if (cost > 1704856075081L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. A blank or missing value, or a parse failure, yields a new object with
     * creationTime set to now and an empty map, and a parsed object that lacks its map gets an
     * empty one. Example: stored JSON holding only creationTime keeps that stored time and gains
     * an empty ConcurrentHashMap here.
     */
    @NonNull
    public static PositionShowStats loadPositionStats() {
        long start = System.currentTimeMillis();
        PositionShowStats stats = null;
        String json = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
            json = store.decodeString(PositionConfigCache.positionStatsKey);
            if (!TextUtils.isEmpty(json)) {
                stats = JSON.parseObject(json, PositionShowStats.class);
            }
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        if (stats == null) {
            stats = new PositionShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.positionShowCounts == null) {
            stats.positionShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Unlike loadPositionStats, the stored string goes to JSON.parseObject with no blank check. A
     * null result or any exception leads to a fresh object with creationTime set to now and three
     * empty maps. Each map is also filled in on its own when a parsed object lacks it, so callers
     * can update counts without null checks.
     */
    public static TypeShowStats loadTypeStats() {
        long start = System.currentTimeMillis();
        TypeShowStats stats = null;
        String json = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
            json = store.decodeString(PositionConfigCache.typeStatsKey);
            stats = JSON.parseObject(json, TypeShowStats.class);
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        if (stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCounts = new ConcurrentHashMap<>();
            stats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCounts == null) {
            stats.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.totalTypeShowCounts == null) {
            stats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountsExcludeBingomobi == null) {
            stats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Parses the JSON array that saveAdSourceJson stored and indexes it by upper-cased platform.
     * Entries with a null platform are skipped. If two entries upper-case to the same key, the
     * later one replaces the earlier: platforms "abc" then "ABC" leave only the second. Failures
     * are swallowed without a report, and the map built so far, possibly empty, is returned.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long start = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs = new HashMap<>();
        try {
            MMKV store = MmkvStoreProvider.openStore(PositionConfigCache.statsStoreId);
            String json = store.decodeString(PositionConfigCache.adSourceConfigKey);
            // A null list from parseArray is allowed for below and leaves the map empty.
            List<AdSourceIDConfig> raw = JSON.parseArray(json, AdSourceIDConfig.class);
            if (raw != null) {
                for (AdSourceIDConfig item : raw) {
                    if (item.platform != null) {
                        configs.put(item.platform.toUpperCase(), item);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    /**
     * Hands a whole Catalog to ItemCache.saveCache. loadEventLog reads it back through getCache.
     */
    public static void appendEvent(Catalog cache) {
        long start = System.currentTimeMillis();
        ItemCache.saveCache(cache);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads back the JSON that saveSourceCounts wrote. If parsing throws, the raw text is reported
     * and null is returned. Unlike the stats loaders, no default object is built, so callers must
     * handle null.
     */
    public static AdConfig4 loadSourceCounts() {
        long start = System.currentTimeMillis();
        AdConfig4 adConfig4 = null;
        String json = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(statsStoreId);
            json = store.decodeString(sourceCountsKey, null);
            adConfig4 = JSON.parseObject(json, AdConfig4.class);
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig4;
    }

    /**
     * Synchronous counterpart of loadStringMap. It serializes the whole map and stores it under
     * stringMapStoreId inside the store of the same id, replacing any earlier map. Failures are
     * swallowed.
     */
    public static void saveStringMap(Map<String, String> adPositionBeans) {
        long start = System.currentTimeMillis();
        try {
            MMKV tempStore = MmkvStoreProvider.openStore(stringMapStoreId);
            tempStore.encode(PositionConfigCache.stringMapStoreId, JSON.toJSONString(adPositionBeans));
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronously replaces the single bean held under highEcpmKey in the stats store. Errors are
     * ignored, so a failed write leaves the previous value for loadHighEcpmConfig.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        long start = System.currentTimeMillis();
        try {
            MMKV store = MmkvStoreProvider.openStore(statsStoreId);
            String json = JSON.toJSONString(bean);
            store.encode(highEcpmKey, json);
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the parsed bean, or null when parsing throws, after reporting the raw JSON; no
     * default bean is built.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = null;
        String json = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(statsStoreId);
            json = store.decodeString(highEcpmKey, null);
            configBean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configBean;
    }

    /**
     * Writes into the same position store and key space as savePositionConfig, but on the calling
     * thread and with no callback, so the write is attempted before this method returns.
     */
    public static void saveConfigAndLog(String key, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        try {
            MMKV store = MmkvStoreProvider.openStore(positionStoreId);
            String json = JSON.toJSONString(bean);
            // Tracing comes before encode, so the JSON is logged even when the write then fails.
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            store.encode(key, json);
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adding an event that is already present changes nothing, and no method here removes entries
     * during the process.
     */
    public static void markRecorded(String event) {
        long start = System.currentTimeMillis();
        recordedKeys.add(event);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips null or empty input. Otherwise it passes json through ConfigLoader.decrypt and stores
     * the result under adSourceConfigKey, where loadAdSourceConfigs expects a JSON array. If
     * decrypt or the write throws, the previous stored value stays.
     */
    public static void saveAdSourceJson(String json) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(json)) {
            try {
                MMKV store = MmkvStoreProvider.openStore(statsStoreId);
                String result = ConfigLoader.decrypt(json);
                store.encode(adSourceConfigKey, result);
            } catch (Exception ignored) {
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the timestamp that saveSourceCounts writes under lastUpdateKey, so it reflects the
     * last source-count save that got that far. MMKV's decodeLong returns 0 for an absent key,
     * which means no such save has happened yet. No try surrounds these calls, so their exceptions
     * reach the caller.
     */
    public static long loadCreationTime() {
        long start = System.currentTimeMillis();
        MMKV store = MmkvStoreProvider.openStore(statsStoreId);
        long sdkInstall = store.decodeLong(lastUpdateKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkInstall;
    }

    /**
     * Same fallback rules as loadTypeStats, but for a single map. A null or failed parse yields a
     * fresh object with creationTime set to now, and a missing sourceShowCounts becomes an empty
     * ConcurrentHashMap.
     */
    public static SourceDailyStats loadSourceDailyStats() {
        long start = System.currentTimeMillis();
        SourceDailyStats stats = null;
        String json = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(statsStoreId);
            json = store.decodeString(sourceDailyKey);
            stats = JSON.parseObject(json, SourceDailyStats.class);
        } catch (Exception ex) {
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = json;
            response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.report(response);
        }
        if (stats == null) {
            stats = new SourceDailyStats();
            stats.creationTime = System.currentTimeMillis();
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.sourceShowCounts == null) {
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075081L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    public static class SourceDailyStats {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Three Integer-keyed count maps: two for the current day and one for totals. loadTypeStats
     * makes sure all three are non-null before returning.
     */
    public static class TypeShowStats {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi;
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * String-keyed counts, plus a creationTime that loadPositionStats sets to the current time
     * when it builds a fresh object.
     */
    public static class PositionShowStats {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
