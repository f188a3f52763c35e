/*
 * Implements every RefreshListener2 callback with an empty body. An instance can be registered
 * wherever a refresh listener is required without reacting to anything, or subclassed to override
 * only the callbacks a caller needs. State changes, header and footer movement, release, height
 * changes, events and data-ready notifications are all ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class NoOpRefreshListener implements RefreshListener2 {

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { }

    /**
     * Header callbacks take RefreshFooter2 and footer callbacks take RefreshFooter, as the
     * interface declares; both are ignored alike.
     */
    @Override
    public void onHeaderMoving(RefreshFooter2 header, int offset, int percentOfFull) { }

    @Override
    public void onFooterMoving(RefreshFooter footer, int offset, int percentOfFull) { }

    @Override
    public void onHeaderStateChanged(RefreshFooter2 header, boolean shouldRefresh) { }

    @Override
    public void onFooterStateChanged(RefreshFooter footer, boolean canLoadMore) { }

    @Override
    public void onHeaderReleased(RefreshFooter2 header, boolean shouldRefresh, float yVelocity, int maxDragHeight, int minDragHeight, int headerHeight) { }

    @Override
    public void onFooterReleased(RefreshFooter footer, boolean canLoadMore, float xVelocity, int maxDragWidth, int minDragWidth, int footerWidth) { }

    @Override
    public void onEvent(@NonNull RefreshLayout refreshLayout) { }

    @Override
    public void onDataReady(@NonNull RefreshLayout refreshLayout) { }

    @Override
    public void onHeaderHeightChanged(RefreshFooter2 header, int headerHeight, int maxDragHeight) { }

    @Override
    public void onFooterHeightChanged(RefreshFooter footer, int footerHeight, int maxDragHeight) { }

}
