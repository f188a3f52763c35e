/*
 * Keeps one process-wide registry of ad loaders keyed by source id, built from a provider's
 * credential values and later from per-slot configs. Construction runs reload, which registers
 * each source through the resolver, records usable ids in loadedIds, and starts initialization
 * when an app config exists and the user session is not authenticated. loadConfigs adds sources
 * for slots not yet loaded, either by instantiating a class from sourceClasses or by resolving
 * again. Callers then look loaders up with getSource and drive them through loadSource,
 * initSource, initSources or setAllEnabled. The static configMap holds reflection configs keyed by
 * method name, separate from any instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源管理者
 *
 */
public class AdSourceManager2 {

    /**
     * 单例对象
     */
    private static AdSourceManager2 instance;

    /**
     * 广告源 id 与 类名的映射关系
     */
    private final static Map<String, Class<? extends BaseAdLoader2>> sourceClasses = new HashMap<>();

    /**
     * 存放广告源配置
     */
    private final static Map<String, ReflectionTarget> configMap = new HashMap<>();

    /**
     * Ids walked by initSources; it is declared empty here, so that loop visits no source and
     * initSources only marks itself done and starts preloading.
     */
    private final String[] sourceIds = {};

    /**
     * 广告源集合
     */
    private Map<String, BaseAdLoader2> sources;

    /**
     * Set once initSources finishes; after that, later calls to initSources return at once, and
     * reload does not reset it.
     */
    private boolean initialized = false;

    /**
     * Supplies the credential strings that reload passes to registerSource; it is fixed by the
     * first getInstance call.
     */
    private AdConfig2 provider;

    /**
     * Upper-cased ids of sources that resolved to a real loader or were instantiated; reload
     * clears sources but not this set.
     */
    private Set<String> loadedIds;

    /**
     * A null callback is accepted and ignored, so public callers may pass null.
     */
    private void notifyCallback(ResultCallback6 callback, boolean isSuccess, String msg) {
        if (null == callback) {
            return;
        }
        callback.onResult(isSuccess, msg);
    }

    /**
     * 获取一个 SourceManager 对象
     */
    public static AdSourceManager2 requireInstance() {
        // Throws instead of creating an instance, so getInstance must have run first with a
        // provider.
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 获取一个 SourceManager 对象
     */
    public static AdSourceManager2 getInstance(AdConfig2 provider) {
        // Only the first call builds the manager; later calls return the existing one and ignore
        // their provider argument.
        AdSourceManager2 inst = instance;
        if (instance == null) {
            synchronized (AdSourceManager2.class) {
                inst = instance;
                if (instance == null) {
                    instance = inst = new AdSourceManager2(provider);
                }
            }
        }
        return inst;
    }


    /**
     * 获取指定广告源配置
     *
     * @param id 源 id
     */
    @Nullable
    public static ReflectionTarget getConfig(String id) {
        // Returns null when nothing was registered under the id.
        return configMap.get(id);
    }


    private AdSourceManager2(AdConfig2 provider) {
        this.provider = provider;
        loadedIds = new HashSet<>();
        // reload reads the provider and adds to loadedIds, so both must be set before this call.
        reload();
    }


    /**
     * 是否可以初始化广告源
     */
    private boolean canInitialize() {
        // Without an app config, nothing is initialized at this point.
        if (null == AppBootstrap2.getAppConfig()) {
            return false;
        }
        // Sources initialize only while the session is not authenticated.
        return !UserSessionManager.getInstance().isAuthenticated();
    }

    /**
     * 注册广告源
     *
     * @param id      源 id
     * @param infoIds 源信息 id 集合
     * @return true 注册成功，false 注册失败
     */
    private boolean registerSource(String id, String... infoIds) {
        // Any empty credential skips the source entirely: nothing is put in sources and false is
        // returned.
        if (hasBlank(infoIds)) {
            return false;
        }
        // The loader is stored even when it is the DefaultConfig placeholder, but success is then
        // false and the id stays out of loadedIds.
        boolean success = addSourceInstance(id);
        // 添加源版本检测
        if (success && checkVersion(id)) {
            loadedIds.add(id.toUpperCase());
        }
        return success;
    }

    /**
     * 注册广告源配置类
     *
     * @param config {@link ReflectionTarget}
     */
    public static void registerConfig(ReflectionTarget config) {
        // Configs are keyed by methodName; a null config or an empty name is dropped, and a later
        // config with the same name replaces the earlier one.
        if (null != config && !TextUtils.isEmpty(config.methodName)) {
            configMap.put(config.methodName, config);
        }
    }

    /**
     * 版本检测
     *
     * @param id 源id
     * @return true 可以使用
     */
    private boolean checkVersion(String id) {
        // Versions are compared only in debug mode; other builds always pass.
        if (AppBootstrap2.isDebugMode()) {
            // 当前源版本号
            AdVersionRegistry.VersionInfo loadInfo = AdVersionRegistry.loadVersionInfo(id);
            // 目标源最小版本号
            AdVersionRegistry.VersionInfo targetInfo = AdVersionRegistry.getVersionInfo(id);
            // Fails hard when the loaded source reports a lower target code than the minimum, e.g.
            // loaded 3 against required 5 throws; a missing load info passes.
            if ((null != loadInfo) && (loadInfo.getTargetCode() < targetInfo.getTargetCode())) {
                // 检测不通过，抛出异常
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + targetInfo.getTargetName());
            }
        }
        // Reached only when no mismatch was thrown, so the method never returns false.
        return true;
    }

