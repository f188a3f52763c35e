/*
 * Connects a placement described by an AdDelegate to an AdManager. The constructor builds the
 * manager once from the delegate's placement id, container, banner source and completion flag, and
 * most lifecycle overrides forward straight to it. stop() and destroy() pass their work through
 * StateGate.runWhenFree, keyed by placement id. Two configuration checks then either post a
 * failure to the delegate's listener on the main thread or start the manager's request.
 * AdListenerBridge relays manager events back to the delegate's listener, releases the gate on
 * load or failure, and toggles StateGate.enabled when the current ad's source type is
 * REWARD_VIDEO.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * The delegate is held by BaseAdProxy and read here for its placementId and listener. The
 * companion helpers reach it through the controller they are given.
 */
class AdSlotController2(delegate: AdDelegate) : BaseAdProxy(delegate) {

    /**
     * Built once at construction, so later changes to the delegate's container or banner source do
     * not reach this manager; bindTo builds separate options. The bridge receives this controller
     * so its callbacks can toggle the reward-video flag.
     */
    private val adDelegate: AdManager = run {
        val tString = TimedString(delegate.placementId)
        val options = RequestOptions2().apply {
            delegate.container?.let {
                container = it
            }
            delegate.bannerSource?.let {
                // Each call returns the render of a new BannerController for the given context and
                // container; index and nativeAd are passed along but buildAdView does not use
                // them.
                listener = AdViewFactory { index, context, container, nativeAd ->
                    buildAdView(it, index, context, container, nativeAd)
                }
            }
            // Failures while reading the completion flag are ignored
            try {
                isCompleted = delegate.completed
            } catch (ignored: Throwable) {
            }
        }
        AdManager(delegate.context, tString, options, AdListenerBridge(delegate, this))
    }

    /**
     * Clears the reward-video flag before attaching, so StateGate.enabled ends up false whenever
     * the manager's current source is REWARD_VIDEO.
     */
    override fun attach(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        adDelegate.attachActivity(activity)
    }

    override fun stop() {
        // The bridge calls release with the same placement id when the manager reports loaded or
        // failed, so those callbacks pair with this runWhenFree.
        StateGate.getInstance().runWhenFree(delegate.placementId) {
            loadOrFallback(
                this
            )
        }
    }

