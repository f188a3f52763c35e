/*
 * Abstract Drawable base that owns one fill Paint, anti-aliased and opaque grey by default, and
 * routes color, alpha and color-filter changes to it; subclasses must still implement draw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PlaceholderDrawable extends Drawable {
    /**
     * 绘制占位
     */
    public Paint paint;

    public PlaceholderDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces only the alpha channel of the current color, and a later
        // setColor overwrites it with that color's own alpha.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT whatever the paint's alpha, even for the default opaque grey.
        return PixelFormat.TRANSLUCENT;
    }
}
