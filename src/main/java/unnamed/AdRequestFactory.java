/*
 * Builds the AdConfig2 that describes this app to the ad layer once per process, and returns that
 * same object on every later call. The singleton comes from a static holder class, so the instance
 * is created when the holder is first initialized. createRequest reads the slot, scene, preload
 * and feature flags from the ConfigOptions of the first call only. buildLogConfigs turns those
 * flags into the list of LogConfigE categories stored in the config.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告请求工厂
 */
public class AdRequestFactory {

    /**
     * Built on the first createRequest call and kept for the life of the singleton; options passed
     * to later calls have no effect.
     */
    private AdConfig2 cachedRequest;

    private AdRequestFactory() {
    }

    /**
     * Delegates to SingletonHolder, whose static field the JVM initializes once, on first access,
     * as part of class initialization.
     */
    public static AdRequestFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Maps each enabled flag to one distinct log category in a fixed order, so the array holds
     * between zero and thirteen entries. For example, with only showBanner and netAllowed set, the
     * result is [USER_TAG, NET_REQUEST]. Null flags give the default pair AD_LOAD and AD_SOURCE
     * instead.
     */
    private LogConfigE[] buildLogConfigs(FeatureFlags flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (flags.getShowBanner()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (flags.getMuted()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.getVerbose()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.getDebugMode()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.getAutoRetry()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (flags.getCacheEnabled()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.getNetAllowed()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (flags.getReportEnabled()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.getCompressed()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.getSyncEnabled()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (flags.getTrackUsage()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (flags.getOfflineMode())
            list.add(LogConfigE.PUSH);
        if (flags.getStrictMode())
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        // An empty array, not null, is returned when flags are present but none is set.
        return list.toArray(new LogConfigE[0]);
    }

    public AdConfig2 createRequest(@NonNull ConfigOptions options) {
        if (cachedRequest == null) {
            // showTimeout is 0 on tablets, 2 on foldables and 1 otherwise, and the tablet check
            // takes precedence. sourceId and sourceKey both take APP_ID, and autoPlay is 1 only in
            // the special region. loaderClassName is given as a lambda, so the provider is queried
            // only when that supplier is invoked, not at build time.
            cachedRequest = AdConfig2.builder()
                    .slotId(options.slotId)
                    .showTimeout(RequestBuilder2.isTablet() ? 0 : RequestBuilder2.isFoldable() ? 2 : 1)
                    .appType(AppConstants7.APP_TYPE)
                    .adCode(AppConstants7.AD_CODE)
                    .sourceId(AppConstants7.APP_ID)
                    .sourceKey(AppConstants7.APP_ID)
                    .slotName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .appName(AppConstants7.APP_NAME)
                    .channel(ChannelResolver.resolveChannel(AppHelper.getApplication()))
                    .extraParams(AppConstants7.EXTRA_PARAMS)
                    .cacheFlag(AppConstants7.CACHE_FLAG)
                    .sdkVersion(AppConstants7.SDK_VERSION)
                    .appLabel(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .loaderClassName(() -> ComponentManager.Companion.getInstance().getProvider().getLoaderClassName())
                    .reportEnabled(AppConstants7.REPORT_ENABLED)
                    .debugMode(AppConstants7.DEBUG_MODE)
                    .skipEnabled(AppConstants7.SKIP_ENABLED)
                    .skipText(AppConstants7.SKIP_TEXT)
                    .muted(AppConstants7.MUTED)
                    .closeDelay(AppConstants7.CLOSE_DELAY)
                    .extraId(AppConstants7.EXTRA_ID)
                    .tagList(AppConstants7.TAG_LIST)
                    .metaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .loaderClass(AppConstants7.LOADER_CLASS)
                    .sourceName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .preload(options.preloadEnabled)
                    .tag(AdFlags.isAdAutoRefreshOn())
                    .cacheable(true)
                    .activityClass(MainActivity.class)
                    .channelAllowed(ChannelChecker.isChannelAllowed())
                    .autoPlay(ChannelChecker.isSpecialRegion() ? 1 : 0)
                    .videoUrl(0)
                    .channelList(ChannelChecker.getChannelList())
                    .flagLoader(new FlagLoader())
                    .sceneId(options.sceneId)
                    .deviceCategory(DeviceChecker.getDeviceCategory(AppHelper.getApplication()))
                    .platformCode(DeviceChecker.getPlatformCode())
                    .logConfigs(buildLogConfigs(options.flags))
                    .build();
        }
        return cachedRequest;
    }

    public static class SingletonHolder {

        private static final AdRequestFactory INSTANCE = new AdRequestFactory();

        private SingletonHolder() {
        }

        public static AdRequestFactory getInstance() {
            return INSTANCE;
        }

    }

}
