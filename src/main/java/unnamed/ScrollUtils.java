/*
 * Decides whether a view, or the deepest view under a touch point, can scroll vertically.
 * canDispatchAt and canScrollAtPoint walk down the view tree. At each level, isPointInChild finds
 * the child under the point. The shared PointF is then shifted into that child's coordinates
 * before the recursive call and shifted back afterwards. A child tagged "fixed" stops the walk
 * with false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {
    public static boolean canScrollUp(@NonNull View view) {
        // Below API 14 there is no canScrollVertically, so lists are judged by their first visible
        // item and other views by scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0 &&
                        (absListView.getFirstVisiblePosition() > 0 ||
                                absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    public static boolean canDispatchAt(@NonNull View view, PointF point) {
        // A visible view that can still scroll up blocks dispatch; otherwise the point decides
        // which child to check.
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && point != null) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF offsetPoint = new PointF();
            // Walks from the last child to the first, so where siblings overlap the child drawn on
            // top wins; if no child holds the point, the loop ends and true is returned.
            for (; childCount > 0; childCount--) {
                View child = parent.getChildAt(childCount - 1); // from top to bottom traversal
                if (isPointInChild(parent, child, point.x, point.y, offsetPoint)) {// point.x, point.y is in child
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        point.offset(offsetPoint.x, offsetPoint.y);
                        boolean ret = ScrollUtils.canDispatchAt(child, point); // find point at the child
                        // Undoing the offset leaves the caller's PointF as it was for the caller's
                        // own later use.
                        point.offset(-offsetPoint.x, -offsetPoint.y);
                        return ret;
                    }
                }
            }
        }
        return true;
    }

    public static boolean canScrollAtPoint(@NonNull View view, PointF point, boolean result) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && point != null && !ViewIgnoreChecker.isIgnored(view)) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF offsetPoint = new PointF();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isPointInChild(parent, child, point.x, point.y, offsetPoint)) {// point.x, point.y is in child
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        point.offset(offsetPoint.x, offsetPoint.y);
                        boolean ret = ScrollUtils.canScrollAtPoint(child, point, result); // find point at the child
                        point.offset(-offsetPoint.x, -offsetPoint.y);
                        return ret;
                    }
                }
            }
        }
        // At a leaf, or when no child holds the point, the passed-in result is returned if true;
        // otherwise it returns whether this view can scroll up.
        return result || ScrollUtils.canScrollUp(view);
    }

    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offsetPoint) {
        final boolean result;
        if (child.getVisibility() != View.VISIBLE) {
            result = false;
        } else {
            float[] localPoint = {x, y};
            // Converts parent coordinates to the child's own: x = 50 with parent scrollX 0 and
            // child left 30 gives 20, which lies inside a child 40 wide.
            localPoint[0] += parent.getScrollX() - child.getLeft();
            localPoint[1] += parent.getScrollY() - child.getTop();
            result = localPoint[0] >= 0 && localPoint[1] >= 0 && localPoint[0] < child.getWidth()
                    && localPoint[1] < child.getHeight();
            if (result && offsetPoint != null) {
                // The offset is the change from parent to child coordinates, -30 in that example,
                // and callers apply it before recursing.
                offsetPoint.set(localPoint[0] - x, localPoint[1] - y);
            }
        }
        return result;
    }

    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                int count = absListView.getChildCount();
                return count > 0
                        && (absListView.getLastVisiblePosition() < count - 1 || absListView
                        .getChildAt(count - 1).getBottom() > absListView.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }
}
