package unnamed;

/** The footer side of a refresh layout, as CoordinatorScrollHelper sets it up. */
public interface RefreshFooterPart {
    RefreshFooterPart setEnableNestedScroll(boolean enabled);
}
