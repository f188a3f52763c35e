/*
 * Holds one ad placement's configuration, which callers assemble with the nested AdConfigBuilder.
 * A caller chains setters on a builder from newBuilder() or builder(). build() then fills each
 * flagged property the builder never set from the static default methods and passes everything to
 * the positional constructor. Many getters return a stored value as is. The getResolved* family
 * and several other getters send a stored string through resolveSourceValue, which prefers an
 * entry from the AdConfigManager3 source configs and falls back to the stored value. A second
 * group of values sits in a Settings object that build() hands over by reference, so every config
 * built from one builder shares it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置对象，可通过 {@link AdConfigBuilder} 构建。
 */
public class AdConfig2 {

    /**
     * TYPE_DEFAULT and TYPE_SPLASH share the value 1, which is also what defaultAdTypeValue
     * returns. A config whose ad type was never set therefore compares equal to both constants,
     * while TYPE_NONE (0) and TYPE_FEED (2) are only reached by an explicit adType call.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_FEED = 2;

    /**
     * Filled with 1 by build() when the builder's adType was never called, so 0 here means
     * adType(0) was called on purpose.
     */
    private int adType;
    /**
     * No default method exists for this flag, so a builder that never calls enabled() yields
     * false; isEnabled reads it, while isEnabledFlag does not.
     */
    private boolean enabled;

    /**
     * Returned raw by getAppId; unlike many string fields here, no getter passes it through the
     * source configs.
     */
    private String appId;
    /**
     * getAppKey returns this raw, but getResolvedAppId2 uses it as the fallback of a field-0
     * lookup, so the two getters can give different strings for the same config.
     */
    private String appKey;
    /**
     * Fallback of getResolvedAppSecret, the only caller in this class that asks resolveSourceValue
     * for field 2.
     */
    private String appSecret;
    /**
     * getPosId does not return this directly: it is only the fallback when the looked-up source
     * config has no non-empty field-0 entry.
     */
    private String posId;
    /**
     * Serves as the fallback value of getResolvedAppId; no plain getter for it appears in this
     * class.
     */
    private String title;
    /**
     * getDescription swaps a null or empty value for a decoded default string instead of returning
     * it.
     */
    private String description;

    /**
     * Used as the fallback value of getAdSourceName, not as the name that picks a source config;
     * that name is a separate decoded string.
     */
    private String sourceName;
    private String sourceKey;
    private String sourceUrl;
    /**
     * One of two string fields with a public setter on the built config, the other being
     * placementId, so it can change after build().
     */
    private String sourceTag;

    /**
     * Writable after build() through setPlacementId; getPlacementId returns it without any
     * source-config lookup.
     */
    private String placementId;

    /**
     * Stored as the very list reference the builder received, so changes the caller makes to that
     * list later show through getTagList.
     */
    private List<String> tagList;

    private String sceneId;

    private String extraId;

    private String extraName;

    private boolean preload;

    /**
     * This String field is only the fallback of getResolvedAppKey2 (field 1). getLoaderClassName
     * reads the Supplier in Settings instead, so setting one never changes what the other returns.
     */
    private String loaderClassName;

    private Class<? extends UpdateTask> loaderClass;

    /**
     * Neither timeout nor retryCount has a default method or a set flag, so a builder that never
     * sets them yields 0.
     */
    private int timeout;
    private int retryCount;

    private String cacheKey;

    private String label;

    /**
     * Strategy type declared on AppBootstrap2; no default is applied, so an unset builder leaves
     * it null.
     */
    private AppBootstrap2.AdLoadStrategy loadStrategy;

    private String adCode;

    /**
     * Fallback for two lookups that differ only in the field they request: getResolvedBidFloor
     * asks for field 1 and getBidFloor for field 0.
     */
    private String bidFloor;

    private String fallbackId;

    private String channel;

    private String slotName;

    private String userId;

    private String pageId;
    private String keyword;

    private String callbackName;

    /**
     * When the builder never calls logTag, build() stores the string produced by
     * defaultLogTagValue. An explicit logTag(null) keeps null.
     */
    private String logTag;

    /**
     * Same rule as logTag: the decoded default is used only when the builder's traceId setter
     * never ran.
     */
    private String traceId;

    /**
     * Defaults to true, unlike most boolean flags here. An unset builder yields true, and only an
     * explicit useCache(false) turns it off.
     */
    private boolean useCache;

    private String region;

    private boolean cacheable;

    private String sdkVersion;

    private String appName;

    private String appVersion;

    private String deviceId;

    private String thirdPartyId;

    /**
     * getAdSlotId resolves this with field 0, so despite its plain name that getter can return a
     * source-config value in place of this one.
     */
    private String adSlotId;

    /**
     * Defaults to true when the builder never sets it; with useCache, one of only two defaults
     * that are true.
     */
    private boolean hasLogo;
    /**
     * Set only through the builder's showTimeout(boolean). The int overload writes
     * Settings.screenType and leaves this flag untouched.
     */
    private boolean showTimeout;
    private boolean clickable;
    /**
     * Read by isDebugMode and also by isEnabledFlag, isDebug and isToastEnabled, which all return
     * this same flag.
     */
    @Deprecated
    private boolean debugMode;

    private String skipText;

    private String redirectUrl;

    /**
     * getImageUrl and imageUrl() both resolve this with field 0 instead of returning it raw.
     */
    private String imageUrl;
    /**
     * Fallback of getResolvedAppKey (field 1). The builder's videoUrl(int) overload writes
     * Settings.videoMode, not this field.
     */
    private String videoUrl;

    /**
     * Written by autoPlay(boolean) only; autoPlay(int) goes to Settings.autoPlayMode.
     */
    private boolean autoPlay;
    private boolean muted;
    /**
     * Defaults to -1 when never set. Because of the set flag, an explicit closeDelay(0) stays 0
     * and is kept apart from the unset case.
     */
    private int closeDelay;
    private boolean fullScreen;
    private boolean loading;
    private boolean loadingCached;
    private boolean hasExtras;

    private String groupName;

    private Class<? extends Activity> activityClass;

    /**
     * Written only by the builder's tag(String); tag(boolean) stores Settings.autoRefresh instead.
     */
    private String tag;
    private String posTag;

    /**
     * Read by both getSortOrder and getSortOrderValue; 0 when never set.
     */
    private int sortOrder;

    private int weight;

    /**
     * The builder's flagLoader is an alias that stores into this same listener.
     */
    private AdLoadListener listener;

    /**
     * Replaceable after build() with setPolicy. getPolicyValue returns it typed as
     * AdResultCallback, which compiles only because AdPolicy is assignable to that type.
     */
    private AdPolicy policy;
    /**
     * Replaceable after build() with setCallback; the builder's callback setter supplies the first
     * value.
     */
    private Task callback;

    private Class<? extends AdTemplate> templateClass;

    /**
     * Null unless the builder set it, since defaultLogConfigsValue returns null; readers must
     * allow for a null array.
     */
    private LogConfigE[] logConfigs;

    private boolean reportEnabled;

    private List<String> subIds;

    /**
     * getTrackInfo and trackInfo() return this same reference.
     */
    private ParamEncoder trackInfo;

    /**
     * The only boolean flag the built config lets callers change, through setTestMode.
     */
    private boolean testMode;
    private boolean fromConfig;

    /**
     * When the builder never sets it, build() gives each config its own new empty HashMap.
     * getParams and its three aliases look keys up here.
     */
    private Map<String, List<String>> paramsMap;