    /**
     * Builds a new snapshot on every call. Fields keep their AdView2 defaults while the manager
     * has no loader or no info, so sourceType is null before any ad info exists.
     */
    override fun createView(): AdView2 {
        val adView = AdView2()
        adDelegate.adLoader?.let { loader ->
            adView.slotName = loader.getAdSource()?.slotName
            adView.slotLabel = loader.getAdSource()?.slotLabel
            adView.priority = loader.getPriority()
            adView.loadState = loader.getLoadState()
        }
        adDelegate.adInfo?.let { info ->
            adView.code = info.code
            info.source?.let { source ->
                adView.sourceType = when (source) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
            }
        }
        return adView
    }

    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Same flag clearing as attach, then the manager loads in the given activity.
        clearRewardVideoFlag()
        adDelegate.loadAdInActivity(activity)
    }

    override fun release() {
        adDelegate.destroy()
    }

    private fun setRewardVideoFlag() {
        // Reads the source type from a fresh createView snapshot. Only REWARD_VIDEO sets the
        // gate's enabled flag; any other or null type leaves it unchanged. Reached through
        // handleAdShown from onAdDismissed.
        createView().sourceType?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO) {
                StateGate.getInstance().enabled = true
            }
        }
    }

    override fun pause() {
        adDelegate.pause()
    }

    override fun resume() {
        adDelegate.close()
    }

    override fun isReady(): Boolean {
        val loader = adDelegate.adLoader
        // With no loader yet there is nothing to query, so the answer is false.
        if (loader != null) {
            return loader.isReady()
        }
        return false
    }

    private fun clearRewardVideoFlag() {
        // Mirror of setRewardVideoFlag: it resets enabled only for a REWARD_VIDEO source and
        // leaves the flag as it is for every other case.
        createView().sourceType?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO) {
                StateGate.getInstance().enabled = false
            }
        }
    }

    override fun load() {
        adDelegate.reset()
    }

    override fun destroy() {
        // Same gating as stop, but ends in showOrFallback, whose success path calls preloadAd
        // instead of loadAd.
        StateGate.getInstance().runWhenFree(delegate.placementId) {
            showOrFallback(
                this@AdSlotController2
            )
        }
    }

    override fun bindTo(activity: Activity?, delegate2: AdDelegate) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                delegate.placementId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        // Options come from delegate2, not the constructor's delegate, while the flag clearing
        // still uses the original placement. A null container or banner source in delegate2 leaves
        // that option at its RequestOptions2 default.
        val options2 = RequestOptions2().apply {
            delegate2.container?.let {
                container = it
            }
            delegate2.bannerSource?.let { bannerSource ->
                listener = AdViewFactory { index, context, container, nativeAd ->
                    buildAdViewForLoader(bannerSource, index, context, container, nativeAd)
                }
            }
            // Failures while reading the completion flag are ignored
            try {
                isCompleted = delegate2.completed
            } catch (ignored: Throwable) {
            }
        }
        adDelegate.showAd(activity, options2)
    }

    /**
     * Keeps the delegate, whose listener receives the events, and the controller, which the
     * companion flag helpers need.
     */
    class AdListenerBridge(
        private val delegate: AdDelegate,
        private val delegate2: AdSlotController2
    ) : UpdateListener2 {

        override fun onAdClicked() {
            delegate.listener?.onAdClicked()
        }

        override fun onVideoComplete() {
            delegate.listener?.onVideoComplete()
        }

        override fun onAdDismissed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The flag is set before the listener hears of the dismissal, so a listener already
            // sees enabled as true for a reward video.
            handleAdShown(delegate2)
            delegate.listener?.onAdDismissed()
        }

        override fun onAdExposed() {
            delegate.listener?.onAdExposed()
        }

        override fun onAdClosed() {
            // Clears the reward-video flag before forwarding the close.
            handleAdClosed(delegate2)
            delegate.listener?.onAdClosed()
        }

        override fun onAdFailed(s: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The gate is released on failure as well as on load, so both outcomes end a
            // runWhenFree started by stop or destroy.
            StateGate.getInstance().release(delegate.placementId)
            delegate.listener?.onAdFailed(s)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StateGate.getInstance().release(delegate.placementId)
            delegate.listener?.onAdLoaded()
        }

        override fun onAdStart() {
            // Clears the flag like onAdClosed, but no listener is notified of the start.
            handleAdClosed(delegate2)
        }

        override fun onAdRewarded() {
            delegate.listener?.onAdRewarded()
        }

        override fun onSkippedVideo() {
            delegate.listener?.onSkippedVideo()
        }

        override fun onUpdateFound(adEventInfo: AdEventInfo?) {
            // The event info is dropped; the listener only learns that an update was found.
            delegate.listener?.onUpdateFound()
        }

        override fun onUpdateStarted(tItem: IndexedLabel?) {
        }

        override fun onUpdateFailed(info: IndexedLabel?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    (if (info == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info)
            val listener = delegate.listener
            if (listener != null) {
                // The label maps to name and the index to id. A null info gives a null name and id
                // 0.
                val resultInfo = ResultInfo()
                resultInfo.name = info?.label
                resultInfo.id = info?.index ?: 0
                listener.onUpdateFailed(resultInfo)
            }
        }
    }

    companion object {
        fun handleAdClosed(controller: AdSlotController2) {
            controller.clearRewardVideoFlag()
        }

        fun handleAdShown(controller: AdSlotController2) {
            controller.setRewardVideoFlag()
        }

        /**
         * Each of the four report helpers sends a failure message to the delegate's listener. When
         * the listener is null the call does nothing.
         */
        private fun reportShowErrorDirect(controller: AdSlotController2) {
            controller.delegate.listener?.onAdFailed(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportShowError(controller: AdSlotController2) {
            controller.delegate.listener?.onAdFailed(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportLoadError(controller: AdSlotController2) {
            controller.delegate.listener?.onAdFailed(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportLoadErrorDirect(controller: AdSlotController2) {
            controller.delegate.listener?.onAdFailed(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Shared by the constructor's view factory; index and ad are unused, and the result
         * depends only on context, container and bannerSource.
         */
        private fun buildAdView(
            bannerSource: BannerSource,
            index: Int,
            context: Context,
            container: ViewGroup,
            ad: BaseNativeAd<*>
        ): NativeAdCardView {
            val bannerController = BannerController(context, container, bannerSource)
            return bannerController.bannerRender
        }

        /**
         * Same construction as buildAdView, used by the factory that bindTo installs.
         */
        private fun buildAdViewForLoader(
            bannerSource: BannerSource,
            index: Int,
            context: Context,
            container: ViewGroup,
            ad: BaseNativeAd<*>
        ): NativeAdCardView {
            val bannerController = BannerController(context, container, bannerSource)
            return bannerController.bannerRender
        }

        // Disabled placements report a failure on the main thread instead of requesting an ad
        private fun showOrFallback(controller: AdSlotController2) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (ComponentManager.getInstance().getAdConfig().isDisabled(controller.delegate.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val str2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                MainThreadHelper.runOnMain { reportShowErrorDirect(controller) }
                return
            }
            // Reached only when the placement is not disabled. If ConfigCache reports it as
            // allowed, a failure is still posted and no request is made.
            if (ConfigCache.getInstance().isAllowed(controller.delegate.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val str3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                MainThreadHelper.runOnMain { reportShowError(controller) }
                return
            }
            // Runs only when both checks are false; this is the only path in showOrFallback that
            // starts a request.
            controller.adDelegate.preloadAd()
        }

        // Disabled placements report a failure on the main thread instead of requesting an ad
        private fun loadOrFallback(controller: AdSlotController2) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (ComponentManager.getInstance().getAdConfig().isDisabled(controller.delegate.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val str2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                MainThreadHelper.runOnMain { reportLoadErrorDirect(controller) }
                return
            }
            // Same two-step check as showOrFallback, with the load-specific report helpers.
            if (ConfigCache.getInstance().isAllowed(controller.delegate.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val str3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.delegate.placementId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                MainThreadHelper.runOnMain { reportLoadError(controller) }
                return
            }
            // Reached only when neither check holds; starts a full load rather than a preload.
            controller.adDelegate.loadAd()
        }
    }
}
