/*
 * Declares the operations of a refresh layout: finishing a refresh or load-more, installing header
 * and content components, setting header height and state, switching load-more on or off, and
 * starting a spring animation from a velocity. Every method except the two getters and
 * animateSpring returns RefreshLayoutApi, so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutApi {
    RefreshLayoutApi finishRefresh();

    RefreshLayoutApi setRefreshHeader(@NonNull RefreshHeaderComponent header, int i);

    RefreshLayoutApi setRefreshContent(@NonNull RefreshHeaderComponent refreshHeaderComponent);

    RefreshLayoutApi setHeaderHeight(int i);

    RefreshLayoutApi setState(@NonNull RefreshState state);

    RefreshLayoutApi setEnableLoadMore(boolean z);

    RefreshLayoutApi finishLoadMore(int i, boolean z);

    RefreshLayoutApi setComponentBackground(@NonNull RefreshHeaderComponent component, boolean enabled);

    RefreshLayoutApi setComponentSpanning(@NonNull RefreshHeaderComponent component, boolean enabled);


    @NonNull
    RefreshFooterPart getRefreshFooter();


    @NonNull
    RefreshHeaderPart getRefreshHeader();

    ValueAnimator animateSpring(int velocity);
}
