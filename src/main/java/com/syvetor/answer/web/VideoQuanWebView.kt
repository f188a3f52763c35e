/*
 * Embeds a native video player inside a web page view and decides, gesture by gesture, whether
 * touches also reach that player. A bean arriving through onVideoInitBean configures the ad
 * manager and key pool and prefetches the first exam's video. It then either attaches the player
 * at once or, if the page has not finished loading, parks the bean in pendingInit until
 * onPageLoaded attaches it. The shared lock makes the loaded check and the queueing one step, so a
 * bean arriving around page load is not missed. Mute, autoplay, answer and lifecycle calls pass
 * through to the player only when one exists.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.ActivityScaleCalculator
import unnamed.AdVideoManager
import unnamed.AnswerVideoListener
import unnamed.KeyRotationPool
import unnamed.MediaCache
import unnamed.StringDecoder
import unnamed.VideoWebListener
import unnamed.WebBridge

/**
 * WebView that hosts an [AnswerVideoView] in its container and forwards
 * touches outside the disabled areas to it.
 */
class VideoQuanWebView : QuanWebView, VideoWebListener {
    
    // ── Video view ──────────────────────────
    private var videoView: AnswerVideoListener? = null
    
    // ── Shared state ───────────────────────────────────────────
    private val lock = Any()
    /**
     * Set to true once, in onPageLoaded, and read together with pendingInit under the lock.
     */
    private val pageLoaded = AtomicBoolean(false)
    /**
     * Holds only the latest bean received before the page loaded, so a second early bean replaces
     * the first. It is cleared once the player is attached.
     */
    private var pendingInit: VideoInitBean? = null
    private var container: FrameLayout? = null
    private var fragment: Fragment? = null
    /**
     * Area coordinates are stored unscaled and converted with ActivityScaleCalculator at hit-test
     * time.
     */
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    private var videoEnabled = false

    /**
     * Raised by setDisableTouchAreas so that later MOVE events re-run the hit test instead of
     * keeping the decision made at DOWN.
     */
    private var areasUpdated: Boolean = false
    /**
     * Decided by updateForwardingState and kept for the rest of the gesture unless the areas
     * change.
     */
    private var forwardTouches = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disableTouchAreas = areas

