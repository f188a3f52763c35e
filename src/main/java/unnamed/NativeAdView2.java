/*
 * Adapts one native ad layout to the render base class by mapping its slots to view ids, with no
 * title, logo or close view. A marquee view, when the layout has one, is styled from the
 * constructor argument and hidden until setBannerVisible shows it. The banner image is drawn by an
 * ImageBannerRender set up on the image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdView2 extends NativeAdRender {

    public NativeAdView2(Context context, ViewGroup parent, int style) {
        super(context, parent);
        if (adMarquee != null) {
            ((AdMarqueeView) adMarquee).setAdMarqueeViewStyle(style);
            // Style 2 sets one two-entry color array and style 3 sets two three-entry arrays.
            // Other styles only set the style value.
            if (style == 2) {
                ((AdMarqueeView) adMarquee).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (style == 3) {
                ((AdMarqueeView) adMarquee).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                        new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // The marquee stays hidden at construction.
            ViewUtils3.hide(adMarquee);
        }
    }

    /**
     * This initializer runs after the super constructor returns and before the constructor body
     * above, so rootView comes from the base class and adMarquee is ready when the body checks it.
     */
    private final View adMarquee = rootView.findViewById(R.id.adMarqueeView);

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {

        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setBannerVisible(boolean visible) {
        super.setBannerVisible(visible);
        // After the base class applies banner visibility, the marquee hidden in the constructor is
        // shown.
        ViewUtils3.show(adMarquee);
    }

    @Override
    public TextView getDescView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getTitleView() {
        // Returns null because this layout provides no separate title slot.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initBanner() {
        // The banner is rendered by an ImageBannerRender over the container from
        // getBannerContainer.
        setListener(new ImageBannerRender(getBannerContainer()));
    }

    @Override
    public @Nullable
    ViewGroup getShakeContainer() {
        // findViewById returns null when the id is absent, which the Nullable annotation reflects.
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public ImageView getCloseView() {
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }


}
