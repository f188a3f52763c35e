/*
 * Shows loaded bitmaps as circles, with an optional border ring. onBitmapLoaded accepts only an
 * ImageViewAwareTarget; it wraps the bitmap in a CircleDrawable and sets that drawable on the
 * target. The drawable paints through a clamped BitmapShader. Each bounds change rebuilds the
 * shader matrix so the whole bitmap is stretched over the bounds and the radius is recomputed from
 * them.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class CircleBitmapDisplayer implements ImageLoadCallback {
    /**
     * When this is null, no border paint is created and no ring is drawn.
     */
    public final Integer borderColor;
    public final float borderWidth;

    /**
     * With no arguments the displayer draws no border, and the width is 0.
     */
    public CircleBitmapDisplayer() {
        this(null);
    }

    public CircleBitmapDisplayer(Integer borderColor) {
        this(borderColor, 0);
    }

    public CircleBitmapDisplayer(Integer borderColor, float borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Any other ImageAware type is rejected with an exception before a drawable is built.
        if (!(imageAware instanceof ImageViewAwareTarget)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        } else {
            imageAware.setImageDrawable(new CircleBitmapDisplayer.CircleDrawable(bitmap, borderColor, borderWidth));
        }
    }

    public static class CircleDrawable extends Drawable {
        public final Paint bitmapPaint;
        public final RectF bitmapRect;
        public final float borderWidth;
        public final Paint borderPaint;
        public float radius;
        public float borderRadius;
        public final BitmapShader shader;
        public final RectF displayRect = new RectF();

        public CircleDrawable(Bitmap bitmap, Integer borderColor, float borderWidth) {
            // The integer division happens before the float cast, so a 101x80 bitmap gives 40, not
            // 40.5.
            this.radius = (float) (Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2);
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            this.bitmapPaint = new Paint();
            this.bitmapPaint.setAntiAlias(true);
            this.bitmapPaint.setShader(this.shader);
            this.bitmapPaint.setFilterBitmap(true);
            this.bitmapPaint.setDither(true);
            if (borderColor == null) {
                this.borderPaint = null;
            } else {
                this.borderPaint = new Paint();
                this.borderPaint.setStyle(Paint.Style.STROKE);
                this.borderPaint.setColor(borderColor);
                this.borderPaint.setStrokeWidth(borderWidth);
                this.borderPaint.setAntiAlias(true);
            }

            this.borderWidth = borderWidth;
            // The border radius is pulled in by half the stroke so the ring stays inside the
            // circle. With radius 40 and width 4 it is 38, and the stroke spans 36 to 40.
            this.borderRadius = this.radius - borderWidth / 2;
        }

        @Override
        public void draw(Canvas canvas) {
            // The circle is centred at (radius, radius), not at the centre of the bounds. In
            // 200x100 bounds the radius is 50 and the centre is (50,50), leaving the right half
            // empty.
            canvas.drawCircle(this.radius, this.radius, this.radius, this.bitmapPaint);
            if (this.borderPaint != null) {
                canvas.drawCircle(this.radius, this.radius, this.borderRadius, this.borderPaint);
            }

        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            this.displayRect.set(0, 0, bounds.width(), bounds.height());
            // This replaces the bitmap-based radius from the constructor with one taken from the
            // view bounds.
            this.radius = (float) (Math.min(bounds.width(), bounds.height()) / 2);
            this.borderRadius = this.radius - this.borderWidth / 2;
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own. A 100x50 bitmap placed into 200x200 bounds is
            // scaled by 2 across and 4 down.
            shaderMatrix.setRectToRect(this.bitmapRect, this.displayRect, Matrix.ScaleToFit.FILL);
            this.shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            // Only the bitmap paint changes, so the border keeps its full alpha and no filter is
            // applied to it.
            this.bitmapPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            this.bitmapPaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT, since the area outside the circle is left
            // transparent.
            return -3;
        }
    }
}
