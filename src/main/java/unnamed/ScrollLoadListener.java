/*
 * Pauses and resumes an ImageLoader as an AbsListView's scroll state changes. After updating the
 * loader, it forwards both scroll callbacks to an optional wrapped listener, so that listener's
 * handling keeps running.
 */
package unnamed;

import android.widget.AbsListView;

public class ScrollLoadListener implements AbsListView.OnScrollListener {
    private ImageLoader callback;
    private final AbsListView.OnScrollListener delegate;
    /**
     * When true, a fling pauses the loader; when false, flings leave it running.
     */
    private final boolean loadOnFling;
    /**
     * When true, a touch scroll pauses the loader; when false, touch scrolling leaves it running.
     */
    private final boolean loadOnScroll;

    public ScrollLoadListener(ImageLoader imageLoader, boolean z, boolean z2) {
        this(imageLoader, z, z2, null);
    }

    public ScrollLoadListener(ImageLoader imageLoader, boolean z, boolean z2, AbsListView.OnScrollListener onScrollListener) {
        this.callback = imageLoader;
        this.loadOnScroll = z;
        this.loadOnFling = z2;
        this.delegate = onScrollListener;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        AbsListView.OnScrollListener onScrollListener = this.delegate;
        if (onScrollListener != null) {
            onScrollListener.onScroll(absListView, i, i2, i3);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // 0 = idle, 1 = touch scroll, 2 = fling
        if (i == 0) {
            this.callback.resume();
        } else if (i != 1) {
            if (i == 2 && this.loadOnFling) {
                this.callback.pause();
            }
        } else if (this.loadOnScroll) {
            this.callback.pause();
        }
        // The wrapped listener is called after the loader has been paused or resumed.
        AbsListView.OnScrollListener onScrollListener = this.delegate;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(absListView, i);
        }
    }
}
