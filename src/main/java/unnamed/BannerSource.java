package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A banner layout that the host app supplies with its ad request (AdDelegate.bannerSource):
 * BannerController inflates its layout and binds the ad into the views it hands out.
 * Type 1 renders it as a template banner, any other type as a simple banner.
 */
public interface BannerSource {

    int getType();

    int getLayoutId();

    /** Receives the inflated layout, before the views are asked for. */
    void setContainer(ViewGroup container);

    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    ImageView getLogoView();

    ImageView getCloseView();

    TextView getActionView();

    View getRootView();

    ViewGroup getBannerContainer();

    View getAdContainer();
}
