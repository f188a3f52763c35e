/*
 * Holds one BannerSource and picks a banner renderer for it: type 1 gets TemplateBannerView, and
 * any other type gets SimpleBannerView. Both are inner classes, and their view getters read the
 * outer bannerSource. Their constructors and initBanner pass the inherited bannerContainer to the
 * source. initBanner also sets an AdvancedBannerRender listener built on the source's banner
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.syhsdk.router.render.AdvancedBannerRender;

public class BannerController {
    private final BannerSource bannerSource;

    private final BaseNativeAdView bannerRender;

    public BannerController(Context context, ViewGroup container, BannerSource source) {
        // Must be assigned before the renderer is created, because both inner constructors call
        // bannerSource.setContainer.
        bannerSource = source;
        if (bannerSource.getType() == 1) {
            bannerRender = new TemplateBannerView(context, container);
        } else {
            bannerRender = new SimpleBannerView(context, container);
        }
    }

    /**
     * Returns whichever renderer the constructor chose; it is fixed for the controller's lifetime.
     */
    public BaseNativeAdView getBannerRender() {
        return bannerRender;
    }


    /**
     * Non-static, so each instance reads the enclosing controller's bannerSource.
     */
    public class TemplateBannerView extends AbstractBannerAdView {
        public TemplateBannerView(Context context, ViewGroup bannerViewContainer) {
            super(context, bannerViewContainer);
            bannerSource.setContainer(bannerContainer);
        }

        @Override
        public TextView getTitleView() {
            return bannerSource.getTitleView();
        }

        @Override
        public TextView getDescView() {
            return bannerSource.getDescView();
        }

        @Override
        public ImageView getIconView() {
            return bannerSource.getIconView();
        }

        @Override
        public ImageView getLogoView() {
            return bannerSource.getLogoView();
        }

        @Override
        public ImageView getCloseView() {
            return bannerSource.getCloseView();
        }

        @Override
        public TextView getActionView() {
            return bannerSource.getActionView();
        }

        @NonNull
        @Override
        public View getRootView() {
            return bannerSource.getRootView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return bannerSource.getBannerContainer();
        }

        @Override
        public void initBanner() {
            // Passes the container again, then installs an AdvancedBannerRender on the container
            // the source reports, so the source needs a valid container before getBannerContainer
            // is read.
            bannerSource.setContainer(bannerContainer);
            setListener(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public View getAdContainer() {
            return bannerSource.getAdContainer();
        }

        @Override
        public int getLayoutId() {
            return bannerSource.getLayoutId();
        }

        @Override
        public TextView getTextView() {
            // This renderer supplies no separate text view; callers must handle null.
            return null;
        }
    }

    /**
     * Overrides the same getters as the template variant except getTextView, which comes from
     * NativeAdRender.
     */
    public class SimpleBannerView extends NativeAdRender {
        public SimpleBannerView(Context context, ViewGroup bannerViewContainer) {
            super(context, bannerViewContainer);
            bannerSource.setContainer(bannerContainer);
        }

        @Override
        public void initBanner() {
            bannerSource.setContainer(bannerContainer);
            setListener(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public int getLayoutId() {
            return bannerSource.getLayoutId();
        }

        @Override
        public TextView getTitleView() {
            return bannerSource.getTitleView();
        }

        @Override
        public TextView getDescView() {
            return bannerSource.getDescView();
        }

        @Override
        public ImageView getIconView() {
            return bannerSource.getIconView();
        }

        @Override
        public ImageView getLogoView() {
            return bannerSource.getLogoView();
        }

        @Override
        public ImageView getCloseView() {
            return bannerSource.getCloseView();
        }

        @Override
        public TextView getActionView() {
            return bannerSource.getActionView();
        }

        @NonNull
        @Override
        public View getRootView() {
            return bannerSource.getRootView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return bannerSource.getBannerContainer();
        }

        @Override
        public View getAdContainer() {
            return bannerSource.getAdContainer();
        }
    }

    /**
     * Static accessor for the controller's private source.
     */
    public static BannerSource getBannerSource(BannerController bc) {
        return bc.bannerSource;
    }
}
