package unnamed;

import android.view.View;

/** Decides whether a refresh layout's content can still scroll, before the layout takes the drag. */
public interface ScrollChecker {
    boolean canScrollUp(View target);

    boolean canScrollDown(View target);
}
