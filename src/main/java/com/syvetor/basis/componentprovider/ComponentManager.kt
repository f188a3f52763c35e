package com.syvetor.basis.componentprovider

import android.app.Application
import unnamed.ConfigOptions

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

        fun preInit(application: Application, options: ConfigOptions) { this.application = application; this.options = options }

        fun init(application: Application, options: ConfigOptions) = preInit(application, options)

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

    /** Foreground state the lifecycle trackers report. */
    class LifecycleService {
        var foreground = false
        var showing = false

        fun onAppForeground() { foreground = true }

        fun onAppBackground() { foreground = false }

        fun isShowing(): Boolean = showing

        fun getStartActivityName(): String? = null
    }

    private val sdkProvider = SdkProvider()
    private val launchProvider = LaunchProvider()
    private val lifecycleService = LifecycleService()

    fun getSdkProvider(): SdkProvider = sdkProvider

    fun getConfigProvider(): SdkProvider = sdkProvider

    fun getLaunchProvider(): LaunchProvider = launchProvider

    fun getLifecycleService(): LifecycleService = lifecycleService

    fun getAppService(): LifecycleService = lifecycleService
}