    /**
     * Stores each argument as given, with no check, copy or default. build() depends on this exact
     * parameter order, which differs from the field order above, so a new property has to be added
     * here, in build(), in toBuilder and in the builder's toString together. The settings field
     * keeps its own new empty Settings; only build() replaces it.
     */
    public AdConfig2(int adType, boolean enabled, String appId, String appKey, String appSecret, String posId, String title, String sourceName, String sourceKey, String sourceUrl, String sourceTag, String placementId, String sceneId, String extraId, String extraName, int timeout, int retryCount, String cacheKey, String label, AppBootstrap2.AdLoadStrategy loadStrategy, String adCode, String bidFloor, String fallbackId, String channel, String slotName, String userId, String pageId, String loaderClassName, String callbackName, String keyword, boolean hasLogo, String logTag, String traceId, List<String> tagList, boolean cacheable, boolean preload, String region, String sdkVersion, String appName, String appVersion, String deviceId, String thirdPartyId, String adSlotId, boolean showTimeout, boolean clickable, boolean debugMode, String description, String skipText, String redirectUrl, String imageUrl, String videoUrl, boolean autoPlay, boolean muted, int closeDelay, boolean fullScreen, boolean loading, String groupName, boolean hasExtras, Class<? extends AdTemplate> templateClass, Class<? extends UpdateTask> loaderClass, AdPolicy policy, Task callback, Class<? extends Activity> activityClass, AdLoadListener listener, String posTag, String tag, boolean loadingCached, LogConfigE[] logConfigs, boolean reportEnabled, int sortOrder, List<String> subIds, int weight, ParamEncoder trackInfo, boolean useCache, boolean testMode, boolean fromConfig, Map<String, List<String>> paramsMap) {
        this.adType = adType;
        this.enabled = enabled;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.posId = posId;
        this.title = title;
        this.sourceName = sourceName;
        this.sourceKey = sourceKey;
        this.sourceUrl = sourceUrl;
        this.sourceTag = sourceTag;
        this.placementId = placementId;
        this.sceneId = sceneId;
        this.extraId = extraId;
        this.extraName = extraName;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.cacheKey = cacheKey;
        this.label = label;
        this.loadStrategy = loadStrategy;
        this.adCode = adCode;
        this.bidFloor = bidFloor;
        this.fallbackId = fallbackId;
        this.channel = channel;
        this.slotName = slotName;
        this.userId = userId;
        this.pageId = pageId;
        this.loaderClassName = loaderClassName;
        this.callbackName = callbackName;
        this.keyword = keyword;
        this.hasLogo = hasLogo;
        this.logTag = logTag;
        this.traceId = traceId;
        this.tagList = tagList;
        this.cacheable = cacheable;
        this.preload = preload;
        this.region = region;
        this.sdkVersion = sdkVersion;
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.thirdPartyId = thirdPartyId;
        this.adSlotId = adSlotId;
        this.showTimeout = showTimeout;
        this.clickable = clickable;
        this.debugMode = debugMode;
        this.description = description;
        this.skipText = skipText;
        this.redirectUrl = redirectUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.closeDelay = closeDelay;
        this.fullScreen = fullScreen;
        this.loading = loading;
        this.groupName = groupName;
        this.hasExtras = hasExtras;
        this.templateClass = templateClass;
        this.loaderClass = loaderClass;
        this.policy = policy;
        this.callback = callback;
        this.activityClass = activityClass;
        this.listener = listener;
        this.posTag = posTag;
        this.tag = tag;
        this.loadingCached = loadingCached;
        this.logConfigs = logConfigs;
        this.reportEnabled = reportEnabled;
        this.sortOrder = sortOrder;
        this.subIds = subIds;
        this.weight = weight;
        this.trackInfo = trackInfo;
        this.useCache = useCache;
        this.testMode = testMode;
        this.fromConfig = fromConfig;
        this.paramsMap = paramsMap;
    }

