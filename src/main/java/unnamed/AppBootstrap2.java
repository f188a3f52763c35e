/*
 * Holds the ad SDK's process-wide static state: the Application, the debug flag, the SDK config,
 * one DataStore of device and session values, and a weak reference to the current activity. init
 * must run first; until then the application, channel and version lookups return null and
 * isAdDisabled returns true. Activity tracking is registered only on the first init, while later
 * calls still replace the application and debug flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 广告 SDK 的入口：持有应用、SDK 配置（AdConfig2）和 SDK 各模块读取的设备与会话数据
 */
public final class AppBootstrap2 {

    /** 广告加载策略（由 SDK 配置携带） */
    public interface AdLoadStrategy {
    }

    /** SDK 运行时数据：OAID、服务地址、平台、令牌、SDK 版本与当前存储键 */
    public static final class DataStore {
        /**
         * The outer class's static methods write these fields: init sets platform,
         * selectStoreByPrefix sets oaid and selectStore sets storeKey.
         */
        private String oaid;
        private String baseUrl;
        private String platform;
        private String token;
        private String sdkVersion;
        private String storeKey;

        public String getOaid() {
            return oaid;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getPlatform() {
            return platform;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public String getStoreKey() {
            return storeKey;
        }
    }

    private static Application application;
    private static boolean debugMode;
    private static final DataStore DATA_STORE = new DataStore();
    /**
     * A weak reference lets a tracked activity be collected. It starts empty, so
     * getCurrentActivity returns null before any activity is created.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static String customTag;
    private static boolean initialized;
    private static AdConfig2 appConfig;

    private AppBootstrap2() {
    }

    /** 广告 SDK 的配置（init 时建立） */
    public static AdConfig2 getAppConfig() {
        return appConfig;
    }

    /** 测试模式下不采集隐私数据 */
    public static boolean isPrivacyDisabled() {
        // Without a config this is false, so privacy data counts as allowed.
        return appConfig != null && appConfig.isTestMode();
    }

    public static boolean isAdDisabled() {
        // With no config, ads count as disabled.
        return appConfig == null || !appConfig.isEnabled();
    }

    /** 由启动流程调用：记录应用与 SDK 配置，并跟踪前台 Activity */
    public static synchronized void init(Application app, boolean debug) {
        application = app;
        debugMode = debug;
        // The config is built only on the first call, so a later init with another debug value
        // changes debugMode but keeps the first config's debug mode.
        if (appConfig == null) {
            appConfig = AdConfig2.newBuilder().enabled(true).debugMode(debug).build();
        }
        // Unlike the callbacks below, platform is rewritten on every call.
        DATA_STORE.platform = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag keeps repeated init calls from registering duplicate lifecycle callbacks.
        if (!initialized) {
            // the current activity, the session's daily refresh at the first start, the foreground user service
            app.registerActivityLifecycleCallbacks(new ActivityTracker(appConfig));
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Created and resumed both set the current activity, so the latest one wins;
                    // if B is created over A, B is current even before it resumes.
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Clears only when the destroyed activity is still the current one; destroying
                    // an older activity further back leaves the current one in place.
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            });
        }
        initialized = true;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInitializedFlag() {
        return initialized;
    }

    public static boolean isFeatureReady() {
        // Also false if init ran with a null Application.
        return initialized && application != null;
    }

    public static int getSdkState() {
        // 1 after init, 0 before.
        return initialized ? 1 : 0;
    }

    public static DataStore getDataStore() {
        return DATA_STORE;
    }

    /** The in-app purchase service (InnerBuyConfig -> TimedBillingProxy in the registry). */
    public static InnerBuyConfig getInnerBuy() {
        return ServiceRegistry.getInstance(InnerBuyConfig.class);
    }

    public static String getChannelName() {
        return application == null ? null : DeviceInfo.getChannel(application);
    }

    public static String getAdChannel() {
        return getChannelName();
    }

    public static String getAppVersionName() {
        return application == null ? null : DeviceInfo.getVersionName(application);
    }

    public static String getDeviceInfo(Context context) {
        // Prefers the OAID; when it is null or empty, falls back to the Android id, and a null
        // context then gives null.
        if (!TextUtils.isEmpty(DATA_STORE.oaid)) {
            return DATA_STORE.oaid;
        }
        return context == null ? null : DeviceInfo.getAndroidId(context);
    }

    public static String getBootstrapValue() {
        return DATA_STORE.storeKey;
    }

    public static void selectStoreByPrefix(String oaid) {
        // Stores the value as the OAID that getDeviceInfo and buildDeviceJson read.
        DATA_STORE.oaid = oaid;
    }

    public static void selectStore(String storeKey) {
        DATA_STORE.storeKey = storeKey;
    }

    public static boolean isNetworkAllowed() {
        return application != null && DeviceInfo.isNetworkConnected(application);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static String getCustomTag() {
        return customTag;
    }

    public static void setCustomTag(String tag) {
        customTag = tag;
    }

    public static void reportJson(String event, JSONObject json) {
        EventReporter.sendJson(event, json);
    }

    public static JSONObject buildDeviceJson() {
        JSONObject json = new JSONObject();
        EventReporter.put(json, "oaid", DATA_STORE.oaid);
        EventReporter.put(json, "channel", getChannelName());
        EventReporter.put(json, "version", getAppVersionName());
        EventReporter.put(json, "tag", customTag);
        return json;
    }
}
