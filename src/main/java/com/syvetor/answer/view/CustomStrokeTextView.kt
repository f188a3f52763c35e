/*
 * Draws outlined text by pairing this view with a hidden TextView, borderText, whose paint strokes
 * the same text in the stroke color. Each draw paints borderText first and the normal fill on top,
 * so the outline shows around the glyphs. Text, layout params, bounds and measure specs are
 * forwarded to borderText so both copies stay in step.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    var borderText: TextView? = null
    private var mStrokeWidth = 0f
    var mStrokeColor = Color.WHITE

    /**
     * Without attrs, the stroke stays white and its width stays 0, which draws no outline.
     */
    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView)
            mStrokeColor =
                typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth =
                typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }

        // borderText is built from the same attrs, so it takes the same text size, font and
        // initial text.
        borderText = TextView(context, attrs, defStyleAttr)
        borderText!!.paint.style = Paint.Style.STROKE
        borderText!!.paint.strokeWidth = mStrokeWidth
        borderText!!.setTextColor(mStrokeColor)
        borderText!!.gravity = gravity
    }

    public override fun onDraw(canvas: Canvas) {
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This copies the text if it differs. It covers setText calls made by the superclass
        // constructor while borderText was still null.
        val outText = borderText!!.text
        if (outText == null || outText != text) {
            borderText?.text = text
            // Since we are drawing both the TextView and border text manually,
            // we might need to call invalidate when the text has changed
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // borderText is measured with the same specs after super, so its size matches this view.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    @Suppress("unused")
    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    /**
     * The superclass constructor calls this before init runs, so borderText may still be null
     * here.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }
}
