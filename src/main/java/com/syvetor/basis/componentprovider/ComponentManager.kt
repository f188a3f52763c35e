package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import com.talratra.guang.base.beans.UserInfo
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import unnamed.AppConstants7
import unnamed.AppInfo2
import unnamed.ConfigOptions
import unnamed.ServiceRegistry
import unnamed.UserService

/**
 * The hub through which every part reaches the providers of the app's shared jobs: the SDK and launch
 * state the start sets up, the signed-in user (UserService in ServiceRegistry) and the app's identity
 * (AppInfo2 in ServiceRegistry), and the foreground state the lifecycle trackers report.
 */
class ComponentManager private constructor() {

    companion object {
        private val instance = ComponentManager()

        fun getInstance(): ComponentManager = instance
    }

    /** Launch settings the start hands to the SDK (preInit before consent, init after). */
    class SdkProvider {
        private var application: Application? = null
        var options: ConfigOptions? = null
        var agreed = false
        private var userId: String? = null

        fun configure(application: Application, agreed: Boolean) {
            this.application = application
            this.agreed = agreed
        }

        fun preInit(application: Application, options: ConfigOptions) {
            this.application = application; this.options = options
            // the ad config: the SDK-id overrides the server sent last time (AdConfig2's getters read them)
            // and the product-to-position map
            unnamed.AdConfigManager2.getInstance().init()
        }

        /** After the data-collection consent: the global ad config (with the sources' config) and the auto strategy. */
        fun init(application: Application, options: ConfigOptions) {
            this.application = application; this.options = options
            unnamed.AdConfigManager2.getInstance().loadConfig()
            unnamed.AdConfigManager2.getInstance().checkNightRefresh()
        }

        fun setUserId(userId: String?) { this.userId = userId }

        /** The start-up step's settings (logging, ads) that apply before the launch settings arrive. */
        fun applyConfig(options: ConfigOptions) { if (this.options == null) this.options = options }

        fun getSDKVersionCode(): Int = application?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode } ?: 0

