/*
 * A routed main-business service that answers most host hooks with fixed defaults: null, false, an
 * empty string or a no-op. The real work happens in a few places. Permission checking goes through
 * AnswerCheckPermissionActivity and reports back through the caller's listener. createMainFragment
 * builds a routed fragment and passes it to a callback. onMainVisit and parseUserGroup write into
 * shared singletons. isSpecialChannel combines a preference flag, the build name and the install
 * channel. The class's only state is a permission flag, which markPermissionChecked sets and reset
 * clears.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AppConstants7
import unnamed.AppHelper
import unnamed.BooleanHolder
import unnamed.BusinessConfig
import unnamed.BusinessHandler
import unnamed.ChannelResolver
import unnamed.DailyCounterStore
import unnamed.FullscreenHelper
import unnamed.MainCallback
import unnamed.PermissionListener
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.TabConfig
import unnamed.ValueProvider

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    /**
     * Starts false, becomes true through markPermissionChecked, and returns to false on every
     * reset after the parent reset has run.
     */
    private var isPermissionChecked = false

    override fun reset() {
        super.reset()
        isPermissionChecked = false
    }

    override fun onMainActivityCreated(context: Activity?, intent: Bundle?) {
    }

    override fun init(context: Context?) {
    }

    override fun onMainActivityStart(config: Activity?) {}

    /**
     * Main is reported as enabled, while isTestUser, isGuideEnabled, isReviewing and isNewUser all
     * answer false.
     */
    override fun isTestUser(): Boolean {
        return false
    }

    override fun isGuideEnabled(): Boolean {
        return false
    }

    override fun onAppBackground() {
    }

    override fun getLocalSwitch(): Boolean? = null

    override fun parseRemoteConfig(remoteConfigStr: String?) = false
    override fun onAppForeground() {
    }

    override fun onMainActivityDestroy(activity: Activity?) {
    }

    override fun getBusinessHandler(): BusinessHandler? = null

    override fun checkEntry(config: Activity?, firstEntryMain: Runnable?, nextTimeEntryMain: Runnable?) = Unit
    override fun isFirstEnter() = false

    override fun onFragmentResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }

    override fun isMainEnabled(): Boolean {
        return true
    }

    override fun getMainFragment(config: TabConfig?): LayoutBaseFragment? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun setMainCallback(callback: MainCallback?) {
    }

    override fun checkPermission(
        firstAllowAskPermitListener: PermissionListener?
    ) {
        // If permissions are still needed, the listener first hears that a request is starting,
        // and then the request is launched. Its result comes back through a
        // PermissionResultCallback that wraps the same listener. Otherwise the listener goes
        // straight to onPermissionGranted. A null listener is tolerated in both branches, and the
        // request is still made.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            firstAllowAskPermitListener?.onRequestPermission()
            AnswerCheckPermissionActivity.requestPermission(PermissionResultCallback(firstAllowAskPermitListener))
        } else {
            firstAllowAskPermitListener?.onPermissionGranted()
        }
    }

    override fun getDebugModel(): DebugModel? {
        return  AnswerDebug.createDebugModel()
    }

    override fun createMainFragment(config: Activity?, tabConfig: TabConfig?, runnable: IMainBusinessService.FragmentCallback?) {
        // The new-user flow preference decides which tab type is forwarded: primaryType for new
        // users, secondaryType for everyone else. If the tab config or the type is null, an empty
        // string is used instead. Both branches build the fragment the same way, with one string
        // extra and a true boolean extra.
        if (PreferenceStore.getInstance().isNewUserFlow) {
            val showType = tabConfig?.primaryType ?: ""
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showType)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // Only a LayoutBaseFragment reaches the callback. If navigation() returns null or any
            // other object, the callback is never invoked.
            if (fragment is LayoutBaseFragment) {
                runnable?.onFragmentCreated(fragment)
            }
        } else {
            val showType = tabConfig?.secondaryType ?: ""
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showType)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment) {
                runnable?.onFragmentCreated(fragment)
            }
        }
    }

    override fun onNewIntent(
        config: Activity?,
        currentFragment: Intent?
    ) {
    }

    override fun enterFullScreen(activity: Activity) {
        FullscreenHelper.applyFullscreen(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    /**
     * Shows the status bar again and makes it transparent.
     */
    override fun exitFullScreen(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun isSpecialChannel(): Boolean {
        // 开关开启、构建名前缀匹配且渠道一致时返回 true
        if (PreferenceStore.getInstance().isFlagDefaultFalseBeta()) {
            // The prefix test is case-sensitive because ignoreCase is false. The channel is looked
            // up only once both the flag and the prefix check pass, and the method returns true
            // only on an exact match with the decoded string.
            val startsWith = AppConstants7.BUILD_NAME.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            if (startsWith) {
                val channel = ChannelResolver.getChannel(AppHelper.getApplication())
                val decode: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return decode == channel
            }
        }

        return false
    }

    override fun isReviewing(): Boolean {
        return false
    }

    override fun release() {
    }

    override fun isNewUser(): Boolean {
       return false
    }

    override fun onMainVisit(activity: Activity?) {
        // The stored counter is read before this visit is recorded, so the check sees only what
        // was stored earlier. A count above zero sets the shared BooleanHolder to false. A null
        // record or a zero count leaves the holder unchanged.
        val stats = DailyCounterStore.load()
        if (stats != null && stats.count > 0) {
            BooleanHolder.instance.setValue(false)
        }

        DailyCounterStore.recordVisit()
    }

    override fun getRemoteSwitch(): Boolean? = null

    override fun parseUserGroup(stringJson: JSONObject?) {
        // Three string fields are copied from one nested object into the UserGroupTestManager
        // singleton, and each field becomes an empty string when it is absent. A null argument or
        // a missing nested object leaves the stored channels as they were rather than clearing
        // them.
        val jsonObject = stringJson?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (null != jsonObject) {
            UserGroupTestManager.instance.primaryChannel = jsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.instance.secondaryChannel = jsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.instance.tertiaryChannel = jsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }
    }

    override fun getExtraInfo(): String {
        return ""
    }

    override fun markPermissionChecked() {
        this.isPermissionChecked = true
    }

    override fun updateFlag(flag: Boolean) {
    }

    override fun parseGlobalConfig(stringJson: JSONObject?) {
    }

    override fun parseExtraConfig(stringJson: JSONObject?) {
    }

    override fun getSwitchProvider(): ValueProvider<Boolean>? = null
    override fun getBusinessConfig(): BusinessConfig? = null

    override fun runTask(
        activity: Activity,
        runnable: Runnable
    ) {
        // Runs the task at once on the calling thread; the activity argument is ignored.
        runnable.run()
    }
}
