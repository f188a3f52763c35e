/*
 * Fetches per-position ad configuration, high-eCPM pool strategies, preload data and
 * product-to-position mappings through one AdConfigApi held by a process-wide singleton. For a
 * position, loadAd hands the network result to loadConfig, or on failure to onLoadError, and
 * either may swap in a config from PositionConfigCache. loadConfig always ends in dispatchConfig,
 * and onLoadError does when a cached config exists; dispatchConfig fills a default ip and stamps
 * position and strategy fields onto every ad and bid item before calling a listener. The listener
 * built in loadConfig uses validateConfig to pick which PositionConfigCache save method stores the
 * config, then forwards the result to the position's target. The other loaders parse JSON with
 * fastjson and report straight to a LoadCallback, with pool configs stamped by fillPoolConfigs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AdConfigManager：针对广告配置封装了网络请求和缓存处理
 */
public class AdConfigManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set once by getInstance under double-checked locking; volatile lets other threads see a
     * fully constructed manager once the reference is non-null.
     */
    private static volatile AdConfigManager instance;
    /**
     * Every request in this class goes through this one loader, which is built from the
     * application context.
     */
    private final AdConfigApi configLoader; // 广告配置数据加载引擎
    private final BottomAdPoolLoader strategyStore;
    private final Context appContext;

    /**
     * Private so the only way in is getInstance; the context passed must be non-null because
     * getApplicationContext is called on it.
     */
    private AdConfigManager(Context context) {
        // Keeping the application context rather than the caller's context stops the process-wide
        // singleton from holding a short-lived component.
        this.appContext = context.getApplicationContext();
        configLoader = new AdConfigApi(this.appContext);
        strategyStore=new BottomAdPoolLoader();
    }

    /**
     * 处理网络返回的广告配置，需要时改用本地缓存的广告配置，然后分发
     *
     * @param appPosInfo 广告位信息
     * @param updated    网络返回的广告配置
     */
    private void loadConfig(Settings2 appPosInfo,
                                                        PositionConfigBean updated) {
        // markRecorded runs before the null check, so a position is recorded even when the network
        // config is null. A null config skips the cache lookup and reaches dispatchConfig as null,
        // which reports error -1 to the target.
        long startTime = System.currentTimeMillis();
        // 记录一下获取了广告配置
        PositionConfigCache.markRecorded(appPosInfo.getName());
        // Stays null unless the network config exists, asks for the preset strategy, and the cache
        // holds an entry for this position name.
        PositionConfigBean providedLocalCache = null; // 本地缓存的广告配置
        // The network config is marked as not coming from the local cache before any cache lookup
        // is attempted.
        if (updated != null) {
            // 使用网络广告策略
            updated.setLocalCacheConfig(false);
            // 使用预设策略时，优先加载本地缓存
            if (updated.isUsePreStg()) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + appPosInfo.getName());
                // Cache lookup is keyed by position name; on a miss the network config is
                // dispatched instead.
                providedLocalCache = PositionConfigCache.loadPositionConfig(appPosInfo.getName());
                if (providedLocalCache != null) {
                    if (AppBootstrap2.isDebugMode()) {
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(providedLocalCache));
                    }
                    // Records on the cached object why the local strategy was chosen, so whoever
                    // receives it can tell it did not come from the network.
                    providedLocalCache.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The anonymous listener below can only capture effectively final locals, and
        // providedLocalCache is reassigned above, so it is copied here.
        PositionConfigBean finalProvidedLocalCache = providedLocalCache;
        // 分发配置：有本地缓存时优先使用本地缓存
        final PositionConfigBean finalUpdated = updated;
        // When both exist the cached config wins over the network one. In the shown dispatchConfig
        // the listener is called before dispatchConfig returns.
        dispatchConfig(appPosInfo, new AdLoadCallback2() {
            @Override
            public void onSuccess(PositionConfigBean config) {
                long startTime = System.currentTimeMillis();
                // dispatchConfig only calls onSuccess after rejecting null and empty configs, so
                // this branch is taken for every config it delivers.
                if (config != null) {
                    // 根据配置是否有效选择不同的缓存方式
                    if (isConfigUsable(AdConfigManager.this, appPosInfo, config)) {
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + appPosInfo.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.saveConfigAndLog(appPosInfo.getName(), config);
                    } else {
                        PositionConfigCache.cachePositionConfig(appPosInfo.getName(), config);
                    }
                }

                // 回调参数
                if (appPosInfo.getTarget() != null) appPosInfo.getTarget().onSuccess(config);
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if(timeDiff>1704856074911L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Code and message are forwarded unchanged; with no target set the error is
                // dropped.
                if (appPosInfo.getTarget() != null) {
                    appPosInfo.getTarget().onError(code, message);
                }
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if(timeDiff>1704856074911L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, finalProvidedLocalCache != null ? finalProvidedLocalCache : finalUpdated);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Copies position, strategy, module, limit and ip fields from the bean onto each item in
     * place, overwriting what the items held, so each item carries its own context. A null list
     * returns with nothing changed.
     */
    private void applyBeanToItems(String adProductID, String adPositionID, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if(timeDiff>1704856074911L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (PositionConfigBean.PositionConfigItem pci : items) {
            pci.setVAdPosId(bean.getVAdPosId());
            pci.setVadPosName(bean.getVadPosName());
            // Product and position ids come from the caller, not the bean: dispatchConfig passes
            // the position title and name, fillPoolConfigs passes null and the pool id.
            pci.setAdProductID(adProductID);
            pci.setAdPositionID(adPositionID);
            pci.setStgId(bean.getStgId());
            pci.setStgName(bean.getStgName());
            pci.setCrowdId(bean.getCrowdId());
            pci.setModuleId(bean.getModuleId());
            pci.setModuleName(bean.getModuleName());
            pci.setCpAdPosId(bean.getCpAdPosId());
            pci.setAdPosName(bean.getAdPosName());
            pci.setAdPositionType(bean.getAdPositionType());
            pci.setAdPositionTypeName(bean.getAdPositionTypeName());
            // The bean's show limit becomes the item's max show count; the two fields have
            // different names.
            pci.setMaxShowCount(bean.getShowLimit());
            pci.setEcpmLimit(bean.getEcpmLimit());
            pci.setMuted(bean.getMuted());
            // dispatchConfig defaults the bean's ip before calling this, so items get the app key
            // when the bean had no ip.
            pci.setIp(bean.getIp());
            pci.setAutoStrategyId(bean.getAutoStrategyId());
            pci.setAutoStrategyType(bean.getAutoStrategyType());
            pci.setBidStrategyType(bean.getBidStrategyType());
        }
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074911L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 这里重新构造了一些数据，注意一下
     */
    private void dispatchConfig(Settings2 appPosInfo,
                                                            AdLoadCallback2 listener1, PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        // The algorithm-strategy flag is set and reported before the listener and emptiness
        // checks, so it happens even when nothing is delivered, including for an empty config.
        if (positionConfig != null && positionConfig.isAlgStrategy()) {
            PersistentCounter.getInstance().setFlagAndReport();
        }
        // 检查监听器是否存在
        if (listener1 == null) {
            // With no listener the method returns without filling items or reporting anything.
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if(timeDiff>1704856074911L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Null and empty configs both produce code -1, the same code toErrorPair uses for
        // unrecognised errors.
        if (positionConfig == null || positionConfig.isEmpty()) {
            listener1.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if(timeDiff>1704856074911L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Mutates the config itself, cached copies included, so later readers of this object see
        // the app key as its ip.
        if (TextUtils.isEmpty(positionConfig.getIp())) {
            positionConfig.setIp(AdConfigManager2.getInstance().getAppKey());
        }

        // Both the ad list and the bid list get the same context; either list may be null and is
        // then skipped.
        applyBeanToItems(appPosInfo.getTitle(), appPosInfo.getName(), positionConfig, positionConfig.getAdConfig());
        applyBeanToItems(appPosInfo.getTitle(), appPosInfo.getName(), positionConfig, positionConfig.getBidConfigs());

        // Only reached with a non-null, non-empty config whose items are already stamped.
        listener1.onSuccess(positionConfig);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074911L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a Volley error into a code and message. Default is -1 with the error's simple class
     * name and message. A server error keeps its own code and gets a prefix, a parse error gets
     * -500 plus its stack frames, and a timeout gets 500 with a fixed message.
     */
    private Pair<Integer, String> toErrorPair(VolleyError exception) {
        long startTime = System.currentTimeMillis();
        // 错误内容
        String error = exception.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage();
        // 错误码
        int errorCode = -1;
        // The server error is checked first, so its own error code takes precedence over the -1
        // default.
        if (exception instanceof YGServerError) {
            // 统一的服务器错误
            error = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            errorCode = ((YGServerError) exception).getErrorCode();
        } else if (exception instanceof ParseError) {
            // 解析错误
            StringBuilder exceptionTracer = new StringBuilder();
            // Every stack frame is appended after a separator, so the message grows with the depth
            // of the parse failure.
            for (StackTraceElement s : exception.getStackTrace()) {
                exceptionTracer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                exceptionTracer.append(s.toString());
            }
            error += exceptionTracer.toString();
            errorCode = -500;
        } else if (exception instanceof TimeoutError) {
            // 超时
            error = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorCode = 500;
        }

        Pair<Integer, String> p = new Pair<>(errorCode, error);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /**
     * Failure path of loadAd. A position without a weighted first mode falls back to its cached
     * config and dispatches it with the error as the reason. A position with one, or with no cache
     * entry, gets the mapped error instead.
     */
    private void onLoadError(Settings2 appPosInfo, VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean providedLocalCache;
        if (!appPosInfo.isFirstModeWithWeights()) { // 广告位没预设轮询策略
            // A miss here leaves providedLocalCache null and leads to the error callback below.
            providedLocalCache = PositionConfigCache.loadPositionConfig(appPosInfo.getName());
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 有本地轮询策略，直接报错即可
            providedLocalCache = null;
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        }

        // 本地缓存存在
        if (providedLocalCache != null) {
            // Marks the config as local, the opposite of what loadConfig sets on network configs.
            providedLocalCache.setLocalCacheConfig(true);
            Pair<Integer, String> errorPair = toErrorPair(error);
            // The reason has the form code, separator, message; for a timeout that is 500 followed
            // by the fixed timeout text.
            providedLocalCache.setUseLocalStgReason(errorPair.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPair.second);
            // Dispatches straight to the target rather than through loadConfig's listener, so no
            // PositionConfigCache save step runs on this path.
            dispatchConfig(appPosInfo, appPosInfo.getTarget(), providedLocalCache);
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 返回错误回调
        Pair<Integer, String> errorPair = toErrorPair(error);
        // With no target set the mapped error is dropped.
        if (appPosInfo.getTarget() != null) appPosInfo.getTarget().onError(errorPair.first, errorPair.second);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The context is only used by the call that creates the instance; later calls ignore their
     * argument.
     */
    public static AdConfigManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdConfigManager.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a manager.
                    if (instance == null) {
                        instance = new AdConfigManager(context);
                    }
                }
            } catch (Throwable e) {
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if(timeDiff>1704856074911L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // If the constructor throws, instance is never assigned, so the next call tries
                // again.
                throw e;
            }
        }
        // Reads the volatile field once so the returned value matches the one just checked.
        AdConfigManager manager= instance;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074911L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * 填充广告池所需参数
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
        // A pool id stands in for both the CP and virtual position ids and the pool name for the
        // position name. These are set before the items are stamped because applyBeanToItems reads
        // them from the bean. Items get a null product id and the pool id as position id.
        long startTime = System.currentTimeMillis();
        // A null list is skipped, so callers may pass any of the optional pool lists as they are.
        if (poolConfigs != null) {
            for (PositionConfigBean pos : poolConfigs) {
                pos.setCpAdPosId(pos.getAdPoolId());
                pos.setVAdPosId(pos.getAdPoolId());
                pos.setAdPosName(pos.getAdPoolName());
                applyBeanToItems(null, pos.getAdPoolId(), pos, pos.getAdConfig());
                applyBeanToItems(null, pos.getAdPoolId(), pos, pos.getBidConfigs());
            }
        }
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches preload data as plain JSON and parses it into a PreLoadBean. A null parse result
     * goes to onError with a fixed message; a request error goes to onError with the error's
     * message, which may itself be null.
     */
    public void preloadAd(LoadCallback<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        configLoader.requestPlainJson(dataBean -> {
            long startTime1 = System.currentTimeMillis();
            // Parsing goes through the JSON text rather than the JSONObject, so field mapping
            // follows fastjson's rules for PreLoadBean.
            PreLoadBean preLoadBeanEntities = JSON.parseObject(dataBean.toString(), PreLoadBean.class);
            if (preLoadBeanEntities != null) {
                callback.onSuccess(preLoadBeanEntities);
                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime1;
                if(timeDiff>1704856074912L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime1;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long startTime1 = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime1;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for one position's config. The outcome reaches the position's target through
     * loadConfig on success or onLoadError on failure, whenever configLoader invokes these
     * callbacks.
     */
    public void loadAd(Settings2 appPosInfo) {
        long startTime = System.currentTimeMillis();
        configLoader.requestAdConfig(appPosInfo, adConfig -> {
            // 分发请求成功的获取的广告配置
            loadConfig(appPosInfo, adConfig);
        }, error -> {
            // 分发失败的错误信息
            onLoadError(appPosInfo, error);
        });
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074911L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求prodId到posAdId的转换
     */
    public void loadProdIdMappings(LoadCallback<List<AdProdID2PosAdIDBean>> callback) {
        // Both a missing array field and a request error end in onError(null), so a caller cannot
        // tell the two apart.
        long startTime = System.currentTimeMillis();
        configLoader.requestJsonConfig(dataBean -> {
            long startTime1 = System.currentTimeMillis();
            JSONArray jsonArray = dataBean.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onError(null);
            } else {
                // Each array element is mapped to an AdProdID2PosAdIDBean by fastjson.
                callback.onSuccess(JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class));
            }
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime1;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long startTime1 = System.currentTimeMillis();
            callback.onError(null);
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime1;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求高价值广告位策略
     */
    public void loadHighEcpmConfig(LoadCallback<HighEcpmPositionConfigBean> callback) {
        // Success is handled by parseHighEcpmConfig; failure passes only the error's message to
        // the callback.
        long startTime = System.currentTimeMillis();
        configLoader.requestWithCount(dataBean -> {
            parseHighEcpmConfig(callback, dataBean);
        }, error -> {
            long startTime1 = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime1;
            if(timeDiff>1704856074912L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析网络请求返回的高价值广告位数据
     */
    private void parseHighEcpmConfig(LoadCallback<HighEcpmPositionConfigBean> callback, JSONObject dataBean) {
        // Unlike preloadAd, a null parse result is still passed to onSuccess, so callers of
        // loadHighEcpmConfig must accept null.
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highPositionConfig = JSON.parseObject(dataBean.toString(), HighEcpmPositionConfigBean.class);
        if (highPositionConfig != null) {
            // All four pool lists are stamped the same way; any of them may be null.
            fillPoolConfigs(highPositionConfig.poolConfigs);
            fillPoolConfigs(highPositionConfig.errorPoolConfigs);
            fillPoolConfigs(highPositionConfig.bottomAdPoolConfigs);
            fillPoolConfigs(highPositionConfig.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(highPositionConfig);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告配置是否有效
     *
     * @param appPosInfo 广告位信息
     * @param tempItem   广告配置
     * @return 是否有效
     */
    public static boolean isConfigUsable(AdConfigManager manager, Settings2 appPosInfo, PositionConfigBean tempItem) {
        // Static entry that delegates to the private validateConfig of the given manager, which
        // must be non-null.
        long startTime = System.currentTimeMillis();
        boolean b= manager.validateConfig(appPosInfo, tempItem);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns true only when the config neither uses the preset strategy nor is a bid strategy on
     * a position without weights. Example: bid strategy with an empty weights list gives false; no
     * bid strategy and no preset strategy gives true.
     */
    private boolean validateConfig(Settings2 appPosInfo, PositionConfigBean tempItem) {
        long startTime = System.currentTimeMillis();
        // 竞价策略且没有权重配置
        boolean mLocalLoadNeedRefresh = true;
        // A null weights list and an empty one are treated the same.
        boolean isWeightNoStrategy = tempItem.isBidStrategy() && (appPosInfo.getWeights() == null || appPosInfo.getWeights().size() == 0);
        boolean isRandomHit = tempItem.isUsePreStg();

        if (isRandomHit || isWeightNoStrategy) {
            mLocalLoadNeedRefresh = false;
        }
        // Logs only when tracing is on and the result is false; if both conditions hold, only the
        // preset-strategy message is written because it is checked first.
        if (TraceLog.isEnabled() && !mLocalLoadNeedRefresh) {
            if (isRandomHit) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appPosInfo.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isWeightNoStrategy) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appPosInfo.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if(timeDiff>1704856074912L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mLocalLoadNeedRefresh;
    }
}
