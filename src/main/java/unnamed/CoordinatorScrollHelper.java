/*
 * Connects a refresh layout to a CoordinatorLayout. If the given view is one, it turns off nested
 * scrolling on the refresh footer. It then reports offset changes of each direct AppBarLayout
 * child to a listener as two flags: fully expanded and fully collapsed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {
    /**
     * 为协调布局的AppBarLayout添加“Offset”变化监听。
     *
     * @param parent AppBarLayout所属的ViewGroup
     * @param listener 通知监听器
     */
    private static void attachOffsetListeners(ViewGroup parent, FlagChangeListener listener) {
        // Scans direct children only, last to first, and gives every AppBarLayout among them its
        // own listener; AppBarLayouts nested deeper are never reached.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The first flag is true at offset 0, the second once the offset reaches
                        // minus the total scroll range. Example: with a range of 300, offset -300
                        // gives false, true and offset -100 gives false, false.
                        listener.onStateChanged(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                    }
                });
            }
        }
    }
    
    /**
     * 配置协调布局中的刷新结构。
     *
     * @param layout 协调布局
     * @param refreshLayout 刷新布局的接口引用
     * @param listener 通知监听器
     */
    public static void configureCoordinator(View layout, RefreshLayoutApi refreshLayout, FlagChangeListener listener) {
        // Any Throwable, including one from the footer call, is swallowed here, so a failure
        // leaves the layout partly or wholly unconfigured without notice.
        try {
            if (layout instanceof CoordinatorLayout) {
                refreshLayout.getRefreshFooter().setEnableNestedScroll(false);
                attachOffsetListeners((ViewGroup) layout, listener);
            }
        } catch (Throwable ignored) {
        }
    }
}
