/*
 * Each onDraw builds a gradient from the current colour set and strokes a rectangle along the
 * edges. setColors gives one fixed set, while setMultiColors adds an alternate set. While that set
 * exists and the view is visible, every draw flips the set and schedules another draw 300 ms
 * later, so the border blinks in a loop.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A border of running light around an ad card. Style 2 draws one colour pair, style 3 switches
 * between two colour sets on each frame (setMultiColors).
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stored and returned only; onDraw does not read it.
     */
    private int style;
    /**
     * Default: two whites, so the border is plain white.
     */
    private int[] colors = {0xFFFFFFFF, 0xFFFFFFFF};
    private int[] altColors;
    private boolean flip;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Clearing the alternate set stops the blink loop after the next draw.
        this.altColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] altColors) {
        this.colors = colors;
        this.altColors = altColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] current = altColors != null && flip ? altColors : colors;
        // LinearGradient needs at least two colours, so a shorter array throws; a new shader is
        // made on every frame.
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), current, null, Shader.TileMode.MIRROR));
        // Inset by half the 6-pixel stroke so the whole stroke lies inside the view; at width 100
        // the rectangle spans 3 to 97.
        float half = paint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        // The loop reschedules only while visible; once hidden it stops.
        if (altColors != null && getVisibility() == VISIBLE) {
            flip = !flip;
            postInvalidateDelayed(300);
        }
    }
}