    /**
     * 添加广告源实例
     *
     * @param id 广告源 id
     * @return true 注册成功，false 注册失败
     */
    private boolean addSourceInstance(String id) {
        // resolveSource falls back to a DefaultConfig instead of null, so the put below stores a
        // value under the requested id.
        BaseAdLoader2 loader = resolveSource(id);
        sources.put(id, loader);
        // The placeholder type marks a failed resolution.
        return !(loader instanceof DefaultConfig);
    }

    /**
     * 判断是否有空字符串
     *
     * @return true 存在空值
     */
    private boolean hasBlank(String... strings) {
        // Having no values at all counts as no blank. Example: ("a", "") gives true, () gives
        // false, and {null} gives true because TextUtils.isEmpty treats null as empty.
        if (null == strings || strings.length == 0) {
            return false;
        }
        for (String string : strings) {
            if (TextUtils.isEmpty(string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike addSourceInstance, the loader is keyed by its own getSlotName rather than by id, and
     * a creation failure is only printed.
     */
    private void instantiateSource(String id, Class<? extends BaseAdLoader2> clazz) {
        BaseAdLoader2 loader = null;
        try {
            loader = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loader != null) {
            sources.put(loader.getSlotName(), loader);
            loadedIds.add(id.toUpperCase());
        }
    }

    /**
     * 重置广告源集合并注册各广告源
     */
    private void reload() {
        // Clears previous loaders so that sources holds only the registrations made below.
        if (null == this.sources) {
            this.sources = new HashMap<>();
        }else{
            this.sources.clear();
        }
        // Each call pairs a source id with the provider values it needs; a source with any empty
        // value is skipped, and the boolean result is not used.
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.showClose());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getImageUrlValue());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getSourceKeyValue());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getCacheFlag(), provider.getTagName());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getBidFloor());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getImageUrl(), provider.getAdSourceKey());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getAdSourceName());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getLogTag());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getMediaUrl());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getListenerClass(), provider.getRegion());
        // A null sub-id list becomes {null} so that hasBlank reports a blank and the source is
        // skipped; a null array would count as no blank.
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getSubIds() == null ? new String[]{null} : provider.getSubIds().toArray(new String[0]));
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getAppId());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),provider.getResolvedAdCode());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),provider.getLabel());
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),provider.getSourceUrl(),provider.getAdSourceId());

        // Initialization runs after all registrations, so initSources sees the full sources map.
        if (canInitialize()) {
            initSources();
        }
    }

    private void createSource(String id, String... infoIds) {
        // Only classes placed in sourceClasses can be created; an unknown id throws.
        Class<? extends BaseAdLoader2> clazz = sourceClasses.get(id);
        if (null == clazz) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Blank credentials log a warning and skip the source without touching sources or
        // loadedIds.
        if (hasBlank(infoIds)) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        BaseAdLoader2 loader = null;
        try {
            loader = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            TraceLog.warn(null, clazz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (loader != null) {
            // Keyed by the loader's slot name, while loadedIds receives the upper-cased id that
            // was passed in.
            sources.put(loader.getSlotName(), loader);
            loadedIds.add(id.toUpperCase());
            TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        }
    }

    /**
     * 获取已加载的广告源集合
     */
    public List<BaseAdLoader2> getSources() {
        // Returns a copy, so callers can change the list without affecting the map; the loaders
        // themselves are shared.
        return new ArrayList<>(sources.values());
    }

    /**
     * 获取已加载的广告源 id
     */
    public Set<String> getLoadedIds() {
        // A read-only view of the live set, so it also shows ids that loadConfigs adds later.
        return Collections.unmodifiableSet(loadedIds);
    }

    /**
     * 设置广告源开关
     *
     * @param isOn
     */
    public void setAllEnabled(boolean isOn) {
        if (sources == null) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Every stored loader, placeholders included, receives the new on or off state.
        for (BaseAdLoader2 loader : sources.values()) {
            loader.notifyState(isOn);
        }
    }

    /**
     * 初始化广告源
     */
    public void initSources() {
        if (initialized) {
            return;
        }
        for (String sourceId : sourceIds) {
            BaseAdLoader2 source = getSource(sourceId);
            // Missing ids and loaders that are already loading are skipped before the lock is
            // taken.
            if (null == source || source.isLoading()) {
                continue;
            }
            synchronized (sourceId) {
                // Checked again inside the lock because loading may have started after the first
                // check; loaders that are already available are not loaded again.
                if (!source.isLoading() && !source.isAvailable()) {
                    source.performLoad(AppBootstrap2.getApplication(), AppBootstrap2.getAppConfig());
                }
            }
        }
        initialized = true;
        // Preloading starts after the loop, and only on the first call.
        AdPreloader.getInstance().startPreload();
    }

    /**
     * 获取指定广告源
     *
     * @param id 广告源id
     */
    public BaseAdLoader2 getSource(String id) {
        return sources.get(id);
    }

    /**
     * 加载广告源配置
     */
    public void loadConfigs() {
        //获取广告源配置
        Map<String, AdSourceIDConfig> sourceConfigs = AdConfigManager3.getInstance().getAdSourceConfigs();
        Set<String> slotIds = sourceConfigs.keySet();
        for (String slotId : slotIds) {
            AdSourceIDConfig config = sourceConfigs.get(slotId);
            //过滤已经加载的广告源信息
            if (loadedIds.contains(slotId) || config == null) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Only non-empty appId, appKey and appSecret are kept, in that order; e.g. appId "a",
            // an empty appKey and appSecret "s" give ["a","s"], so hasBlank never rejects these
            // arrays and their length varies per slot.
            List<String> adSourceInfos = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                adSourceInfos.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                adSourceInfos.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                adSourceInfos.add(config.appSecret);
            }
            String[] id_infos = adSourceInfos.toArray(new String[0]);
            if (AppBootstrap2.isDebugMode()) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + " " + config.toString());
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + " " + id_infos.length);
            }
            // A class registered for the slot id is instantiated directly; otherwise the platform
            // id goes through the resolver path.
            if (sourceClasses.containsKey(slotId)) {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                createSource(config.platform, id_infos);
            } else {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                registerSource(config.platform, id_infos);
            }
        }
    }

    /**
     * 加载广告源
     *
     * @param id       广告源id
     * @param callback 回调结果
     */
    public void loadSource(final String id, final ResultCallback6 callback) {
        // A missing source reports failure; a loader that is already loading reports success with
        // an empty message instead of starting a second load.
        BaseAdLoader2 source = getSource(id);
        if (null == source) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (source.isLoading()) {
            notifyCallback(callback, true
                    , "");
            return;
        }
        // The loading state is checked again under the lock, and the callback then receives
        // whatever loadAd reports.
        synchronized (id) {
            if (!source.isLoading()) {
                source.loadAd(AppBootstrap2.getApplication(), AppBootstrap2.getAppConfig()
                        , new BaseAdLoader2.LoadCallback() {
                            @Override
                            public void onResult(boolean success, String msg) {
                                notifyCallback(callback
                                        , success, msg);
                            }
                        });
            } else {
                notifyCallback(callback, true
                        , "");
            }
        }
    }

    /**
     * 初始化指定广告源
     *
     * @param id 广告源id
     */
    public void initSource(String id) {
        // Unlike initSources, this skips the isAvailable check and ignores the initialized flag,
        // so an available loader is loaded again.
        BaseAdLoader2 source = getSource(id);
        if (null == source || source.isLoading()) {
            return;
        }
        synchronized (id) {
            if (!source.isLoading()) {
                source.performLoad(AppBootstrap2.getApplication(), AppBootstrap2.getAppConfig());
            }
        }
    }

    /**
     * 尝试解析源实例
     * 需要注册相关代码
     *
     * @param id 广告源id
     */
    public BaseAdLoader2 resolveSource(String id) {
        // Never returns null: an unresolved id is logged as an error and replaced by a
        // DefaultConfig placeholder, which addSourceInstance treats as a failed registration.
        BaseAdLoader2 loader = AdSourceResolver.resolveSource(id);
        if (null != loader) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        } else {
            TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loader = new DefaultConfig();
        }
        return loader;
    }
}
