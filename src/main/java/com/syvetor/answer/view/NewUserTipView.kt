/*
 * A frame layout that inflates the new-user tip layout into itself when constructed and declares a
 * listener for the tip's show, action and dismiss events.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder

class NewUserTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        /**
         * The text is decoded once when the class loads and is exposed as a static Java field.
         */
        @JvmField
        val decodedText = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        );
    }

    /**
     * Because attachToRoot is true, the inflated views become children of this view, and the
     * returned tipView is this view itself.
     */
    private val tipView = LayoutInflater.from(context).
                                inflate(R.layout.gz_answer_new_user_tip, this, true);

    interface DismissListener {
        fun onTipShow(view: View);
        fun onTipAction();
        fun onDismiss(selfView: View);
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
