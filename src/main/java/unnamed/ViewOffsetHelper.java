/*
 * Keeps a view shifted by target top and left offsets from a recorded layout position.
 * captureOffsets records that position and reapplies the targets, so it belongs after each layout
 * pass, since layout puts the view back at its laid-out place. The setters store a new target and
 * move the view only when the value changes and its axis is enabled. applyOffsets moves the view
 * by the difference between the target and the offset it already has.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

    private final View view;

    private int targetTopOffset;
    private int initialTop;
    private int targetLeftOffset;
    private int initialLeft;

    /**
     * These flags gate only the setters. Turning one off keeps the current offset on that axis,
     * and applyOffsets still reapplies it.
     */
    private boolean verticalEnabled = true;
    private boolean horizontalEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Records the view's current top and left as its initial position and reapplies the offsets.
     */
    public void captureOffsets() {
        initialTop = view.getTop();
        initialLeft = view.getLeft();

        applyOffsets();
    }

    public boolean setTopOffset(int targetTopOffset) {
        if (verticalEnabled && this.targetTopOffset != targetTopOffset) {
            this.targetTopOffset = targetTopOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftOffset(int targetLeftOffset) {
        if (horizontalEnabled && this.targetLeftOffset != targetLeftOffset) {
            this.targetLeftOffset = targetLeftOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    private void applyOffsets() {
        // For example, with initialTop 100, the view now at 130 and a target of 50, the view
        // shifts by 50 - 30 = 20 to 150.
        ViewCompat.offsetTopAndBottom(view, targetTopOffset - (view.getTop() - initialTop));
        ViewCompat.offsetLeftAndRight(view, targetLeftOffset - (view.getLeft() - initialLeft));
    }

    public int getInitialLeft() {
        return initialLeft;
    }

    public int getInitialTop() {
        return initialTop;
    }

    public int getTargetLeftOffset() {
        return targetLeftOffset;
    }

    public int getTargetTopOffset() {
        return targetTopOffset;
    }

    public void setHorizontalEnabled(boolean horizontalEnabled) {
        this.horizontalEnabled = horizontalEnabled;
    }

    public void setVerticalEnabled(boolean verticalEnabled) {
        this.verticalEnabled = verticalEnabled;
    }

    public boolean getHorizontalEnabled() {
        return horizontalEnabled;
    }

    public boolean getVerticalEnabled() {
        return verticalEnabled;
    }

    public boolean setOffsets(int leftOffset, int topOffset) {
        if (!horizontalEnabled && !verticalEnabled) return false;
        // Both axes change under a single applyOffsets call, and the method returns false if
        // neither value differs.
        if (horizontalEnabled && verticalEnabled) {
            if (targetLeftOffset != leftOffset || targetTopOffset != topOffset) {
                targetLeftOffset = leftOffset;
                targetTopOffset = topOffset;
                applyOffsets();
                return true;
            }
        } else if (horizontalEnabled) {
            return setLeftOffset(leftOffset);
        } else {
            return setTopOffset(topOffset);
        }
        return false;
    }
}
