package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Scrolls a view along with an animator: subclasses say whether it can take an offset and how to move it. */
public abstract class ScrollAnimator implements ValueAnimator.AnimatorUpdateListener {
    protected View targetView;
    protected int lastOffset;

    public ScrollAnimator(View targetView) {
        this.targetView = targetView;
    }

    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset);
}
