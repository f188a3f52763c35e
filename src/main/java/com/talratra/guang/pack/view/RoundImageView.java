/*
 * Each onDraw rebuilds a clip path for the current size and then lets ImageView draw inside it.
 * The path is a centred circle when autoCircle is on, otherwise a rounded rectangle from the
 * corner radii. With neither set, the image is drawn unclipped.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView clipped to rounded corners, or to a circle with setAutoCircle(true). */
public class RoundImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private boolean autoCircle;
    /**
     * Eight values, an x and y radius per corner, clockwise from top-left as addRoundRect expects;
     * null means no rounded clip.
     */
    private float[] radii;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(float corner) {
        setCusCorner(corner, corner, corner, corner);
    }

    public void setCusCorner(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The arguments list bottom-left before bottom-right, but the array runs clockwise, so
        // bottomRight is stored before bottomLeft.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset each frame so shapes from earlier draws do not build up.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (autoCircle) {
            // Takes precedence over the radii; the radius is half the shorter side, so 200 × 100
            // gives a centred circle of radius 50.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(path);
        } else if (radii != null) {
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        // The clip is set first, so the image is drawn only inside it.
        super.onDraw(canvas);
    }
}