        fun getSdkVersionName(): String = application?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
    }

    /** Whether the launch is under way and whether it has finished. */
    class LaunchProvider {
        private var application: Application? = null
        var finished = false

        fun init(application: Application) { this.application = application; finished = false }

        fun onLaunchFinished() { finished = true }
    }

    /** The signed-in user, as the registry's UserService holds it. */
    class UserProvider {
        fun getUserInfo(): UserInfo? = ServiceRegistry.getInstance(UserService::class.java)?.userInfo

        fun getToken(): String? = getUserInfo()?.accessToken

        fun getChannel(): String? = null

        /** The user is fetched by the registry's UserService; nothing is cached here to refresh. */
        fun refresh() = Unit

        fun getAccountId(): String? = getUserInfo()?.userId

        /** Logs the user out: the registry's UserService forgets the user id. */
        fun logout() { ServiceRegistry.getInstance(UserService::class.java)?.setUserId(null) }
    }

    /** The app's identity and channel, as the registry's AppInfo2 answers it. */
    class AppProvider {
        private fun info(): AppInfo2? = ServiceRegistry.getInstance(AppInfo2::class.java)

        fun initialize() = Unit

        fun getAppId(): String? = info()?.appId

        fun getChannel(): String? = info()?.channel

        fun getChannelId(): String? = getChannel()

        fun getLoaderClassName(): String? = AppConstants7.LOADER_CLASS?.name

        fun getSession(): String? = info()?.sessionId

        fun isSpecialRegion(): Boolean? = null

        fun getTrackingId(): String? = info()?.deviceId
    }

    /** The device's advertising ids (OAID/VAID/AAID, as MiitHelper reads them) and the channel as requests send it. */
    class DeviceProvider {
        var mdidInfo: MdidInfoBean? = null

        fun convertChannel(channel: String): String = channel
    }

    /** App-open and login statistics the start reports. */
    class StatProvider {
        var openCount = 0
        var loginReported = false

        fun openApp() { openCount++ }

        fun reportLogin() { loginReported = true }
    }

    /** The start-up, service and background steps AppBootstrap runs once consent is given. */
    class StartupProvider {
        var started = false
        var application: Application? = null

        fun start() { started = true }

        /** Creates the registered services (ServiceRegistry keeps the first set it made). */
        fun init(application: Application) {
            this.application = application
            ServiceRegistry.initialize(application)
            // After consent: the SDK's device-id steps (Shuzilm query id, OAID) that the user session waits for.
            unnamed.AdRequestManager.getInstance().init(application, unnamed.AppBootstrap2.getAppConfig())
            unnamed.OaidManager.getInstance(application).fetchId(application, null)
        }

        /** Work deferred past the launch: no module of this build defers any. */
        fun run() = Unit
    }

    /** Switches a debug build or a module may set; null/false where none is set. */
    class ComponentConfig {
        var flagOverride: Boolean? = null
        var enabled = false
        var deviceManagerValue: String? = null

        fun isEnabled(): Boolean = enabled
    }

    /** The last status check StatusReporter made (timed out, or its flag and success) and how often it changed. */
    class StatusService {
        var timedOut = false
        var flag = false
        var success = false
        var changes = 0

        fun onStatusTimeout() { timedOut = true }

        fun onStatusResult(flag: Boolean, success: Boolean) { timedOut = false; this.flag = flag; this.success = success }

        fun notifyStatusChanged() { changes++ }
    }

    /** Foreground state the lifecycle trackers report. */
    class LifecycleService {
        var foreground = false
        var showing = false

        fun onAppForeground() { foreground = true }

        fun onAppBackground() { foreground = false }

        fun isShowing(): Boolean = showing

        fun getStartActivityName(): String? = null
    }

    /** The debug panel's item of the main business module (the quiz module's), found through its route. */
    class DebugProvider {
        fun getDebugModel(): DebugModel? = try {
            (ARouter.getInstance().build("/main_business/service/main").navigation() as? IMainBusinessService)?.debugModel
        } catch (e: RuntimeException) {
            null
        }
    }

    private val sdkProvider = SdkProvider()
    private val launchProvider = LaunchProvider()
    private val userProvider = UserProvider()
    private val appProvider = AppProvider()
    private val lifecycleService = LifecycleService()
    private val statProvider = StatProvider()
    private val startupProvider = StartupProvider()
    private val componentConfig = ComponentConfig()
    private val statusService = StatusService()
    private val debugProvider = DebugProvider()
    private val deviceProvider = DeviceProvider()

    fun getDeviceProvider(): DeviceProvider = deviceProvider

    fun getTrackProvider(): UserProvider = userProvider

    fun getDebugProvider(): DebugProvider = debugProvider

    fun getSdkProvider(): SdkProvider = sdkProvider

    fun getConfigProvider(): SdkProvider = sdkProvider

    fun getLaunchProvider(): LaunchProvider = launchProvider

    fun getUserProvider(): UserProvider = userProvider

    fun getAccountProvider(): UserProvider = userProvider

    fun getAccountService(): UserProvider = userProvider

    fun getAppProvider(): AppProvider = appProvider

    fun getProvider(): AppProvider = appProvider

    fun getLifecycleService(): LifecycleService = lifecycleService

    fun getAppService(): LifecycleService = lifecycleService

    fun getStatProvider(): StatProvider = statProvider

    fun getStartupProvider(): StartupProvider = startupProvider

    fun getServiceProvider(): StartupProvider = startupProvider

    fun getBackgroundProvider(): StartupProvider = startupProvider

    fun getDeferredProvider(): StartupProvider = startupProvider

    fun getComponentProvider(): ComponentConfig = componentConfig

    fun getComponentConfig(): ComponentConfig = componentConfig

    fun getPrivacyInstance(): ComponentConfig = componentConfig

    fun getLoginService(): UserProvider = userProvider

    /** No push module is part of this build: there is no push service to hand out. */
    fun getPushService(): com.syvetor.basis.componentprovider.push.IPushService? = null

    fun getStatusService(): StatusService = statusService

    fun getEventService(): StatusService = statusService

    /**
     * The ad core's entry for the pages and views that show ads: an ad proxy over one ad position for a request
     * (the ad core's BaseAdProxy, unnamed.AdSlotController2), and the loads and shows a web page's ad components ask for.
     */
    class AdService {
        fun createAdProxy(delegate: unnamed.AdDelegate): unnamed.BaseAdProxy = unnamed.AdSlotController2(delegate)

        /** The proxy for the request, with its listener; the caller starts the load (stop()/requestAd()). */
        fun load(delegate: unnamed.AdDelegate, listener: unnamed.AdListener2): unnamed.BaseAdProxy =
            createAdProxy(delegate).also { it.dispatch(listener) }

        /** A page component's ad, named in the request as AdComponentManager reads it, loading at once. */
        fun loadWithContainer(activity: android.app.Activity, request: org.json.JSONObject, listener: unnamed.AdListener2): unnamed.BaseAdProxy {
            val delegate = unnamed.AdDelegate()
            delegate.setActivity(activity)
            delegate.setComponentName(request.optString(unnamed.StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return load(delegate, listener).also { it.stop() }
        }

        /** Whether a loaded ad's source is one the ad core has loaded (AdSourceManager2's loaded ids; none before it starts). */
        fun isSourceSupported(sourceId: String?): Boolean = sourceId != null && try {
            unnamed.AdSourceManager2.requireInstance().loadedIds.contains(sourceId)
        } catch (e: RuntimeException) {
            false
        }

        /** Shows a loaded component's ad in the page's activity. */
        fun showCustom(activity: android.app.Activity, request: org.json.JSONObject, proxy: unnamed.BaseAdProxy) =
            proxy.bindTo(activity, proxy.delegate)
    }

    /** The ad settings the ad proxy and the page components read. */
    class AdConfig {
        /** The load result id (ResultInfo.id) on which a component's queued action runs; none by default. */
        var backupAdId = -1

        /** A position loads nothing while the ad SDK is switched off. */
        fun isDisabled(placementId: String?): Boolean = unnamed.AppBootstrap2.isAdDisabled()
    }

    private val adService = AdService()
    private val adConfig = AdConfig()

    fun getAdService(): AdService = adService

    fun getAdLoader(): AdService = adService

    fun getAdConfig(): AdConfig = adConfig
}
