/*
 * Runs a two-option quiz over a video player, stacking the player, a cover image and a question
 * layer inside one FrameLayout. Exams are queued from the init bean and later from web callbacks,
 * and each one is bound to the option buttons and played as a question video followed by repeating
 * reply clips. A 30 s timer shows a finger hint and a 60 s timer replays the question. A click
 * checks the answer, plays a result clip keyed by KeyRotationPool and reports the result to the
 * WebView through WebViewJsBridge. The move to the next exam waits for two things, the result clip
 * finishing (questionPending) and new web data arriving (dataLoaded), and whichever comes second
 * calls showNextQuestion under lock.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdFlags
import unnamed.AdVideoManager
import unnamed.AnswerVideoListener
import unnamed.KeyRotationPool
import unnamed.MediaCache
import unnamed.MediaPlayerWrapper
import unnamed.PlayerConfig
import unnamed.RequestFactory
import unnamed.StringDecoder
import unnamed.TextureRenderViewFactory
import unnamed.VideoPlayerManager
import unnamed.WebViewJsBridge
import xyz.doikki.videoplayer.player.MyVideoView

class AnswerVideoView : FrameLayout, AnswerVideoListener, MyVideoView.Il1l, MyVideoView.iIiil1,
    View.OnClickListener {

    /**
     * Values for currentState, which playVideo sets and onAnswerStateChanged branches on to choose
     * the next clip.
     */
    companion object {
        const val QUESTION_STATE = 1
        const val REPLY_STATE = 2
        const val PLAYING_STATE = 3
        const val WRONG_ANSWER_STATE = 4
        const val COMPLETED_STATE = 5
        const val WAIT_STATE = 6
    }

    /**
     * 播放器
     */
    private var videoView: MyVideoView<MediaPlayerWrapper>? = null

    /**
     * 覆盖层
     */
    private var coverView: ImageView? = null

    /**
     * 答题选项布局
     */
    private var selectionView: View? = null

    /**
     * 答题布局
     */
    private val questionContainer by lazy { selectionView?.findViewById<View>(R.id.question_container) }

    /**
     * 题号TV
     */
    private val questionNumView by lazy { selectionView?.findViewById<CustomStrokeTextView>(R.id.question_num_tv) }

    /**
     * 题目TV
     */
    private val questionContentView by lazy { selectionView?.findViewById<CustomStrokeTextView>(R.id.question_content_tv) }

    /**
     * 选项1_STV
     */
    private val selection1View by lazy { selectionView?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv) }

    /**
     * 选项2_STV
     */
    private val selection2View by lazy { selectionView?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv) }

    /**
     * 选项1_红包_IV
     */
    private val selection1RedPocketIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv) }

    /**
     * 选项2红包IV
     */
    private val selection2RedPocketIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv) }

    /**
     * 选项1 手指光
     */
    private val selection1FingerLightIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }

    /**
     * 选项1 手指
     */
    private val selection1FingerIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_1_finger_iv) }

    /**
     * 选项2 手指光
     */
    private val selection2FingerLightIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }

    /**
     * 选项2 手指
     */
    private val selection2FingerIv by lazy { selectionView?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

    /**
     * 题组队列
     */
    private val examQueue = LinkedBlockingQueue<ExamGroupDto.Exam>()

    /**
     * 当前题组
     */
    private var currentExam: ExamGroupDto.Exam? = null

    /**
     * 下一题组（预加载用）
     */
    private var nextExam: ExamGroupDto.Exam? = null

    /**
     * 上一题
     */
    private var previousExam: ExamGroupDto.Exam? = null

    /**
     * 是否自动播放
     */
    private var autoPlay = true

    /**
     * 是否可交互(答题状态)
     */
    private var interactive = true

    /**
     * 宿主WebView
     */
    private var webView: WebView? = null

    /**
     * 当前播放状态
     */
    private var currentState = 0

    /**
     * 动画是否进行中
     */
    private var animating = false

    /**
     * 红包 Drawable
     */
    private var redPocketDrawable: Drawable? = null

    /**
     * 是否显示红包控件
     */
    private var redPocketShown = false

    /**
     * 入场动画
     */
    private var slideInAnimation: Animation? = null

    /**
     * 手指动画
     */
    private var fingerAnimator: AnimatorSet? = null

    /**
     * 手指光动画
     */
    private var lightAnimator: AnimatorSet? = null

    /**
     * 答题提示定时任务
     */
    private var timeoutDisposable: Disposable? = null
    /**
     * Holds the 60 s timer, built once in startQuestionTimeout and subscribed again each time;
     * every subscription to Observable.timer starts its own countdown.
     */
    private var questionTimeoutObservable: Observable<Long>? = null

    /**
     * Holds the 30 s finger-hint timer, reused the same way by startAnswerTimeout.
     */
    private var answerTimeoutObservable: Observable<Long>? = null

    /**
     * 竟态：答题结果视频是否播放完成
     */
    private val questionPending = AtomicBoolean(false)

    /**
     * 竟态：API 是否返回新题
     */
    private val dataLoaded = AtomicBoolean(false)

    /**
     * 当前题目是否已作答（等待切题）
     */
    private val questionReady = AtomicBoolean(false)

    /**
     * 锁对象
     */
    private val lock = Any()

    /**
     * 当前题号是否已提交过（防重）
     */
    private var answering = false

    /**
     * 答题超时任务
     */
    private var questionTimeoutDisposable: Disposable? = null

    /**
     * Sets up no player and no layers; only the WebView constructor calls bindWebView, so with
     * this one the nullable views stay null and the view calls below skip through safe calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )

    /**
     * 绑定 WebView 并加载题组
     */
    constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : super(context) {
        // bindWebView must come first because loadExamList ends in bindExam, which writes into the
        // selection views that bindWebView creates.
        bindWebView(webView)
        loadExamList(videoInitBean)
    }

    private fun bindWebView(webView: WebView) {
        this.webView = webView
        // This order also sets the stacking: FrameLayout draws later children on top, giving the
        // player at the bottom, then the cover, then the selection layer.
        initVideoView()
        initSelectionViews()
    }

    /**
     * 初始化播放器
     */
    private fun initVideoView() {
        // The global player config is installed before the MyVideoView is created, with logging
        // switched by AdFlags.isAdAutoRefreshOn().
        VideoPlayerManager.initConfig(
            PlayerConfig.builder()
                .enableLog(AdFlags.isAdAutoRefreshOn())
                .playerFactory(RequestFactory.create())
                .renderViewFactory(TextureRenderViewFactory.create())
                .build()
        )
        videoView = MyVideoView<MediaPlayerWrapper>(context).apply {
            I1IlII(6)
            lliIIliliI(false)
            i1IIIill(this@AnswerVideoView)
            II11Il1(this@AnswerVideoView)
        }
        // A value of -1 is MATCH_PARENT, so the player fills the frame.
        addView(videoView, LayoutParams(-1, -1))
        //设置封面
        coverView = ImageView(context).apply {
            setScaleType(ImageView.ScaleType.CENTER_CROP)
            setImageResource(R.drawable.gz_answer_defult_video_cover)
        }
        addView(coverView, LayoutParams(-1, -1))
    }

    /**
     * 加载答题布局，添加到 videoView 与 coverView 之上
     */
    private fun initSelectionViews() {
        // attachToRoot is false because addView below adds the layout itself with full-frame
        // params.
        val selectionLayout =
            LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
        // This must be set before the first read of any lazy selection field; lazy caches its
        // first lookup, so a read made while this is null stays null for good.
        selectionView = selectionLayout
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        addView(selectionLayout, LayoutParams(-1, -1))
    }

    /**
     * 首次进入时加载题组数据并绑定当前题目
     */
    private fun loadExamList(videoInitBean: VideoInitBean) {
        //1、题组信息（多个题目）
        val examGroupInfo = videoInitBean.examGroupInfo
        // The queue is replaced only when the bean carries a non-empty exam list; otherwise
        // whatever the queue already holds is used.
        if (examGroupInfo != null && !examGroupInfo.exams.isNullOrEmpty()) {
            //1.1、清空题组队列
            examQueue.clear()
            //1.2、加入题组数据
            examQueue.addAll(examGroupInfo.exams)
        }
        // The first two entries are taken, e.g. a queue [A,B,C] gives currentExam A, nextExam B
        // and leaves [C]. An empty queue gives null, and nothing is bound.
        currentExam = examQueue.poll()
        nextExam = examQueue.poll()
        // Only the next exam's video is prefetched here. The current exam is bound but not played;
        // in this class its question video starts from showNextQuestion, revealAnswer or the 60 s
        // timer.
        nextExam?.let { exam ->
            val url = exam.playUrl
            if (!url.isNullOrEmpty()) MediaCache.getInstance().prefetch(url, exam.examId)
        }
        // Runs before any pickTier key is drawn in this view.
        KeyRotationPool.getInstance().registerAll()
        currentExam?.let { bindExam(it) }
    }

    /**
     * 处理选项点击：判断答案并播放对应视频
     *
     * @param answerIndex 答案是第几个选项
     * @param answer 答案
     */
    private fun checkAnswer(answerIndex: Int, answer: String) {
        // Allows one submission per question. answering is cleared only by showNextQuestion and by
        // the non-interactive branch below.
        if (answering) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // These early returns happen before answering is set, so missing data does not lock out
        // later clicks.
        val exam = currentExam ?: return
        if (exam.answerVos.isNullOrEmpty()) {
            return
        }
        answering = true
        var isSuccess = false
        var variantNum = 0
        var correctNum = ""
        // variantNum is the clicked answer's index in answerVos, not its screen position, since
        // bindExam shuffles the options. correctNum is the last correct name found. Example: with
        // answerVos [X correct, Y] shown as Y|X, clicking the left button gives variantNum 1,
        // correctNum "X" and a wrong result. If no name matches, variantNum stays 0.
        for ((index, answerVo) in exam.answerVos.withIndex()) {
            if (answerVo.answerName == answer) {
                variantNum = index
            }
            if (answerVo.isCorrect) {
                correctNum = answerVo.answerName
            }
        }
        // When not interactive, the choice is only reported with the flag false. No clip plays,
        // questionReady is left alone, and answering is cleared so later clicks are reported
        // again.
        if (!interactive) {
            //不可交互时只同步答题结果
            WebViewJsBridge.instance.pushExamState(
                webView, exam,
                variantNum, false, redPocketShown, animating
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            answering = false
            return
        }
        // The match is by name, so with no correct answer correctNum is "" and any non-empty
        // choice counts as wrong.
        isSuccess = correctNum == answer
        // answerIndex only selects which button shows the right or wrong feedback.
        if (answerIndex == 0) {
            selection1View?.onAnswerClick(isSuccess)
        } else {
            selection2View?.onAnswerClick(isSuccess)
        }
        //实时答题结果回放
        if (isSuccess) {
            // The result clip is played in PLAYING or WRONG_ANSWER state, so its completion
            // reaches the handshake branch of onAnswerStateChanged.
            playVideo(KeyRotationPool.getInstance().pickTier1Key(), PLAYING_STATE)
        } else {
            playVideo(KeyRotationPool.getInstance().pickTier2Key(), WRONG_ANSWER_STATE)
        }
        //答对答错触发
        WebViewJsBridge.instance.pushExamState(
            webView, currentExam,
            variantNum, true, redPocketShown, animating
        )
        //设置切题状态
        questionReady.set(true)
        //销毁超时结束任务
        cancelQuestionTimeout()
        // Also disposes the 30 s hint timer, through cancelTimeout.
        hideFingerGuide()
    }

    /**
     * 切到下一题
     */
    private fun showNextQuestion() {
        // Resets every handshake flag and the submission guard so the next exam starts clean. This
        // runs from both sides of the handshake under lock, and from onAutoPlayChanged.
        questionPending.set(false)
        dataLoaded.set(false)
        questionReady.set(false)
        answering = false
        previousExam = currentExam
        // Refills nextExam when the last advance found the queue empty. Example: the queue is
        // empty and nextExam is null, then a callback offers [D,E], so currentExam becomes D and
        // nextExam becomes E. If both are null, currentExam becomes null and nothing is bound or
        // played.
        if (nextExam == null) nextExam = examQueue.poll()
        currentExam = nextExam
        nextExam = examQueue.poll()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${
            currentExam?.let { JsonUtils.formatJson(JSON.toJSONString(it)) }
                ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }"
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${
            nextExam?.let { JsonUtils.formatJson(JSON.toJSONString(it)) }
                ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }"
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${JsonUtils.formatJson(JSON.toJSONString(examQueue))}"
        // The exam is always bound, but it plays only with autoPlay; otherwise it waits for
        // onAutoPlayChanged(true), which replays it through revealAnswer because questionReady is
        // now false.
        currentExam?.let { exam ->
            bindExam(exam)
            val url = exam.playUrl
            if (!url.isNullOrEmpty() && autoPlay) {
                playVideo(url, QUESTION_STATE, exam)
            }
        }
        // 预加载下一题视频
        nextExam?.let { exam ->
            val url = exam.playUrl
            // Prefetches the new next exam under its examId.
            if (!url.isNullOrEmpty()) MediaCache.getInstance().prefetch(url, exam.examId)
        }
    }

    /**
     * 播放视频
     *
     * @param id 视频id（视频名称）
     * @param playerState 状态 QUESTION_STATE 题目状态 REPLY_STATE 回复状态 PLAYING_STATE 播放成功状态 WRONG_ANSWER_STATE 播放错误状态（答案错误）
     * @param exam 题组信息（可空）
     */
    private fun playVideo(id: String, playerState: Int, exam: ExamGroupDto.Exam? = null) {
        // When liIil1lI1() equals id, the source is kept and iiIlil() is called. Otherwise the
        // cover is shown and li1i1li is given the cached url with id.
        val alreadyLoaded = videoView?.liIil1lI1() == id
        // Set before playback so the completion callback dispatches on the state of this clip.
        currentState = playerState
        //获取视频路径
        val url = if (playerState == QUESTION_STATE) {
            MediaCache.getInstance().removeAndGetPath(id)
        } else {
            MediaCache.getInstance().getCachePath(id)
        }
        if (alreadyLoaded) {
            videoView?.iiIlil()
        } else {
            showCover()
            videoView?.li1i1li(url, id)
        }
        // Only question playback pushes group data and restarts the 30 s hint timer, so each
        // replay from revealAnswer restarts it too.
        if (playerState == QUESTION_STATE) {
            WebViewJsBridge.instance.pushGroupData(webView, exam, redPocketShown)
            startAnswerTimeout()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$url"
    }

    /**
     * 回复当前题目
     */
    private fun revealAnswer() {
        // Replays the current question from its start in QUESTION_STATE, which ends any reply
        // loop; questionReady is unchanged.
        currentExam?.let { deployExam ->
            deployExam.playUrl?.let { url ->
                if (url.isNotEmpty()) {
                    playVideo(url, QUESTION_STATE, deployExam)
                }
            }
        }
    }

    /**
     * 恢复播放
     */
    private fun resumeIfAutoPlay() {
        // Resume is gated on autoPlay so onResume does not undo a pause set by the host.
        if (autoPlay) {
            videoView?.lilI1II1I()
        }
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        // Only the 60 s replay timer is disposed; the 30 s hint timer keeps running, and its
        // callback checks autoPlay.
        cancelQuestionTimeout()
        videoView?.pause()
    }

    /**
     * web返回数据
     */
    override fun onWebCallback(data: AnswerWebCallbackBean?) {
        // Null data is ignored entirely, and the handshake flags are left untouched.
        data?.let { nnData ->
            AdVideoManager.getInstance().setAnswerExamTotal(nnData.answerExamTotal)
            AdVideoManager.getInstance().setCorrectTotal(nnData.correctTotal)
            nnData.exams?.let { nnExams ->
                if (nnExams.isNotEmpty())  for (exam in nnExams) {
                    exam?.let { examQueue.offer(it) }
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${
                nnData.exams?.let { JsonUtils.formatJson(JSON.toJSONString(it)) }
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }"

            // dataLoaded is set even when no exams came. Paired with the lock in
            // onAnswerStateChanged, whichever side comes second sees the other's flag. Example:
            // the clip ends first and sets questionPending; this callback then sets dataLoaded,
            // sees the pending flag and advances.
            synchronized(lock) {
                dataLoaded.set(true)
                if (questionPending.get()) showNextQuestion()
            }
        }
    }

    /**
     * A B布局  显示手指点击提示
     */
    override fun onFingerGuide(show: Boolean) {

        // This guard runs before the show check, so a hide request is also dropped when not
        // interactive, after answering, or while either animator runs.
        if (!interactive || answering || fingerAnimator?.isRunning == true || lightAnimator?.isRunning == true) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (show) {
            currentExam?.let { exam ->
                if (exam.answerVos.isNullOrEmpty()) {
                    return
                }
                // Finds where the first correct answer sits. Example: left text "X" and correct
                // "Y" give blink true, so the finger goes on option 2.
                val isLeft = selection1View?.text?.toString() ?: ""
                var blink = false
                for (answer in exam.answerVos) {
                    if (answer.isCorrect) {
                        blink = isLeft != answer.answerName
                        break
                    }
                }
                showFingerGuide(if (blink) 1 else 0)
            }
        } else {
            hideFingerGuide()
        }
    }

    /**
     * B端控制播放
     *
     * @param autoPlay 是否自动播放 true 播放 false 暂停
     */
    override fun onAutoPlayChanged(autoPlay: Boolean) {
        // Stored first, so playVideo, resumeIfAutoPlay and the hint timer see the new value.
        this.autoPlay = autoPlay
        if (autoPlay) {
            // After an answer, the view advances as soon as data has arrived, even mid-clip. With
            // no data and questionPending false the result clip resumes. With questionPending true
            // it waits for onWebCallback.
            if (questionReady.get()) {
                synchronized(lock) {
                    if (dataLoaded.get()) {
                        showNextQuestion()
                    } else if (!questionPending.get()) {
                        resumeIfAutoPlay()
                    }
                }
            } else {
                // Not yet answered, so the question replays from the start.
                revealAnswer()
            }
        } else {
            pausePlayback()
        }
    }



    /**
     * 分发触摸事件
     */
    override fun onUserTouch(event: MotionEvent) {
        // Hands the event to FrameLayout's dispatch so the option buttons receive it.
        super.dispatchTouchEvent(event)
    }

    /**
     * B端控制交互状态 true 可交互,false 不可交互
     */
    override fun onInteractiveChanged(interactive: Boolean) {
        // Read only by checkAnswer and onFingerGuide; the views stay visible either way.
        this.interactive = interactive
    }

    /**
     * trackViewOnClick runs after handling, including when v is null.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                // The button text is the answer, with orEmpty turning null text into "".
                R.id.selection_1_stv -> checkAnswer(0, selection1View?.text?.toString().orEmpty())
                R.id.selection_2_stv -> checkAnswer(1, selection2View?.text?.toString().orEmpty())
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Per the comments, 3 means playing and 5 means completed. If playback starts after onPause,
     * it is paused again instead of uncovering; otherwise the cover is hidden once frames show.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 播放中
            3 -> if (paused) pausePlayback() else hideCover()
            // 播放完成
            5 -> onAnswerStateChanged()
            else -> {}
        }
    }

    /**
     * After this, bridge calls receive a null webView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoView?.lli1lI1l()
        webView = null
    }

    /**
     * Set by onPause and onResume, and read in onPlayStateChanged.
     */
    private var paused = false
    override fun onPause() {
        paused = true
        pausePlayback()
    }

    override fun onResume() {
        paused = false
        resumeIfAutoPlay()
    }

    override fun setMuted(mute: Boolean) {
        videoView?.setMute(mute)
    }

    override fun setVideoVisible(visible: Boolean) {
        // GONE removes the view from layout but does not pause playback.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Disposes both timers and calls lli1lI1l; the queue and the webView are kept.
     */
    override fun release() {
        cancelTimeout()
        cancelQuestionTimeout()
        videoView?.lli1lI1l()
    }

    /**
     * 播放状态更新
     */
    private fun onAnswerStateChanged() {
        // A question ending starts a reply clip and the 60 s timer once. Each reply ending draws
        // another tier3 reply clip without touching the timer, so 60 s after the question ends
        // revealAnswer replays it unless checkAnswer has cancelled the timer. A result clip ending
        // joins the handshake.
        when (currentState) {
            QUESTION_STATE -> {
                playVideo(KeyRotationPool.getInstance().pickTier3Key(), REPLY_STATE)
                startQuestionTimeout()
            }

            REPLY_STATE -> playVideo(KeyRotationPool.getInstance().pickTier3Key(), REPLY_STATE)
            PLAYING_STATE, WRONG_ANSWER_STATE -> {
                synchronized(lock) {
                    questionPending.set(true)
                    if (dataLoaded.get()) {
                        showNextQuestion()
                    }
                }
            }

            else -> {}
        }
    }

    override fun II1l1Ilii(value: Int) {}
    override fun Ill1ll() {}
    override fun lliiliI1l() {}

    /**
     * 显示手指动画
     *
     * @param index 0 手指在选项1上点击（默认） 1 手指在选项2上点击
     */
    private fun showFingerGuide(index: Int) {
        // animating is reported to the web by pushExamState.
        animating = true
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both animators are inflated once and retargeted on each call.
        if (fingerAnimator == null) {
            fingerAnimator = AnimatorInflater.loadAnimator(
                context,
                R.animator.finger_animator
            ) as AnimatorSet
        }
        if (lightAnimator == null) {
            lightAnimator = AnimatorInflater.loadAnimator(
                context,
                R.animator.light_animator
            ) as AnimatorSet
        }
        if (index == 0) {
            selection1FingerLightIv?.setVisibility(View.VISIBLE)
            selection1FingerIv?.setVisibility(View.VISIBLE)
            lightAnimator?.setTarget(selection1FingerLightIv)
            fingerAnimator?.setTarget(selection1FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        } else {
            selection2FingerLightIv?.setVisibility(View.VISIBLE)
            selection2FingerIv?.setVisibility(View.VISIBLE)
            lightAnimator?.setTarget(selection2FingerLightIv)
            fingerAnimator?.setTarget(selection2FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        }
    }


    /** 隐藏手指动画 */
    private fun hideFingerGuide() {
        // animating and the hint timer are cleared even when nothing is animating.
        animating = false
        cancelTimeout()
        // Finger views are hidden only if an animator had started.
        if (fingerAnimator?.isStarted == true || lightAnimator?.isStarted == true) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            fingerAnimator!!.cancel()
            lightAnimator!!.cancel()
            selection1FingerLightIv?.setVisibility(View.GONE)
            selection1FingerIv?.setVisibility(View.GONE)
            selection2FingerLightIv?.setVisibility(View.GONE)
            selection2FingerIv?.setVisibility(View.GONE)
        }
    }


    /** 显示封面 */
    private fun showCover() {
        coverView?.setVisibility(View.VISIBLE)
    }

    /** 隐藏封面 */
    private fun hideCover() {
        coverView?.setVisibility(View.GONE)
    }

    /** 开始答题提示定时任务 */
    private fun startAnswerTimeout() {
        // The earlier subscription is disposed so at most one hint is pending.
        if (answerTimeoutObservable == null)
            answerTimeoutObservable = Observable.timer(30, TimeUnit.SECONDS)
        timeoutDisposable?.dispose()
        timeoutDisposable = answerTimeoutObservable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // Runs on the main thread, after answering or with the host pause it does nothing,
                // and onFingerGuide applies its own guard.
                if (!answering  && autoPlay) {
                    onFingerGuide(true)
                }
            }
    }

    /** 取消答题提示定时任务 */
    private fun cancelTimeout() {
        timeoutDisposable?.dispose()
    }




    /** 绑定题目数据到交互区域 */
    private fun bindExam(exam: ExamGroupDto.Exam) {
        // The number comes from AdVideoManager, not from the queue position.
        questionNumView?.text = AdVideoManager.getInstance().getNextExamNumber().toString()
        questionContentView?.text = exam.question ?: ""
        var redPocketIsRight = false
        // The first two answers are shuffled: answerIndex picks the left one at random and the
        // right gets the other. With fewer than two answers the old texts stay. The red pocket
        // goes on the left when that answer is correct, e.g. answerIndex 1 with answerVos[1]
        // correct puts it on option 1.
        if (!exam.answerVos.isNullOrEmpty() && exam.answerVos.size >= 2) {
            val answerIndex = (0..1).random()
            val answerVos = exam.answerVos
            selection1View?.text = answerVos[answerIndex].answerName
            selection2View?.text = answerVos[1 - answerIndex].answerName
            redPocketIsRight = !answerVos[answerIndex].isCorrect
        }

        // Clears the previous question's feedback before the new question slides in.
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        //是否需要显示红包
        if (AdVideoManager.getInstance().shouldShowAdVideo()) {
            redPocketShown = true
            //加载默认红包图标
            if (null == redPocketDrawable) {
                redPocketDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.gz_answer_red_pocket_icon
                )
            }

            if (!redPocketIsRight) {
                selection2RedPocketIv?.visibility = View.GONE
                selection1RedPocketIv?.let { iv ->
                    iv.visibility = View.VISIBLE
                    // The ad icon is loaded only while the view has no drawable, so a loaded icon
                    // is kept across questions; redPocketDrawable is the error image.
                    if (iv.drawable == null) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(iv.context).load(AdVideoManager.getInstance().getAdIconUrl())
                            .override(iv.width, iv.height).error(redPocketDrawable).into(iv)
                    }
                }
            } else {
                selection1RedPocketIv?.visibility = View.GONE
                selection2RedPocketIv?.let { iv ->
                    iv.visibility = View.VISIBLE
                    // The same one-time load as for option 1, sized to the view's current width
                    // and height.
                    if (iv.drawable == null) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(iv.context).load(AdVideoManager.getInstance().getAdIconUrl())
                            .override(iv.width, iv.height).error(redPocketDrawable).into(iv)
                    }
                }
            }
        } else {
            redPocketShown = false
            selection1RedPocketIv?.visibility = View.GONE
            selection2RedPocketIv?.visibility = View.GONE
        }

        // Slides in from one own width to the right over 500 ms; one instance is built and reused
        // for every question.
        if (null == slideInAnimation) {
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 500
            }
        }
        questionContainer?.startAnimation(slideInAnimation)

    }

    /*****************************答题超时***********************start**/
    /** 开始答题超时任务 */
    private fun startQuestionTimeout() {
        // Like startAnswerTimeout, but with a 60 s countdown whose end replays the question.
        if (questionTimeoutObservable == null)
            questionTimeoutObservable = Observable.timer(60, TimeUnit.SECONDS)
        questionTimeoutDisposable?.dispose()
        questionTimeoutDisposable = questionTimeoutObservable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // 60s未答，回复当前题目
                revealAnswer()
            }
    }

    /** 取消答题超时任务 */
    private fun cancelQuestionTimeout() {
        questionTimeoutDisposable?.dispose()
    }
    /*****************************答题超时***********************end**/
}
