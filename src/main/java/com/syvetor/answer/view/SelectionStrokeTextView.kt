/*
 * A stroked text view that shows answer feedback. onAnswerClick swaps the text color, border
 * stroke color and background drawable to the correct or wrong set, and resetAnswerState puts the
 * defaults back; the defaults are applied once after inflation. Two lazily created 80 ms animators
 * grow the view to 1.2x scale and shrink it back, and each cancels the other before starting, so
 * only one of them writes the scale at a time.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.answer.R

import unnamed.StringDecoder

class SelectionStrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad value
     * here makes construction fail.
     */
    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * The drawables are loaded once and shared across state switches; a null result would make
     * setBackground remove the background.
     */
    private val correctDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)
    /**
     * Filled on the shrink animator's first frame and used as the scale the shrink starts from.
     */
    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f

    private var isStartTouchUpAnimatorInOneTouch = false


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the default colors and background replace whatever the layout
        // set.
        resetAnswerState()
    }

    /**
     * All three properties are overwritten on every call, so switching between correct and wrong
     * needs no reset first.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            // 答案正确
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            setBackground(correctDrawable)
        } else {
            // 答案错误
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            setBackground(wrongDrawable)
        }
    }

    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        setBackground(defaultDrawable)
    }

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            // Created on the first call and reused afterwards; the fraction maps to scale 1 +
            // f*0.2, so f = 0.5 gives 1.1.
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                val fraction = (it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                scaleX = 1f + (fraction as Float) * 0.2f
                scaleY = 1f + ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float) * 0.2f
            }
        }
        // Stops the shrink so that both listeners don't set the scale in the same frame.
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }
        touchDownAnimator?.apply {
            // Cancelling before start makes a repeat press replay the grow from fraction 0, that
            // is from scale 1.
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            // Runs the value from 1 down to 0, and the scale is computed as (start - 1) * v + 1.
            // With a start of 1.2, v = 0.5 gives 1.1 and v = 0 gives 1.
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                // Remember the scale reached when shrinking back starts
                if ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float == 1f) {
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }

                scaleX = (touchUpStartScaleX - 1f) * ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float) + 1f
                scaleY = (touchUpStartScaleY - 1f) * ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float) + 1f
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Float)
            }
        }
        // Cancelling the grow freezes the scale it had reached, and the shrink then starts from
        // that scale.
        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }
        touchUpAnimator?.apply {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }


}
