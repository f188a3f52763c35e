/*
 * A Scroller that runs every scroll for the duration stored here, not for the one a caller passes.
 * setDuration changes that duration for later scrolls.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private int duration = 1500; // 默认滚动时间

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int dur) {
        duration = dur;
    }

    public int getScrollDuration() {
        return duration;
    }

    /**
     * The duration argument is ignored, so with the default a scroll of any distance takes 1500
     * ms.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        int dur = this.duration;
        super.startScroll(startX, startY, dx, dy, dur);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