        areasUpdated = true
    }

    /**
     * The point is compared against scaled edges with strict comparisons, so a touch exactly on an
     * edge still forwards. For example, if an area scales to left 20 and width 40, then x=20 and
     * x=60 fall outside it and x=30 falls inside.
     */
    private fun updateForwardingState(x: Float, y: Float) {
        if (areasUpdated) {
            areasUpdated = false
        }
        // Resetting first means a missing or disabled player never receives events.
        forwardTouches = false
        if (videoView != null && videoEnabled) {
            forwardTouches = true

            // x, y are screen coordinates (from getRawX/getRawY)
            for (area in disableTouchAreas) {
                val areaLeft = ActivityScaleCalculator.scale(area.x)
                val areaRight = areaLeft + ActivityScaleCalculator.scale(area.w)
                val areaTop = ActivityScaleCalculator.scale(area.y)
                val areaBottom = areaTop + ActivityScaleCalculator.scale(area.h)
                if (x > areaLeft && x < areaRight && y > areaTop && y < areaBottom) {
                    forwardTouches = false
                    // The first matching area is enough to block forwarding.
                    return
                }
            }
        }
    }

    /**
     * Creates the video view and adds it to the container.
     */
    private fun attachVideoView(bean: VideoInitBean, webView: WebView) {
        val context = context
        videoView = AnswerVideoView(context, webView, bean)
        // Add player view to the container
        val height = bean.height
        // -1 is MATCH_PARENT, so the player fills the container's width. Its height also fills the
        // container unless the bean gives a positive height, which is then scaled.
        val width = -1
        val params = RelativeLayout.LayoutParams(
            width,
            if (height > 0) ActivityScaleCalculator.scale(height) else -1,
        )
        // The container is only looked up in onPageLoaded, and this method only runs after
        // pageLoaded is set, so it is already resolved here.
        container?.addView(videoView as View, params)
        videoEnabled = true
    }

    /** Enables or disables the video view. */
    fun setVideoEnabled(enabled: Boolean) {
        videoEnabled = enabled
        videoView?.setVideoEnabled(videoEnabled)
    }

    /** Forward answer result to the video view. */
    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoView?.onAnswer(bean)
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    // ── QuanWebView overrides ──────────────────────────────────

    override fun onPageLoaded() {
        // Looked up before super.onPageLoaded, so the container exists before any queued bean is
        // attached below.
        container = findViewById<FrameLayout>(R.id.container_fl)
        container?.setVisibility(View.VISIBLE)
        super.onPageLoaded()
        // Attach a video view that was queued before the page loaded
        synchronized(lock) {
            pageLoaded.set(true)
            val pending = pendingInit
            if (pending != null) {
                val web = webView
                attachVideoView(pending, web)
                pendingInit = null
            }
        }
    }

    override fun onVideoInitBean(bean: VideoInitBean?) {
        // Debug message is built but not output
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(
                if (null == bean) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(bean))
            )
            .toString()

        // A null bean is ignored entirely: nothing is configured or queued.
        if (null!=bean){
            AdVideoManager.getInstance().setVideoInitBean(bean)
            val examGroupInfo = bean.examGroupInfo

            if(examGroupInfo!=null){
                val commonUrls = examGroupInfo.commonUrls

                if (null!=commonUrls){
                    KeyRotationPool.getInstance().setConfig(commonUrls)
                }
            }

            // Prefetch and pool promotion run before the player is attached or queued.
            handleExamGroup(bean)


            synchronized(lock) {
                val web = webView
                // A missing inner web view also queues the bean, even after load.
                if (pageLoaded.get() && null != web) {
                    attachVideoView(bean, web)
                } else {
                    pendingInit = bean
                }
            }
        }
    }

    /**
     * Prefetches the first exam's video and advances the key pool.
     */
    private fun handleExamGroup(bean: VideoInitBean) {
        val examGroupInfo = bean.examGroupInfo
        val examList = examGroupInfo?.exams

        // Prefetch the first exam's video
        if (null != examList && examList.size > 0) {
            // Only the first exam is prefetched. A missing URL skips the prefetch, and a missing
            // id becomes 0.
            val videoUrl = examList[0]?.playUrl ?: ""
            val examId = examList[0]?.examId ?: 0
            if (videoUrl.isNotEmpty()) {
                MediaCache.getInstance().prefetch(videoUrl, examId)
            }
        }

        // Both promotions run for every non-null bean, even when there are no exams.
        val pool = KeyRotationPool.getInstance()
        pool.promoteNextPendingTier1To3()
        pool.promoteNextPendingTier4To5()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX
        val rawY = ev.rawY
        val action = ev.action

        // Touches outside the disabled areas are forwarded to the video view
        if (action == MotionEvent.ACTION_DOWN) {
            // DOWN: recompute forwarding state for this gesture
            updateForwardingState(rawX, rawY)
        }

        if (areasUpdated) {
            // Only MOVE events re-check after an area change. Other actions keep the decision made
            // at DOWN.
            if (action == MotionEvent.ACTION_MOVE) {
                // MOVE after the disabled areas changed: recompute, and cancel the
                // video view's gesture if the point is now in a disabled area.
                updateForwardingState(rawX, rawY)
                if (!forwardTouches) {
                    // A synthetic CANCEL keeps the gesture's original downTime, so the player can
                    // end the touch sequence it already started.
                    val cancel = MotionEvent.obtain(
                        ev.downTime,
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL,
                        rawX,
                        rawY,
                        0
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    videoView?.dispatchTouch(cancel)
                }
            }
        }
        // Forwarding is in addition to normal dispatch. The page below always receives the event
        // through super.
        if (forwardTouches) {
            videoView?.dispatchTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getContainerSize(): String {
        // Returns JSON with the height and width converted back to unscaled units, using 0 for
        // sizes not yet laid out. It returns an empty string when there is no content view or
        // building the JSON fails.
        val rootView = contentView
        if (rootView != null) {
            var containerHeight = rootView.getHeight()
            var containerWidth = contentView.getWidth()
            try {
                val responseObj = JSONObject()
                responseObj.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (containerHeight > 0) ActivityScaleCalculator.unscale(containerHeight) else 0
                )
                responseObj.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (containerWidth > 0) ActivityScaleCalculator.unscale(containerWidth) else 0
                )
                return responseObj.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        } else {
            return ""
        }
    }

    override fun onAttachBridge(bridge: WebBridge) {
        super.onAttachBridge(bridge)
        // Registered after the base bridge is attached, and wraps this view so page scripts can
        // reach the video callbacks.
        innerWebView.addJavascriptInterface(VideoWebInterface(this))
    }

    override fun setMuted(mute: Boolean) {
        videoView?.setMuted(mute)
    }

    override fun onAutoPlayChanged(autoPlay: Boolean) {
        videoView?.onAutoPlayChanged(autoPlay)
    }

    override fun onVideoEnabledChanged(enabled: Boolean?) {
        // A null value from the caller throws here because of the non-null assertion.
        setVideoEnabled(enabled!!)
    }

    override fun onVideoVisibleChanged(visible: Boolean?) {
        setVideoVisible(visible!!)
    }

    fun setVideoVisible(visible: Boolean) {
        videoView?.setVideoVisible(visible)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        videoView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoView?.onPause()
    }

    /**
     * Releases only the player and has no effect before one is attached.
     */
    override fun release() {
        videoView?.release()
    }
}
