/*
 * Combines UpdateListener and StateChangeListener with callbacks for refresh header and footer
 * movement, height changes, release and state changes. Header callbacks receive a RefreshFooter2,
 * and footer callbacks receive a RefreshFooter.
 */
package unnamed;

public interface RefreshListener2 extends UpdateListener, StateChangeListener {

    void onHeaderMoving(RefreshFooter2 footerWrapper, int success,int extendDragHeight);
    void onFooterMoving(RefreshFooter footer, int footerWrapper,int extendDragHeight);
    void onFooterHeightChanged(RefreshFooter footer, int extendHeight, int extendDragHeight);
    void onHeaderHeightChanged(RefreshFooter2 footerWrapper, int extendHeight, int extendDragHeight);
    /**
     * Implementations are bound only by the order and types of these parameters, not by their
     * names.
     */
    void onFooterReleased(RefreshFooter footer, boolean noMoreData,float activePointerId,int i,int height,int extendHeight);
    void onHeaderReleased(RefreshFooter2 header, boolean noMoreData,float activePointerId,int i,int height,int extendHeight);
    void onHeaderStateChanged(RefreshFooter2 header, boolean noMoreData);
    void onFooterStateChanged(RefreshFooter footer, boolean noMoreData);
}
