/*
 * Scrolls a list or other view frame by frame as a ValueAnimator runs, acting as its own update
 * listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * 列表滚动动画
 */
public class ListScrollAnimator extends ScrollAnimator {

    /**
     * @param targetView 目标视图
     */
    public ListScrollAnimator(@NonNull View targetView) {
        super(targetView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset) {
        // A negative offset needs room to scroll down and a positive one needs room to scroll up.
        // A null view, a zero offset or no room in that direction returns null.
        if (targetView != null && offset != 0) {
            if (offset < 0 && ScrollUtils.canScrollDown(targetView)
                    || offset > 0 && ScrollUtils.canScrollUp(targetView)) {
                lastOffset = offset;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int offset = (int) valueAnimator.getAnimatedValue();
        try {
            if (targetView instanceof AbsListView) {
                // Scrolls by the change since the last frame. For example, with lastOffset 100 and
                // an animated value of 60, the view scrolls by -40 and lastOffset becomes 60.
                ViewIgnoreChecker.scrollListBy((AbsListView) targetView, offset - lastOffset);
            } else {
                targetView.scrollBy(offset - lastOffset, 0);
            }
        } catch (Throwable ignored) {
        }
        lastOffset = offset;
    }
}
