/*
 * Draws an arrow pointing down that fills the drawable's bounds, stroked or filled with the paint
 * inherited from PlaceholderDrawable. The outline is rebuilt only when the bounds' size changes
 * and is reused otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PlaceholderDrawable {
    /**
     * Together with DEFAULT_INDICATOR_SIZE, sets the shaft width at 30/225 of the bounds width:
     * 450 px wide gives a 60 px shaft.
     */
    private final static int DEFAULT_SCREEN_PIXELS = 225;
    private final static int DEFAULT_INDICATOR_SIZE = 30;
    /**
     * Start at 0 so the first draw with non-empty bounds builds the path; while the bounds stay
     * 0×0 the path stays empty.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private Path arrowPath = new Path();

    public ArrowDrawable() {
        super();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect drawArea = getBounds();
        int drawAreaWidth = drawArea.width();
        int drawAreaHeight = drawArea.height();

        // 尺寸变化时才重新生成箭头路径
        if (cachedWidth != drawAreaWidth || cachedHeight != drawAreaHeight) {
            int indicatorSize = drawAreaWidth * DEFAULT_INDICATOR_SIZE / DEFAULT_SCREEN_PIXELS;
            arrowPath.reset();
            double angle = Math.PI / 4;
            // At 45° the wing offset stem is size × sin(45°) ≈ 0.707 × size, and head is size /
            // sin(45°) ≈ 1.414 × size. For 225×225 bounds: size 30, stem ≈ 21.2, head ≈ 42.4.
            float stem = (float) (indicatorSize * Math.sin(angle));
            float head = (float) (indicatorSize / Math.sin(angle));

            // The tip is at bottom center. The outline runs to the left wing at mid-height, in to
            // the shaft's left edge, up to the top, across the shaft and back down, then out to
            // the right wing. It closes back at the tip. Halves use integer division.
            arrowPath.moveTo(drawAreaWidth / 2, drawAreaHeight);
            arrowPath.lineTo(0, drawAreaHeight / 2);
            arrowPath.lineTo(stem, drawAreaHeight / 2 - stem);
            // For 225×225 this joint is at (97, 225 − 42.4 − 15 ≈ 167.6); the shaft spans x
            // 97..127.
            arrowPath.lineTo(drawAreaWidth / 2 - indicatorSize / 2, drawAreaHeight - head - indicatorSize / 2);
            arrowPath.lineTo(drawAreaWidth / 2 - indicatorSize / 2, 0);
            arrowPath.lineTo(drawAreaWidth / 2 + indicatorSize / 2, 0);
            arrowPath.lineTo(drawAreaWidth / 2 + indicatorSize / 2, drawAreaHeight - head - indicatorSize / 2);
            arrowPath.lineTo(drawAreaWidth - stem, drawAreaHeight / 2 - stem);
            arrowPath.lineTo(drawAreaWidth, drawAreaHeight / 2);
            arrowPath.close();

            cachedWidth = drawAreaWidth;
            cachedHeight = drawAreaHeight;
        }

        canvas.drawPath(arrowPath, paint);
    }
}
