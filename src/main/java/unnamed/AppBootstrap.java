/*
 * Runs application start-up through a single shared instance. initAll does early setup: local
 * storage, Umeng pre-init, a logger and activity lifecycle callbacks. onAppLaunch stores the
 * ConfigOptions, sets up component SDKs through ComponentManager providers and then runs deferred
 * work. The heavier analytics path in initAnalytics runs at launch when a stored preference flag
 * is already set, or later through enableDataCollect2, which sets that flag and skips when the
 * static initialized flag is already true. launchConfig must be assigned by onAppLaunch before
 * initComponents or trackUserIdentity run, since both write into it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBootstrap {

    private AppBootstrap() {

    }

    private final Application application;
    private ConfigOptions launchConfig;
    /**
     * The static initializer takes the holder's instance, so the one object is built the first
     * time AppBootstrap itself is initialized.
     */
    private static final AppBootstrap instance = SingletonHolder.getInstance();

    /**
     * This only pre-initializes Umeng with the meta-data app key. The full UMConfigure.init with a
     * key from the same lookup comes later in initUmengCrash. SDK logging follows
     * AdFlags.isAdAutoRefreshOn.
     */
    private void preInitUmeng() {
        UMConfigure.setLogEnabled(AdFlags.isAdAutoRefreshOn());
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" instead of passing null on.
        String channel = String.valueOf(ChannelResolver.getChannel(application));
        UMConfigure.preInit(application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static class SingletonHolder {
        private static final AppBootstrap instance = new AppBootstrap();

        private SingletonHolder() {

        }

        public static AppBootstrap getInstance() {
            return instance;
        }
    }

    public static AppBootstrap getInstance() {
        return instance;
    }

    {
        // The instance initializer runs before the constructor body, so AppHelper must already
        // hold the application when AppBootstrap is first touched, or this field stays whatever
        // getApplication returns then.
        application = AppHelper.getApplication();
    }

    /**
     * This flag is static, so it holds across calls. onAppLaunch sets it when the stored flag is
     * on, and enableDataCollect2 sets it and returns early once it is true.
     */
    private static boolean initialized = false;

    /**
     * Sets up the SDK in pre-init mode with configure(..., true) and then preInit. The full
     * configure(..., false) and init follow in trackUserIdentity, only once analytics starts.
     * launchConfig must be non-null here, or assigning launchActivity throws NullPointerException.
     */
    private void initComponents() {

        ComponentManager.Companion.getInstance().getSdkProvider().configure(application,true);

        new FeatureFlags().enableAll();

        launchConfig.launchActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkProvider().preInit(application,launchConfig);

        // The user id is passed to the SDK only while this flag is on.
        if (AdFlags.isAdAutoRefreshOn()) {
            ComponentManager.Companion.getInstance().getSdkProvider().setUserId(
                    RequestBuilder2.getUserId(application));
        }
        ComponentManager.Companion.getInstance().getLaunchProvider().init(application);
    }

    /**
     * trackUserIdentity runs first because it finishes SDK init and marks launch finished. Crash
     * reporting, the login report, openApp, startup, identity and profile follow.
     */
    private void initAnalytics() {
        trackUserIdentity();
        initUmengCrash();
        if (!TextUtils.isEmpty(
                ComponentManager.Companion.getInstance().getUserProvider().getToken())) {
            // A login is reported only when a token exists and the stored date check is not
            // expired, while openApp is reported unconditionally here as well as in onAppLaunch.
            if (!PreferenceStore.getInstance().isExpiredByDate()) {
                ComponentManager.Companion.getInstance().getStatProvider()
                        .reportLogin();
            }
        }
        ComponentManager.Companion.getInstance().getStatProvider().openApp();
        ComponentManager.Companion.getInstance().getStartupProvider().start();

        //设置身份标识
        String userId = RequestBuilder2.getUserId(AppHelper.getApplication());

        // The identity is the prefix constant, then a decoded separator, then the user id.
        SensorsDataAPI.sharedInstance().identify(AppConstants7.identityPrefix +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + userId);

        // 用户尾数属性
        try {
            // Any exception while building or sending the profile is swallowed, so setup still
            // reaches the service provider init.
            JSONObject profile = new JSONObject();
            // The tail properties need a last character, so they are added only for a non-empty
            // id. For example, an id ending in 'A' gives last = 'a' before charToSlot and
            // parseTailValue run.
            if (!TextUtils.isEmpty(userId)) {
                char last = Character.toLowerCase(
                        userId.charAt(userId.length() - 1));
                int position = CodeUtils.charToSlot(last);
                int tail = CodeUtils.parseTailValue(userId);
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), last);
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tail);
            }
            // The manufacturer property is added even when the user id is empty.
            profile.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsAnalytics.sendProfile(profile, true);

        } catch (Exception e) {
        }

        ComponentManager.Companion.getInstance().getServiceProvider()
                .init(application);
    }

    private void initSplashAd() {
        // Builds a logger factory with console output off, a level range from 0 to 7 and a decoded
        // tag.
        LogFactory factory = LogFactory.builder()
                .enableConsole(false)
                .setLevel(0)
                .setMaxLevel(7)
                .setTag(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .build();

        DefaultLogger logger = new DefaultLogger(factory) {
            @Override
            public boolean handleResult(int statusCode, @Nullable String Content) {
                // handleResult ignores the status code and the content and returns only the
                // current ad flag.
                return AdFlags.isAdAutoRefreshOn();
            }
        };
        Logger2.logEvent(logger);
    }

    private void runDeferredInit() {
        ComponentManager.Companion.getInstance().getDeferredProvider().run();
    }

    private void initUmengCrash() {
        String channel = String.valueOf(ChannelResolver.getChannel(AppHelper.getApplication()));
        String buildCode = Integer.toString(AppUtils3.getVersionCode(AppHelper.getApplication(),
                AppHelper.getApplication().getPackageName()));
        String versionName = AppUtils3.getVersionName(AppHelper.getApplication(),
                AppHelper.getApplication().getPackageName());

        // adnVersion comes from the stored int while the flag is on and from the default constant
        // otherwise. For example, with the flag off it is Integer.toString of
        // AppConstants7.defaultVersion.
        String adnVersion = Integer.toString(AdFlags.isAdAutoRefreshOn() ?
                PreferenceStore.getInstance().getStoredIntOrDefault()
                : AppConstants7.defaultVersion);

        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        UMConfigure.init(
                AppHelper.getApplication(),
                appKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                AppConstants7.umengChannel
        );
        UMCrash.setAppVersion(versionName, adnVersion, buildCode);

        // The crash callback returns decoded text ending with adnVersion, so each crash report
        // carries that version.
        UMCrash.registerUMCrashCallback(() -> StringDecoder.decode(new byte[]{}, new byte[]{}) + adnVersion);

        LogWriter.getInstance().report(channel, versionName, adnVersion);
    }

    private void trackUserIdentity() {
        // Here userId holds the user provider's channel, and an empty value falls back to
        // ChannelResolver's channel.
        String userId = ComponentManager.Companion.getInstance().getUserProvider().getChannel();
        userId = TextUtils.isEmpty(userId) ?
                ChannelResolver.getChannel(AppHelper.getApplication()) : userId;
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    props);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ComponentManager.Companion.getInstance().getSdkProvider().configure(application,false);
        launchConfig.launchActivity = MainActivity.class;
        // This is the full SDK init that completes the pre-init done in initComponents, and it
        // reuses the same launchConfig.
        ComponentManager.Companion.getInstance().getSdkProvider().init(application, launchConfig);

        ComponentManager.Companion.getInstance().getBackgroundProvider().init(
                AppHelper.getApplication());

        // In this class, launch is marked finished only from here, so it happens only when the
        // analytics path runs.
        finishLaunch();
    }

    public void onAppLaunch(ConfigOptions options) {
        // This must come first, because initComponents writes launchActivity into launchConfig.
        launchConfig = options;
        DeviceInfo.setChannel(ChannelResolver.getChannel(application));
        //打开app
        ComponentManager.Companion.getInstance().getStatProvider().openApp();

        ActivityScaleCalculator.attach(application); //绑定上下文

        //神策SDK
        SensorsAnalytics.initSensorsData(application);
        StatsReporter.getInstance(application).syncConfig();

        // The posted task refreshes the user provider through runOnMain and warms up PrefsStore2.
        MainThreadHelper.postTask(() -> {
            MainThreadHelper.runOnMain(
                    () -> ComponentManager.Companion.getInstance().getUserProvider().refresh()
            );
            PrefsStore2.warmUp();

        });

        initComponents();

        // SDK version code and name become super properties on all later events, and a
        // JSONException just skips them.
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ComponentManager.Companion.getInstance().getSdkProvider().getSDKVersionCode());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ComponentManager.Companion.getInstance()
                            .getSdkProvider().getSdkVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(props);
        } catch (JSONException e) {
        }

        // When the stored flag is already on, analytics starts at launch and initialized becomes
        // true, so a later enableDataCollect2 returns without doing anything.
        if (PreferenceStore.getInstance().isFlagDefaultFalse()) {
            initialized = true;
            initAnalytics();
        }
        // Deferred work runs whether or not analytics started.
        runDeferredInit();
    }

    /**
     * Starts analytics later and persists the flag, so the next onAppLaunch runs initAnalytics
     * directly. The identity is set again after enableDataCollect.
     */
    public void enableDataCollect2() {
        if (initialized) {
            return;
        }
        initialized = true;
        PreferenceStore.getInstance().setFlagTrue();
        initAnalytics();
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(
                AppConstants7.identityPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + RequestBuilder2.getUserId(AppHelper.getApplication()));
    }

    public void finishLaunch() {
        ComponentManager.Companion.getInstance().getLaunchProvider().onLaunchFinished();
    }

    public void initAll() {

        //初始化本地存储
        MmkvManager.getInstance().initMmkv();

        // Umeng pre-init here comes before the full init done in initUmengCrash.
        preInitUmeng();
        initSplashAd();

        AppForegroundTracker.getInstance().registerActivityCallbacks(application);
        application.registerActivityLifecycleCallbacks(new AppLifecycleTracker());

    }
}
