/*
 * FrameLayout whose height is forced from its width by a width/height ratio; 0 keeps the normal
 * measure.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout whose height follows its width by a ratio (width / height); 0 keeps the normal measure. */
public class RatioLayout extends FrameLayout {

    /**
     * Width divided by height; 0, the default, turns the rule off.
     */
    private float ratio;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new ratio changes the size, so a new layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 300 with ratio 1.5 forces an exact height of 200; the cast truncates
        // fractions, and a width of 0 keeps the parent's height spec.
        if (ratio > 0 && width > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
