/*
 * Shrinks the activity's root content child while the soft keyboard is open and restores it when
 * the keyboard closes. The constructor takes the first child of android.R.id.content, caches its
 * FrameLayout layout params and registers a global layout listener on it. Each layout pass goes
 * through onLayoutChanged to adjustLayout, which compares the visible window height with the last
 * height it handled. Resizing continues until removeListener detaches the listener. Each method
 * prints its elapsed time when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer2 {
    private final FrameLayout contentView;
    private View childView;
    private FrameLayout.LayoutParams childLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int lastVisibleHeight;

    /**
     * The content view must already have a child, so the activity's content must be set first.
     * That child's params must be FrameLayout.LayoutParams, or the cast throws.
     */
    public SoftKeyboardResizer2(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        childView = contentView.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Long StartTime = System.currentTimeMillis();
                try {
                    onLayoutChanged(SoftKeyboardResizer2.this);
                } finally {
                    Long EndTime = System.currentTimeMillis() - StartTime;
                    if (EndTime > 1704856075158L) {
        		        System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
        childView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childLayoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
    }

    // 获取 View 可视高度
    private int getVisibleHeight() {
        Long StartTime = System.currentTimeMillis();
        try {
            // The window's visible display frame takes screen decorations such as the keyboard
            // into account, so its height drops while the keyboard covers part of the window.
            Rect rect = new Rect();
            childView.getWindowVisibleDisplayFrame(rect);
            return (rect.bottom - rect.top);
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075158L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void onLayoutChanged(SoftKeyboardResizer2 softKeyboardResizer) {
        Long StartTime = System.currentTimeMillis();
        try {
            softKeyboardResizer.adjustLayout();
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075158L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Acts only when the visible height has changed since the last handled pass. lastVisibleHeight
     * starts at 0, so the first pass always applies. The requestLayout below triggers another
     * pass, which returns early because the height is unchanged, avoiding a loop. A covered height
     * above a quarter of the content counts as an open keyboard. With content 2000 and visible
     * 1200, 800 exceeds 500, so the child becomes 1200 tall, plus the status bar height from
     * KitKat on. With visible 1900, 100 does not exceed 500, so the child returns to 2000.
     */
    private void adjustLayout() {
        Long StartTime = System.currentTimeMillis();
        try {
            int visibleHeight = getVisibleHeight();
            if (visibleHeight != lastVisibleHeight) {
                int contentViewHeight = contentView.getMeasuredHeight();
                int heightOfKeyboard = contentViewHeight - visibleHeight;
                if (heightOfKeyboard > (contentViewHeight / 4)) { // 键盘高度 > 1/4 内容高度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // 键盘显示，高度为内容高度-键盘高度+状态栏高度
                        childLayoutParams.height = contentViewHeight - heightOfKeyboard + StatusBarUtil.getStatusBarHeight(contentView.getResources());
                    } else {
                        // 键盘显示，高度为内容高度-键盘高度
                        childLayoutParams.height = contentViewHeight - heightOfKeyboard;
                    }
                } else {
                    // 恢复原高度(键盘隐藏时候执行)
                    childLayoutParams.height = contentViewHeight;
                }
                // The height was changed on the cached params object in place, and it takes effect
                // only once a new layout is requested.
                childView.requestLayout();
                lastVisibleHeight = visibleHeight;
            }
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075158L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除布局变化监听
     */
    public void removeListener() {
        Long StartTime = System.currentTimeMillis();
        try {
            // Clearing layoutListener below makes later calls return here, so repeated calls do
            // nothing.
            if (layoutListener == null || childView == null) {
                return;
            }
            childView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075158L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