    /**
     * Each public default method only wraps a private *Value method. build() calls the public
     * ones, and only for flagged properties the builder never set.
     */
    public static String defaultTraceId() {
        // Clock reads bracket the work, and the elapsed milliseconds are printed with a decoded
        // suffix only when they exceed the fixed threshold in the check below. Many methods in
        // this class repeat this pattern around their single line of work.
        long $start = System.currentTimeMillis();
        String result = defaultTraceIdValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Weight falls back to 0 when the builder never calls weight().
     */
    private static int defaultWeightValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * fromConfig falls back to false.
     */
    private static boolean defaultFromConfigValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Reached by build() only when muted was never set; the result is false.
     */
    public static boolean defaultMuted() {
        long $start = System.currentTimeMillis();
        boolean result = defaultMutedValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * testMode falls back to false; setTestMode on the built config can still change it later.
     */
    private static boolean defaultTestModeValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * sortOrder falls back to 0, the same value an unflagged int would get.
     */
    private static int defaultSortOrderValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public static boolean defaultFromConfig() {
        long $start = System.currentTimeMillis();
        boolean result = defaultFromConfigValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 1 through defaultAdTypeValue, the value held by TYPE_DEFAULT and TYPE_SPLASH.
     */
    public static int defaultAdType() {
        long $start = System.currentTimeMillis();
        int result = defaultAdTypeValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Yields null through defaultLogConfigsValue, so logConfigs stays null unless the builder set
     * it.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long $start = System.currentTimeMillis();
        LogConfigE[] result = defaultLogConfigsValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * hasExtras falls back to false.
     */
    private static boolean defaultHasExtrasValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultTestMode() {
        long $start = System.currentTimeMillis();
        boolean result = defaultTestModeValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * loadingCached falls back to false.
     */
    private static boolean defaultLoadingCachedValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns null rather than an empty array, so code reading getLogConfigs on a default config
     * gets null.
     */
    private static LogConfigE[] defaultLogConfigsValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Yields true through defaultHasLogoValue, so a logo flag is on unless hasLogo(false) was
     * called.
     */
    public static boolean defaultHasLogo() {
        long $start = System.currentTimeMillis();
        boolean result = defaultHasLogoValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The value 1 here matches TYPE_DEFAULT and TYPE_SPLASH.
     */
    private static int defaultAdTypeValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns the decoded string from defaultLogTagValue, decoded anew on each call.
     */
    public static String defaultLogTag() {
        long $start = System.currentTimeMillis();
        String result = defaultLogTagValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * clickable falls back to false.
     */
    public static boolean defaultClickable() {
        long $start = System.currentTimeMillis();
        boolean result = defaultClickableValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Yields true; build() stores it whenever useCache was never called.
     */
    public static boolean defaultUseCache() {
        long $start = System.currentTimeMillis();
        boolean result = defaultUseCacheValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean defaultMutedValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * One of the two boolean defaults that are true, with defaultHasLogoValue.
     */
    private static boolean defaultUseCacheValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean defaultClickableValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultHasExtras() {
        long $start = System.currentTimeMillis();
        boolean result = defaultHasExtrasValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * -1 is the only negative default in this class; every other numeric default is 0 or 1.
     */
    private static int defaultCloseDelayValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public static int defaultSortOrder() {
        long $start = System.currentTimeMillis();
        int result = defaultSortOrderValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * debugMode falls back to false, and with it the three aliases that read that flag.
     */
    private static boolean defaultDebugModeValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultLoadingCached() {
        long $start = System.currentTimeMillis();
        boolean result = defaultLoadingCachedValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * fullScreen falls back to false.
     */
    private static boolean defaultFullScreenValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // field：-1 不映射，0 取 appId，1 取 appKey，2 取 appSecret
    private String resolveSourceValue(String rawValue, String sourceName, int field) {
        // The field rule above only applies when field is not -1. In that case sourceName must be
        // non-null, since it is upper-cased before any check. The source map is fetched from the
        // AdConfigManager3 singleton on every call, so a config built early still sees source
        // configs loaded later.
        long $start = System.currentTimeMillis();
        // 字段不映射直接返回
        if (field == -1) {
            // The -1 exit never consults the source configs or touches sourceName, so a null name
            // is harmless on this path.
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075126L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rawValue;
        }
        // Fetched anew each call rather than cached in this config, so later changes to the
        // manager's configs change what the getters return.
        Map<String, AdSourceIDConfig> sourceMap = AdConfigManager3.getInstance().getAdSourceConfigs();
        // Keys match in upper case only. A name of "abc" finds an entry stored under "ABC" but not
        // one stored under "Abc".
        String key = sourceName.toUpperCase();
        // Both containsKey and the null check below guard the read: a name that is absent, or
        // mapped to null, goes to the raw-value fallback.
        if (sourceMap.containsKey(key)) {
            AdSourceIDConfig cfg = sourceMap.get(key);
            if (cfg != null) {
                // field picks which property of the source config is taken. Any value other than
                // 0, 1 or 2 leaves sourceValue null and so ends in the fallback.
                String sourceValue = null;
                if (field == 0) {
                    sourceValue = cfg.appId;
                } else if (field == 1) {
                    sourceValue = cfg.appKey;
                } else if (field == 2) {
                    sourceValue = cfg.appSecret;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a blank entry never
                // overrides the raw value. Example: raw "r1", field 1, config appKey "k9" returns
                // "k9"; with an empty appKey it returns "r1".
                if (!TextUtils.isEmpty(sourceValue)) {
                    // Logs the source name and the chosen value before returning the config's
                    // entry.
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceValue);
                    long $cost = System.currentTimeMillis() - $start;
                    if ($cost > 1704856075126L) {
                        System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return sourceValue;
                }
            }
        }
        // Reached when the source is absent, maps to null, or has an empty entry for the requested
        // field. The raw value is returned unchanged, null included.
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawValue);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawValue;
    }

    /**
     * A new HashMap on every call, so configs built without paramsMap never share a map, and each
     * one's map can still be filled later through getParamsMap.
     */
    private static Map<String, List<String>> defaultParamsMapValue() {
        long $start = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean defaultDebugMode() {
        long $start = System.currentTimeMillis();
        boolean result = defaultDebugModeValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The default tag is decoded on every call, not cached.
     */
    private static String defaultLogTagValue() {
        long $start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int defaultWeight() {
        long $start = System.currentTimeMillis();
        int result = defaultWeightValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Yields -1 through defaultCloseDelayValue.
     */
    public static int defaultCloseDelay() {
        long $start = System.currentTimeMillis();
        int result = defaultCloseDelayValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Each call makes a fresh builder with its own Settings; builder() is an alias for this.
     */
    public static AdConfigBuilder newBuilder() {
        long $start = System.currentTimeMillis();
        AdConfigBuilder result = new AdConfigBuilder();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Declared with a raw Map return type, so build() passes the result into the Map<String,
     * List<String>> parameter without a type check.
     */
    public static Map defaultParamsMap() {
        long $start = System.currentTimeMillis();
        Map<String, List<String>> result = defaultParamsMapValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean defaultLoading() {
        long $start = System.currentTimeMillis();
        boolean result = defaultLoadingValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean defaultFullScreen() {
        long $start = System.currentTimeMillis();
        boolean result = defaultFullScreenValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The default trace id is decoded on every call, not cached.
     */
    private static String defaultTraceIdValue() {
        long $start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean defaultHasLogoValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean defaultLoadingValue() {
        long $start = System.currentTimeMillis();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getTag() {
        long $start = System.currentTimeMillis();
        String result = this.tag;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRedirectUrl() {
        long $start = System.currentTimeMillis();
        String result = this.redirectUrl;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSdkVersion() {
        long $start = System.currentTimeMillis();
        String result = this.sdkVersion;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Asks for field 0 of the source config named by the decoded string, and falls back to the
     * title field rather than to appId.
     */
    public String getResolvedAppId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.title, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live map, so entries put into it later are visible to getParams and its aliases.
     */
    public Map<String, List<String>> getParamsMap() {
        long $start = System.currentTimeMillis();
        Map<String, List<String>> result = this.paramsMap;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Requests field 1 of the named source config, with videoUrl as the fallback value.
     */
    public String getResolvedAppKey() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Requests field 1 like getResolvedAppKey but falls back to the String loaderClassName field;
     * the Supplier read by getLoaderClassName plays no part.
     */
    public String getResolvedAppKey2() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.loaderClassName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRetryCount() {
        long $start = System.currentTimeMillis();
        int result = this.retryCount;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A field-0 lookup whose fallback is the appKey field; getAppKey returns that same field with
     * no lookup.
     */
    public String getResolvedAppId2() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getTimeout() {
        long $start = System.currentTimeMillis();
        int result = this.timeout;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getGroupName() {
        long $start = System.currentTimeMillis();
        String result = this.groupName;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with appVersion as the fallback.
     */
    public String getResolvedAppVersion() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.appVersion, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoading() {
        long $start = System.currentTimeMillis();
        boolean result = this.loading;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel() {
        long $start = System.currentTimeMillis();
        String result = this.label;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDeviceId() {
        long $start = System.currentTimeMillis();
        String result = this.deviceId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes only this instance; the builder and other configs built from it keep their own
     * testMode value.
     */
    public void setTestMode(boolean testMode) {
        long $start = System.currentTimeMillis();
        this.testMode = testMode;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes only this config. placementId is not part of Settings, so other configs from the
     * same builder are unaffected.
     */
    public void setPlacementId(String placementId) {
        long $start = System.currentTimeMillis();
        this.placementId = placementId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceKeyValue() {
        long $start = System.currentTimeMillis();
        String result = this.sourceKey;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSortOrder() {
        long $start = System.currentTimeMillis();
        int result = this.sortOrder;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isUseCache() {
        long $start = System.currentTimeMillis();
        boolean result = this.useCache;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves with field 0, so this can return a source-config entry instead of the stored
     * adSlotId.
     */
    public String getAdSlotId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.adSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isPreload() {
        long $start = System.currentTimeMillis();
        boolean result = this.preload;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends UpdateTask> getLoaderClass() {
        long $start = System.currentTimeMillis();
        Class<? extends UpdateTask> result = this.loaderClass;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with callbackName as the fallback.
     */
    public String getResolvedCallbackName() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.callbackName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replays every constructor-held value through the builder's setters, each flagged one
     * included, so build() on the copy keeps these values instead of reapplying defaults. For
     * example, a closeDelay of 0 stays 0 rather than becoming -1. The String and boolean overloads
     * are the ones chosen, so showTimeout, autoPlay, videoUrl, tag and loaderClassName land in
     * builder fields, not in Settings. The new builder holds its own new Settings, so no Settings
     * values come across. tagList, paramsMap and logConfigs are passed as the same references.
     */
    public AdConfigBuilder toBuilder() {
        long $start = System.currentTimeMillis();
        AdConfigBuilder result = new AdConfigBuilder().adType(this.adType).enabled(this.enabled).appId(this.appId).appKey(this.appKey).appSecret(this.appSecret).posId(this.posId).title(this.title).sourceName(this.sourceName).sourceKey(this.sourceKey).sourceUrl(this.sourceUrl).sourceTag(this.sourceTag).placementId(this.placementId).sceneId(this.sceneId).extraId(this.extraId).extraName(this.extraName).timeout(this.timeout).retryCount(this.retryCount).cacheKey(this.cacheKey).label(this.label).loadStrategy(this.loadStrategy).adCode(this.adCode).bidFloor(this.bidFloor).fallbackId(this.fallbackId).channel(this.channel).slotName(this.slotName).userId(this.userId).pageId(this.pageId).loaderClassName(this.loaderClassName).callbackName(this.callbackName).keyword(this.keyword).hasLogo(this.hasLogo).logTag(this.logTag).traceId(this.traceId).tagList(this.tagList).cacheable(this.cacheable).preload(this.preload).region(this.region).sdkVersion(this.sdkVersion).appName(this.appName).appVersion(this.appVersion).deviceId(this.deviceId).thirdPartyId(this.thirdPartyId).adSlotId(this.adSlotId).showTimeout(this.showTimeout).clickable(this.clickable).debugMode(this.debugMode).description(this.description).skipText(this.skipText).redirectUrl(this.redirectUrl).imageUrl(this.imageUrl).videoUrl(this.videoUrl).autoPlay(this.autoPlay).muted(this.muted).closeDelay(this.closeDelay).fullScreen(this.fullScreen).loading(this.loading).groupName(this.groupName).hasExtras(this.hasExtras).templateClass(this.templateClass).loaderClass(this.loaderClass).policy(this.policy).callback(this.callback).activityClass(this.activityClass).listener(this.listener).posTag(this.posTag).tag(this.tag).loadingCached(this.loadingCached).logConfigs(this.logConfigs).reportEnabled(this.reportEnabled).sortOrder(this.sortOrder).subIds(this.subIds).weight(this.weight).trackInfo(this.trackInfo).useCache(this.useCache).testMode(this.testMode).fromConfig(this.fromConfig).paramsMap(this.paramsMap);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isHasLogo() {
        long $start = System.currentTimeMillis();
        boolean result = this.hasLogo;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the policy for this config only; getPolicy and getPolicyValue both see the new
     * value.
     */
    public void setPolicy(AdPolicy policy) {
        long $start = System.currentTimeMillis();
        this.policy = policy;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Field-0 lookup with adCode as the fallback.
     */
    public String getResolvedAdCode() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSourceUrl() {
        long $start = System.currentTimeMillis();
        String result = this.sourceUrl;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends Activity> getActivityClass() {
        long $start = System.currentTimeMillis();
        Class<? extends Activity> result = this.activityClass;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-1 lookup with keyword as the fallback.
     */
    public String getResolvedKeyword() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.keyword, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTraceId() {
        long $start = System.currentTimeMillis();
        String result = this.traceId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends AdTemplate> getTemplateClass() {
        long $start = System.currentTimeMillis();
        Class<? extends AdTemplate> result = this.templateClass;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getWeight() {
        long $start = System.currentTimeMillis();
        int result = this.weight;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-1 lookup on bidFloor; getBidFloor does the field-0 lookup on the same fallback.
     */
    public String getResolvedBidFloor() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.bidFloor, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPosTag() {
        long $start = System.currentTimeMillis();
        String result = this.posTag;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getTagList() {
        long $start = System.currentTimeMillis();
        List<String> result = this.tagList;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEnabled() {
        long $start = System.currentTimeMillis();
        boolean result = this.enabled;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isAutoPlay() {
        long $start = System.currentTimeMillis();
        boolean result = this.autoPlay;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with thirdPartyId as the fallback.
     */
    public String getResolvedThirdPartyId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.thirdPartyId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getExtraName() {
        long $start = System.currentTimeMillis();
        String result = this.extraName;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Named like a plain getter but resolves imageUrl with field 0; imageUrl() delegates here.
     */
    public String getImageUrl() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUserId() {
        long $start = System.currentTimeMillis();
        String result = this.userId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFromConfig() {
        long $start = System.currentTimeMillis();
        boolean result = this.fromConfig;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isMuted() {
        long $start = System.currentTimeMillis();
        boolean result = this.muted;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes only this instance's sourceTag; it does not alter which source config the lookups
     * use, since those use decoded names.
     */
    public void setSourceTag(String sourceTag) {
        long $start = System.currentTimeMillis();
        this.sourceTag = sourceTag;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Field-0 lookup with channel as the fallback.
     */
    public String getResolvedChannel() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.channel, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription() {
        long $start = System.currentTimeMillis();
        // A null or empty description gives way to a decoded default string.
        String result = TextUtils.isEmpty(this.description) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.description;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCacheKey() {
        long $start = System.currentTimeMillis();
        String result = this.cacheKey;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves posId with field 0 rather than returning it raw.
     */
    public String getPosId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.posId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ParamEncoder getTrackInfo() {
        long $start = System.currentTimeMillis();
        ParamEncoder result = this.trackInfo;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSourceName() {
        long $start = System.currentTimeMillis();
        String result = this.sourceName;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppId() {
        long $start = System.currentTimeMillis();
        String result = this.appId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isCacheable() {
        long $start = System.currentTimeMillis();
        boolean result = this.cacheable;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Task getCallback() {
        long $start = System.currentTimeMillis();
        Task result = this.callback;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTestMode() {
        long $start = System.currentTimeMillis();
        boolean result = this.testMode;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isClickable() {
        long $start = System.currentTimeMillis();
        boolean result = this.clickable;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSceneId() {
        long $start = System.currentTimeMillis();
        String result = this.sceneId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLogTag() {
        long $start = System.currentTimeMillis();
        String result = this.logTag;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null for keys that are absent. With an unset builder, paramsMap is an empty HashMap and
     * every key gives null. After an explicit paramsMap(null), the field is null and this lookup
     * throws NullPointerException.
     */
    public List<String> getParams(String key) {
        long $start = System.currentTimeMillis();
        List<String> result = paramsMap.get(key);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getAdType() {
        long $start = System.currentTimeMillis();
        int result = this.adType;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getSubIds() {
        long $start = System.currentTimeMillis();
        List<String> result = this.subIds;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isShowTimeout() {
        long $start = System.currentTimeMillis();
        boolean result = this.showTimeout;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to a static method on AppBootstrap2, so the result does not depend on this
     * config's own fields.
     */
    public String getBootstrapValue() {
        long $start = System.currentTimeMillis();
        String result = AppBootstrap2.getBootstrapValue();
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPlacementId() {
        long $start = System.currentTimeMillis();
        String result = this.placementId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with fallbackId as the fallback.
     */
    public String getResolvedFallbackId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.fallbackId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFullScreen() {
        long $start = System.currentTimeMillis();
        boolean result = this.fullScreen;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-1 lookup with slotName as the fallback.
     */
    public String getResolvedSlotName() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.slotName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoadListener getListener() {
        long $start = System.currentTimeMillis();
        AdLoadListener result = this.listener;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the same flag as isEnabledFlag, isDebug and isToastEnabled.
     */
    @Deprecated
    public boolean isDebugMode() {
        long $start = System.currentTimeMillis();
        boolean result = this.debugMode;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored array itself, which is null unless the builder set one.
     */
    public LogConfigE[] getLogConfigs() {
        long $start = System.currentTimeMillis();
        LogConfigE[] result = this.logConfigs;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AppBootstrap2.AdLoadStrategy getLoadStrategy() {
        long $start = System.currentTimeMillis();
        AppBootstrap2.AdLoadStrategy result = this.loadStrategy;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isHasExtras() {
        long $start = System.currentTimeMillis();
        boolean result = this.hasExtras;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdPolicy getPolicy() {
        long $start = System.currentTimeMillis();
        AdPolicy result = this.policy;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCloseDelay() {
        long $start = System.currentTimeMillis();
        int result = this.closeDelay;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSkipText() {
        long $start = System.currentTimeMillis();
        String result = this.skipText;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getExtraId() {
        long $start = System.currentTimeMillis();
        String result = this.extraId;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with pageId as the fallback.
     */
    public String getResolvedPageId() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.pageId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The only field-2 (appSecret) request in this class; appSecret is the fallback.
     */
    public String getResolvedAppSecret() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.appSecret, StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the callback on this config only.
     */
    public void setCallback(Task callback) {
        long $start = System.currentTimeMillis();
        this.callback = callback;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReportEnabled() {
        long $start = System.currentTimeMillis();
        boolean result = this.reportEnabled;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoadingCached() {
        long $start = System.currentTimeMillis();
        boolean result = this.loadingCached;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRegion() {
        long $start = System.currentTimeMillis();
        String result = this.region;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075127L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Field-0 lookup with appName as the fallback; getAppNameValue delegates here.
     */
    public String getResolvedAppName() {
        long $start = System.currentTimeMillis();
        String result = resolveSourceValue(this.appName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSourceTag() {
        long $start = System.currentTimeMillis();
        String result = this.sourceTag;
        long $cost = System.currentTimeMillis() - $start;
        if ($cost > 1704856075126L) {
            System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** Values set by the builder beyond the constructor's: SDK ids the initializers and AdSourceManager2 read, switches. */
    static class Settings {
        /**
         * Each of these strings stays null until its builder method runs. getShowClose and
         * getLoadKey resolve theirs through the source configs; the other getters return them raw.
         * accountId has no builder method and is written only through setAccountId.
         */
        String showClose, loadKey, webKey, imageUrlValue, cacheFlag, tagName, adSourceKey, mediaUrl, listenerClass,
                adSourceId, slotId, appKeyCache, packageName, apiHost, shuzilmApiKey, accountId;
        /**
         * ensureInitialized can be written both by the builder and, after build(), by
         * setInitialized; the write lands in the shared Settings.
         */
        boolean ensureInitialized, supportGroupPackages, offlineMode, locationEnabled, eventsDisabled;
        /**
         * Written by the builder's mode(int) and read by getMode; 0 when unset.
         */
        int mode;
        LoadListener loadListener;
        Class<? extends EventReporter3> serviceClass;
        // set by the app's builder (AdRequestFactory)
        String appType, extraParams, appLabel, metaData, deviceCategory, platformCode;
        /**
         * autoRefresh is written by the builder's tag(boolean), the boolean overload of tag.
         */
        boolean skipEnabled, autoRefresh, channelAllowed;
        /**
         * screenType, autoPlayMode and videoMode are written by the int overloads
         * showTimeout(int), autoPlay(int) and videoUrl(int), not by the boolean or String setters
         * of the same names.
         */
        int screenType, autoPlayMode, videoMode;
        List<String> channelList;
        /**
         * Held as a Supplier so the name is produced at read time; see getLoaderClassName.
         */
        java.util.function.Supplier<String> loaderClassName;
    }

    /**
     * build() replaces this with the builder's own instance, so configs built from one builder
     * share it. A config made with the constructor directly keeps this empty one.
     */
    private Settings settings = new Settings();

    /**
     * Same as newBuilder: a fresh builder with its own Settings.
     */
    public static AdConfigBuilder builder() {
        return newBuilder();
    }

    /**
     * Field-0 lookup with Settings.showClose as the fallback; showClose() delegates here.
     */
    public String getShowClose() {
        return resolveSourceValue(settings.showClose, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public String showClose() {
        return getShowClose();
    }

    /**
     * Field-1 lookup with Settings.loadKey as the fallback.
     */
    public String getLoadKey() {
        return resolveSourceValue(settings.loadKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public String getWebKey() {
        return settings.webKey;
    }

    public String getImageUrlValue() {
        return settings.imageUrlValue;
    }

    public String getCacheFlag() {
        return settings.cacheFlag;
    }

    public String getTagName() {
        return settings.tagName;
    }

    public String getAdSourceKey() {
        return settings.adSourceKey;
    }

    public String getMediaUrl() {
        return settings.mediaUrl;
    }

    public String getListenerClass() {
        return settings.listenerClass;
    }

    public String getAdSourceId() {
        return settings.adSourceId;
    }

    public String getSlotId() {
        return settings.slotId;
    }

    public String getAppKeyCache() {
        return settings.appKeyCache;
    }

    public String getPackageName() {
        return settings.packageName;
    }

    public String getApiHost() {
        return settings.apiHost;
    }

    public String getShuzilmApiKey() {
        return settings.shuzilmApiKey;
    }

    /**
     * Only reads the flag. setInitialized writes it, and because Settings is shared, that write is
     * seen by every config built from the same builder.
     */
    public boolean ensureInitialized() {
        return settings.ensureInitialized;
    }

    /**
     * Writes into the shared Settings, not a field of this config alone.
     */
    public void setInitialized(boolean initialized) {
        settings.ensureInitialized = initialized;
    }

    public boolean getSupportGroupPackages() {
        return settings.supportGroupPackages;
    }

    public boolean isOfflineMode() {
        return settings.offlineMode;
    }

    public boolean isLocationEnabled() {
        return settings.locationEnabled;
    }

    public boolean isEventsDisabled() {
        return settings.eventsDisabled;
    }

    public int getMode() {
        return settings.mode;
    }

    public LoadListener getLoadListener() {
        return settings.loadListener;
    }

    /** The app's loader class name, asked of the app's provider when read. */
    public String getLoaderClassName() {
        // Calls the supplier on every read with no caching, so the value can differ between calls;
        // null when no supplier was set. The String field loaderClassName is not consulted.
        return settings.loaderClassName == null ? null : settings.loaderClassName.get();
    }

    public Class<? extends EventReporter3> getServiceClass() {
        return settings.serviceClass;
    }

    /** The signed-in account, set by UserSessionManager; part of the purchase user id. */
    public void setAccountId(String accountId) {
        // Writes into the shared Settings, so every config built from the same builder sees the
        // new account.
        settings.accountId = accountId;
    }

    /**
     * Returns the account id stored by setAccountId, null until that runs.
     */
    public String checkMainProcess() {
        return settings.accountId;
    }

    public boolean isUserReady() {
        // False for both null and an empty string, so setAccountId("") counts as not ready.
        return !TextUtils.isEmpty(settings.accountId);
    }

    public String getAppKey() {
        // Raw field, unlike getResolvedAppId2, which resolves the same field with field 0.
        return appKey;
    }

    /**
     * Delegates to getImageUrl, so the field-0 resolution applies here too.
     */
    public String imageUrl() {
        return getImageUrl();
    }

    /**
     * maxCount, getStringList and getCandidateIds all delegate to getParams and share its null
     * rules.
     */
    public List<String> maxCount(String key) {
        return getParams(key);
    }

    public List<String> getStringList(String key) {
        return getParams(key);
    }

    public List<String> getCandidateIds(String key) {
        return getParams(key);
    }

    /**
     * Alias that returns the resolved app name, not the raw appName field.
     */
    public String getAppNameValue() {
        return getResolvedAppName();
    }

    /** Kuaishou's app id: field 0 of its source config (getResolvedBidFloor resolves field 1, the app key) */
    public String getBidFloor() {
        // Field-0 lookup on bidFloor; getResolvedBidFloor asks field 1 of the same source with the
        // same fallback.
        return resolveSourceValue(bidFloor, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public String getAdSourceName() {
        // sourceName is only the fallback here; the source config is chosen by the separate
        // decoded name, so the stored sourceName never selects which config is read.
        return resolveSourceValue(sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public String getMemberExpireTime() {
        // getMemberExpireTime and getAppSid both return getAdSourceName's result.
        return getAdSourceName();
    }

    public String getAppSid() {
        return getAdSourceName();
    }

    public boolean isEnabledFlag() {
        // Returns debugMode, not the enabled field; isEnabled is the getter for enabled.
        return debugMode;
    }

    public boolean isDebug() {
        return debugMode;
    }

    public boolean isToastEnabled() {
        return debugMode;
    }

    public int getSortOrderValue() {
        // Same value as getSortOrder, without the timing wrapper.
        return sortOrder;
    }

    public ParamEncoder trackInfo() {
        // Same reference as getTrackInfo.
        return trackInfo;
    }

    public AdResultCallback getPolicyValue() {
        // Returns the policy field typed as AdResultCallback; setPolicy changes what this returns.
        return policy;
    }

    /**
     * Setters return this for chaining. The first group writes straight into the Settings object;
     * the rest write builder fields that build() copies into the constructor. Nothing here is
     * synchronized.
     */
    public static class AdConfigBuilder {
        /**
         * Final, and handed by reference to every config this builder builds. Settings-backed
         * setter calls made on the builder after build() therefore change configs already built.
         */
        private final Settings settings = new Settings();

        /**
         * Settings-backed setters have no timing wrapper and no set flag; an unset value stays
         * null, false or 0.
         */
        public AdConfigBuilder showClose(String v) { settings.showClose = v; return this; }
        public AdConfigBuilder loadKey(String v) { settings.loadKey = v; return this; }
        public AdConfigBuilder webKey(String v) { settings.webKey = v; return this; }
        public AdConfigBuilder imageUrlValue(String v) { settings.imageUrlValue = v; return this; }
        public AdConfigBuilder cacheFlag(String v) { settings.cacheFlag = v; return this; }
        public AdConfigBuilder tagName(String v) { settings.tagName = v; return this; }
        public AdConfigBuilder adSourceKey(String v) { settings.adSourceKey = v; return this; }
        public AdConfigBuilder mediaUrl(String v) { settings.mediaUrl = v; return this; }
        public AdConfigBuilder listenerClass(String v) { settings.listenerClass = v; return this; }
        /**
         * Named sourceId but stores Settings.adSourceId, which getAdSourceId reads back.
         */
        public AdConfigBuilder sourceId(String v) { settings.adSourceId = v; return this; }
        public AdConfigBuilder slotId(String v) { settings.slotId = v; return this; }
        public AdConfigBuilder appKeyCache(String v) { settings.appKeyCache = v; return this; }
        public AdConfigBuilder packageName(String v) { settings.packageName = v; return this; }
        public AdConfigBuilder apiHost(String v) { settings.apiHost = v; return this; }
        public AdConfigBuilder shuzilmApiKey(String v) { settings.shuzilmApiKey = v; return this; }
        /**
         * Seeds the same flag that setInitialized on a built config can later change.
         */
        public AdConfigBuilder ensureInitialized(boolean v) { settings.ensureInitialized = v; return this; }
        public AdConfigBuilder supportGroupPackages(boolean v) { settings.supportGroupPackages = v; return this; }
        public AdConfigBuilder offlineMode(boolean v) { settings.offlineMode = v; return this; }
        public AdConfigBuilder locationEnabled(boolean v) { settings.locationEnabled = v; return this; }
        public AdConfigBuilder eventsDisabled(boolean v) { settings.eventsDisabled = v; return this; }
        public AdConfigBuilder mode(int v) { settings.mode = v; return this; }
        public AdConfigBuilder loadListener(LoadListener v) { settings.loadListener = v; return this; }
        public AdConfigBuilder serviceClass(Class<? extends EventReporter3> v) { settings.serviceClass = v; return this; }
        /**
         * Alias that simply calls listener(v), so the value lands in the builder's listener field.
         */
        public AdConfigBuilder flagLoader(AdLoadListener v) { return listener(v); }
        /**
         * The argument type picks the target. An int goes to Settings.screenType, a boolean to the
         * showTimeout field, so showTimeout(1) and showTimeout(true) change different things.
         */
        public AdConfigBuilder showTimeout(int v) { settings.screenType = v; return this; }
        public AdConfigBuilder appType(String v) { settings.appType = v; return this; }
        public AdConfigBuilder extraParams(String v) { settings.extraParams = v; return this; }
        public AdConfigBuilder appLabel(String v) { settings.appLabel = v; return this; }
        /**
         * A lambda selects this overload and a String selects loaderClassName(String), which fills
         * the field behind getResolvedAppKey2. A bare null matches both overloads and does not
         * compile without a cast.
         */
        public AdConfigBuilder loaderClassName(java.util.function.Supplier<String> v) { settings.loaderClassName = v; return this; }
        public AdConfigBuilder skipEnabled(boolean v) { settings.skipEnabled = v; return this; }
        public AdConfigBuilder metaData(String v) { settings.metaData = v; return this; }
        /**
         * Boolean overload of tag: stores Settings.autoRefresh, while tag(String) sets the tag
         * field.
         */
        public AdConfigBuilder tag(boolean v) { settings.autoRefresh = v; return this; }
        public AdConfigBuilder channelAllowed(boolean v) { settings.channelAllowed = v; return this; }
        /**
         * The int overload writes Settings.autoPlayMode; autoPlay(boolean) writes the autoPlay
         * field.
         */
        public AdConfigBuilder autoPlay(int v) { settings.autoPlayMode = v; return this; }
        /**
         * The int overload writes Settings.videoMode; videoUrl(String) writes the videoUrl field
         * used by getResolvedAppKey.
         */
        public AdConfigBuilder videoUrl(int v) { settings.videoMode = v; return this; }
        /**
         * Stores the caller's list reference in Settings.
         */
        public AdConfigBuilder channelList(List<String> v) { settings.channelList = v; return this; }
        public AdConfigBuilder deviceCategory(String v) { settings.deviceCategory = v; return this; }
        public AdConfigBuilder platformCode(String v) { settings.platformCode = v; return this; }
        /**
         * Builder fields mirror the config's own. Each *Set flag records that its setter ran at
         * least once, which is how build() tells an explicit false, 0 or null from "never set".
         */
        private boolean loadingCached;
        private String imageUrl;
        private Task callback;
        /**
         * Raised by hasLogo(); without it build() uses the true default even if the hasLogo field
         * is false.
         */
        private boolean hasLogoSet;
        private boolean showTimeout;
        private String sourceTag;
        private String sceneId;
        private boolean loading;
        private boolean useCache;
        private String logTag;
        private int weight;
        private String deviceId;
        private boolean muted;
        private boolean enabled;
        private String placementId;
        private String loaderClassName;
        private String adSlotId;
        private boolean fullScreen;
        private String label;
        private boolean fromConfig;
        private Map<String, List<String>> paramsMap;
        private ParamEncoder trackInfo;
        private String fallbackId;
        private String posTag;
        private boolean reportEnabled;
        private int adType;
        private String pageId;
        /**
         * Raised by clickable(); gates whether build() uses defaultClickable.
         */
        private boolean clickableSet;
        private String extraId;
        private boolean testMode;
        private String posId;
        private AppBootstrap2.AdLoadStrategy loadStrategy;
        private boolean hasExtras;
        private String sdkVersion;
        private String groupName;
        private boolean fromConfigSet;
        private String sourceUrl;
        private String keyword;
        private boolean hasLogo;
        private boolean testModeSet;
        private LogConfigE[] logConfigs;
        private Class<? extends AdTemplate> templateClass;
        private String description;
        private boolean logConfigsSet;
        private String userId;
        private boolean clickable;
        /**
         * Raised by adType(); without it build() uses 1 regardless of the adType field.
         */
        private boolean adTypeSet;
        private String thirdPartyId;
        private boolean useCacheSet;
        private String appKey;
        private String appSecret;
        private String adCode;
        private String sourceName;
        private boolean fullScreenSet;
        private int sortOrder;
        private String channel;
        private boolean paramsMapSet;
        private String videoUrl;
        private boolean mutedSet;
        private String tag;
        private boolean sortOrderSet;
        private String appName;
        private int closeDelay;
        private int timeout;
        private String bidFloor;
        private Class<? extends Activity> activityClass;
        private boolean loadingCachedSet;
        private String extraName;
        private Class<? extends UpdateTask> loaderClass;
        private String region;
        private boolean debugModeSet;
        private boolean autoPlay;
        private boolean preload;
        private String title;
        private boolean logTagSet;
        private boolean loadingSet;
        private String cacheKey;
        private boolean closeDelaySet;
        private String slotName;
        private boolean traceIdSet;
        private boolean cacheable;
        private List<String> subIds;
        private boolean hasExtrasSet;
        private String callbackName;
        private List<String> tagList;
        private String redirectUrl;
        private String traceId;
        private String appVersion;
        private int retryCount;
        private boolean weightSet;
        private String sourceKey;
        private String appId;
        private String skipText;
        private AdPolicy policy;
        private AdLoadListener listener;
        private boolean debugMode;

        /**
         * Raises sortOrderSet, so even sortOrder(0) counts as set. The flag is never cleared, so a
         * later call only overwrites the value.
         */
        public AdConfigBuilder sortOrder(int sortOrder) {
            // Same timing check as the config's methods, with the threshold written in the check
            // below.
            long $start = System.currentTimeMillis();
            this.sortOrder = sortOrder;
            sortOrderSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No set flag: cacheKey has no default, so never calling this leaves null.
         */
        public AdConfigBuilder cacheKey(String cacheKey) {
            long $start = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder loadStrategy(AppBootstrap2.AdLoadStrategy loadStrategy) {
            long $start = System.currentTimeMillis();
            this.loadStrategy = loadStrategy;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * adType(0) stores TYPE_NONE on purpose; without this call build() uses 1.
         */
        public AdConfigBuilder adType(int adType) {
            long $start = System.currentTimeMillis();
            this.adType = adType;
            adTypeSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder fallbackId(String fallbackId) {
            long $start = System.currentTimeMillis();
            this.fallbackId = fallbackId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks muted as set, so muted(false) is stored as given rather than replaced by the
         * default.
         */
        public AdConfigBuilder muted(boolean muted) {
            long $start = System.currentTimeMillis();
            this.muted = muted;
            mutedSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * String overload; writes the videoUrl field, the fallback of getResolvedAppKey.
         */
        public AdConfigBuilder videoUrl(String videoUrl) {
            long $start = System.currentTimeMillis();
            this.videoUrl = videoUrl;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder slotName(String slotName) {
            long $start = System.currentTimeMillis();
            this.slotName = slotName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder sdkVersion(String sdkVersion) {
            long $start = System.currentTimeMillis();
            this.sdkVersion = sdkVersion;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder description(String description) {
            long $start = System.currentTimeMillis();
            this.description = description;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder sourceUrl(String sourceUrl) {
            long $start = System.currentTimeMillis();
            this.sourceUrl = sourceUrl;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Resolves the 19 flagged properties, asking the static default methods only for those
         * whose flag is false. Example: a builder that only called closeDelay(5) gets closeDelay
         * 5, useCache true, hasLogo true, adType 1, logConfigs null and a new empty paramsMap.
         * Unflagged fields pass through at their Java defaults.
         */
        public AdConfig2 build() {
            long $start = System.currentTimeMillis();
            int resolvedAdType = !adTypeSet ? AdConfig2.defaultAdType() : this.adType;
            boolean resolvedHasLogo = !hasLogoSet ? AdConfig2.defaultHasLogo() : this.hasLogo;
            String resolvedLogTag = !logTagSet ? AdConfig2.defaultLogTag() : this.logTag;
            String resolvedTraceId = !traceIdSet ? AdConfig2.defaultTraceId() : this.traceId;
            boolean resolvedClickable = !clickableSet ? AdConfig2.defaultClickable() : this.clickable;
            boolean resolvedDebugMode = !debugModeSet ? AdConfig2.defaultDebugMode() : this.debugMode;
            boolean resolvedMuted = !mutedSet ? AdConfig2.defaultMuted() : this.muted;
            int resolvedCloseDelay = !closeDelaySet ? AdConfig2.defaultCloseDelay() : this.closeDelay;
            boolean resolvedFullScreen = !fullScreenSet ? AdConfig2.defaultFullScreen() : this.fullScreen;
            boolean resolvedLoading = !loadingSet ? AdConfig2.defaultLoading() : this.loading;
            boolean resolvedHasExtras = !hasExtrasSet ? AdConfig2.defaultHasExtras() : this.hasExtras;
            boolean resolvedLoadingCached = !loadingCachedSet ? AdConfig2.defaultLoadingCached() : this.loadingCached;
            LogConfigE[] resolvedLogConfigs = !logConfigsSet ? AdConfig2.defaultLogConfigs() : this.logConfigs;
            int resolvedSortOrder = !sortOrderSet ? AdConfig2.defaultSortOrder() : this.sortOrder;
            int resolvedWeight = !weightSet ? AdConfig2.defaultWeight() : this.weight;
            boolean resolvedUseCache = !useCacheSet ? AdConfig2.defaultUseCache() : this.useCache;
            boolean resolvedTestMode = !testModeSet ? AdConfig2.defaultTestMode() : this.testMode;
            boolean resolvedFromConfig = !fromConfigSet ? AdConfig2.defaultFromConfig() : this.fromConfig;
            // The raw Map from defaultParamsMap is passed on unchecked, with the builder's own map
            // used whenever paramsMapSet is true, even if that map is null.
            Map resolvedParamsMap = !paramsMapSet ? AdConfig2.defaultParamsMap() : this.paramsMap;
            // Arguments follow the constructor's parameter order, not the field order above.
            // Swapping two neighbours of the same type, such as two Strings, would still compile
            // and silently move a value.
            AdConfig2 result = new AdConfig2(resolvedAdType, enabled, appId, appKey, appSecret, posId, title,
                    sourceName, sourceKey, sourceUrl, sourceTag, placementId, sceneId, extraId, extraName, timeout,
                    retryCount, cacheKey, label, loadStrategy, adCode, bidFloor, fallbackId, channel, slotName, userId,
                    pageId, loaderClassName, callbackName, keyword, resolvedHasLogo, resolvedLogTag, resolvedTraceId,
                    tagList, cacheable, preload, region, sdkVersion, appName, appVersion, deviceId, thirdPartyId,
                    adSlotId, showTimeout, resolvedClickable, resolvedDebugMode, description, skipText, redirectUrl,
                    imageUrl, videoUrl, autoPlay, resolvedMuted, resolvedCloseDelay, resolvedFullScreen,
                    resolvedLoading, groupName, resolvedHasExtras, templateClass, loaderClass, policy, callback,
                    activityClass, listener, posTag, tag, resolvedLoadingCached, resolvedLogConfigs, reportEnabled,
                    resolvedSortOrder, subIds, resolvedWeight, trackInfo, resolvedUseCache, resolvedTestMode,
                    resolvedFromConfig, resolvedParamsMap);
            // Hands over the builder's own Settings, not a copy. Building twice from one builder
            // gives two configs that share it, and later Settings-backed setter calls on this
            // builder reach both.
            result.settings = settings;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stored by reference; the built config returns the same object from getTrackInfo and
         * trackInfo().
         */
        public AdConfigBuilder trackInfo(ParamEncoder trackInfo) {
            long $start = System.currentTimeMillis();
            this.trackInfo = trackInfo;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No set flag; never calling this leaves cacheable false.
         */
        public AdConfigBuilder cacheable(boolean cacheable) {
            long $start = System.currentTimeMillis();
            this.cacheable = cacheable;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks fullScreen as set so build() keeps the given value.
         */
        public AdConfigBuilder fullScreen(boolean fullScreen) {
            long $start = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            fullScreenSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder posId(String posId) {
            long $start = System.currentTimeMillis();
            this.posId = posId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No set flag; never calling this leaves preload false.
         */
        public AdConfigBuilder preload(boolean preload) {
            long $start = System.currentTimeMillis();
            this.preload = preload;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * traceId(null) still marks the value as set, so the config gets null instead of the
         * decoded default.
         */
        public AdConfigBuilder traceId(String traceId) {
            long $start = System.currentTimeMillis();
            this.traceId = traceId;
            traceIdSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the first placementId; the built config can still change it through setPlacementId.
         */
        public AdConfigBuilder placementId(String placementId) {
            long $start = System.currentTimeMillis();
            this.placementId = placementId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The only way to end up with useCache false, since the default is true.
         */
        public AdConfigBuilder useCache(boolean useCache) {
            long $start = System.currentTimeMillis();
            this.useCache = useCache;
            useCacheSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder appName(String appName) {
            long $start = System.currentTimeMillis();
            this.appName = appName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder sourceTag(String sourceTag) {
            long $start = System.currentTimeMillis();
            this.sourceTag = sourceTag;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder extraName(String extraName) {
            long $start = System.currentTimeMillis();
            this.extraName = extraName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * flagLoader also ends here.
         */
        public AdConfigBuilder listener(AdLoadListener listener) {
            long $start = System.currentTimeMillis();
            this.listener = listener;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder keyword(String keyword) {
            long $start = System.currentTimeMillis();
            this.keyword = keyword;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder adCode(String adCode) {
            long $start = System.currentTimeMillis();
            this.adCode = adCode;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder templateClass(Class<? extends AdTemplate> templateClass) {
            long $start = System.currentTimeMillis();
            this.templateClass = templateClass;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder thirdPartyId(String thirdPartyId) {
            long $start = System.currentTimeMillis();
            this.thirdPartyId = thirdPartyId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Feeds both getAppKey (raw) and getResolvedAppId2 (field-0 fallback) on the built config.
         */
        public AdConfigBuilder appKey(String appKey) {
            long $start = System.currentTimeMillis();
            this.appKey = appKey;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No set flag and no default method, so enabled is false unless this runs.
         */
        public AdConfigBuilder enabled(boolean enabled) {
            long $start = System.currentTimeMillis();
            this.enabled = enabled;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Boolean overload; writes the autoPlay field, not Settings.autoPlayMode.
         */
        public AdConfigBuilder autoPlay(boolean autoPlay) {
            long $start = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * String overload; writes the tag field, not Settings.autoRefresh.
         */
        public AdConfigBuilder tag(String tag) {
            long $start = System.currentTimeMillis();
            this.tag = tag;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks loading as set so build() skips defaultLoading.
         */
        public AdConfigBuilder loading(boolean loading) {
            long $start = System.currentTimeMillis();
            this.loading = loading;
            loadingSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder sourceKey(String sourceKey) {
            long $start = System.currentTimeMillis();
            this.sourceKey = sourceKey;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder deviceId(String deviceId) {
            long $start = System.currentTimeMillis();
            this.deviceId = deviceId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * hasLogo(false) is kept as false; without this call build() uses true.
         */
        public AdConfigBuilder hasLogo(boolean hasLogo) {
            long $start = System.currentTimeMillis();
            this.hasLogo = hasLogo;
            hasLogoSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder extraId(String extraId) {
            long $start = System.currentTimeMillis();
            this.extraId = extraId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder retryCount(int retryCount) {
            long $start = System.currentTimeMillis();
            this.retryCount = retryCount;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder reportEnabled(boolean reportEnabled) {
            long $start = System.currentTimeMillis();
            this.reportEnabled = reportEnabled;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The value set here is the fallback of getResolvedAppId on the built config.
         */
        public AdConfigBuilder title(String title) {
            long $start = System.currentTimeMillis();
            this.title = title;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * String overload; writes the field behind getResolvedAppKey2, not the Supplier that
         * getLoaderClassName reads.
         */
        public AdConfigBuilder loaderClassName(String loaderClassName) {
            long $start = System.currentTimeMillis();
            this.loaderClassName = loaderClassName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Boolean overload; writes the showTimeout field, not Settings.screenType.
         */
        public AdConfigBuilder showTimeout(boolean showTimeout) {
            long $start = System.currentTimeMillis();
            this.showTimeout = showTimeout;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the first callback; setCallback on the built config can replace it.
         */
        public AdConfigBuilder callback(Task callback) {
            long $start = System.currentTimeMillis();
            this.callback = callback;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks loadingCached as set so build() skips its default.
         */
        public AdConfigBuilder loadingCached(boolean loadingCached) {
            long $start = System.currentTimeMillis();
            this.loadingCached = loadingCached;
            loadingCachedSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * logTag(null) raises the flag and stores null, replacing the decoded default.
         */
        public AdConfigBuilder logTag(String logTag) {
            long $start = System.currentTimeMillis();
            this.logTag = logTag;
            logTagSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The stored value is the fallback of both getResolvedBidFloor (field 1) and getBidFloor
         * (field 0).
         */
        public AdConfigBuilder bidFloor(String bidFloor) {
            long $start = System.currentTimeMillis();
            this.bidFloor = bidFloor;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder pageId(String pageId) {
            long $start = System.currentTimeMillis();
            this.pageId = pageId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The stored value is the fallback of the config's only field-2 lookup.
         */
        public AdConfigBuilder appSecret(String appSecret) {
            long $start = System.currentTimeMillis();
            this.appSecret = appSecret;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks hasExtras as set so build() skips its default.
         */
        public AdConfigBuilder hasExtras(boolean hasExtras) {
            long $start = System.currentTimeMillis();
            this.hasExtras = hasExtras;
            hasExtrasSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder label(String label) {
            long $start = System.currentTimeMillis();
            this.label = label;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder adSlotId(String adSlotId) {
            long $start = System.currentTimeMillis();
            this.adSlotId = adSlotId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder posTag(String posTag) {
            long $start = System.currentTimeMillis();
            this.posTag = posTag;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks debugMode as set; the value also drives isEnabledFlag, isDebug and isToastEnabled.
         */
        @Deprecated
        public AdConfigBuilder debugMode(boolean debugMode) {
            long $start = System.currentTimeMillis();
            this.debugMode = debugMode;
            debugModeSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * closeDelay(-1) and never calling this give the same -1.
         */
        public AdConfigBuilder closeDelay(int closeDelay) {
            long $start = System.currentTimeMillis();
            this.closeDelay = closeDelay;
            closeDelaySet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored value becomes the fallback of getAdSourceName, not the key used to pick a source
         * config.
         */
        public AdConfigBuilder sourceName(String sourceName) {
            long $start = System.currentTimeMillis();
            this.sourceName = sourceName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks fromConfig as set so build() skips its default.
         */
        public AdConfigBuilder fromConfig(boolean fromConfig) {
            long $start = System.currentTimeMillis();
            this.fromConfig = fromConfig;
            fromConfigSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder activityClass(Class<? extends Activity> activityClass) {
            long $start = System.currentTimeMillis();
            this.activityClass = activityClass;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder timeout(int timeout) {
            long $start = System.currentTimeMillis();
            this.timeout = timeout;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder channel(String channel) {
            long $start = System.currentTimeMillis();
            this.channel = channel;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder imageUrl(String imageUrl) {
            long $start = System.currentTimeMillis();
            this.imageUrl = imageUrl;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder redirectUrl(String redirectUrl) {
            long $start = System.currentTimeMillis();
            this.redirectUrl = redirectUrl;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the first policy; setPolicy on the built config can replace it.
         */
        public AdConfigBuilder policy(AdPolicy policy) {
            long $start = System.currentTimeMillis();
            this.policy = policy;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks testMode as set; the built config can still change it through setTestMode.
         */
        public AdConfigBuilder testMode(boolean testMode) {
            long $start = System.currentTimeMillis();
            this.testMode = testMode;
            testModeSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder userId(String userId) {
            long $start = System.currentTimeMillis();
            this.userId = userId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The map is stored and passed on by reference, so later changes the caller makes to it
         * show through getParams. paramsMap(null) raises the flag and leaves the config with a
         * null map.
         */
        public AdConfigBuilder paramsMap(Map<String, List<String>> paramsMap) {
            long $start = System.currentTimeMillis();
            this.paramsMap = paramsMap;
            paramsMapSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder callbackName(String callbackName) {
            long $start = System.currentTimeMillis();
            this.callbackName = callbackName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks clickable as set so build() skips defaultClickable.
         */
        public AdConfigBuilder clickable(boolean clickable) {
            long $start = System.currentTimeMillis();
            this.clickable = clickable;
            clickableSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the array itself; logConfigs(null) raises the flag and keeps null, the same value
         * the default gives.
         */
        public AdConfigBuilder logConfigs(LogConfigE[] logConfigs) {
            long $start = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks weight as set, so weight(0) and never calling it end the same but by different
         * paths.
         */
        public AdConfigBuilder weight(int weight) {
            long $start = System.currentTimeMillis();
            this.weight = weight;
            weightSet = true;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder groupName(String groupName) {
            long $start = System.currentTimeMillis();
            this.groupName = groupName;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder region(String region) {
            long $start = System.currentTimeMillis();
            this.region = region;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder skipText(String skipText) {
            long $start = System.currentTimeMillis();
            this.skipText = skipText;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder loaderClass(Class<? extends UpdateTask> loaderClass) {
            long $start = System.currentTimeMillis();
            this.loaderClass = loaderClass;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder sceneId(String sceneId) {
            long $start = System.currentTimeMillis();
            this.sceneId = sceneId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the caller's list reference, later returned by getTagList.
         */
        public AdConfigBuilder tagList(List<String> tagList) {
            long $start = System.currentTimeMillis();
            this.tagList = tagList;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder appVersion(String appVersion) {
            long $start = System.currentTimeMillis();
            this.appVersion = appVersion;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder appId(String appId) {
            long $start = System.currentTimeMillis();
            this.appId = appId;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the caller's list reference, later returned by getSubIds.
         */
        public AdConfigBuilder subIds(List<String> subIds) {
            long $start = System.currentTimeMillis();
            this.subIds = subIds;
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Describes the builder's pending field values, not a built config. Flagged fields print
         * their raw builder values even when never set, so an unset hasLogo prints false although
         * build() would use true. Settings values are not included.
         */
        @Override
        public String toString() {
            long $start = System.currentTimeMillis();
            // A decoded string is placed before each value. logConfigs goes through
            // Arrays.deepToString so the array shows its elements, and a null array prints as the
            // text null.
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadStrategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderClassName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + keyword
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasLogo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + traceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + region
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdPartyId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + skipText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + redirectUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoPlay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + muted
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + closeDelay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreen
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loading
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasExtras
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + templateClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + policy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + posTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingCached
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortOrder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subIds
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + useCache
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + testMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fromConfig
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long $cost = System.currentTimeMillis() - $start;
            if ($cost > 1704856075124L) {
                System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
