/*
 * Answers scroll queries for a view by forwarding to delegate when one is set, otherwise by
 * ScrollUtils tests at touchPoint; strictCheck only affects the upward fallback.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * 委托滚动检测器
 */
public class DelegatingScrollChecker implements ScrollChecker {
    /** 是否严格检测 */
    public boolean strictCheck = true;

    public ScrollChecker delegate;
    public PointF touchPoint;

    @Override
    public boolean canScrollUp(View target) {
        if (delegate != null) {
            return delegate.canScrollUp(target);
        }
        return ScrollUtils.canScrollAtPoint(target, touchPoint, strictCheck);
    }

    @Override
    public boolean canScrollDown(View target) {
        if (delegate != null) {
            return delegate.canScrollDown(target);
        }
        // This fallback ignores strictCheck, unlike the one in canScrollUp.
        return ScrollUtils.canDispatchAt(target, touchPoint);
    }
}
