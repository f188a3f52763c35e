/*
 * Renders a native banner ad from a fixed layout resource. It maps each of NativeAdRender's view
 * hooks to a child of the inherited rootView, found by id. An optional marquee view is styled once
 * in the constructor and shown again on each setBannerVisible call. Some hooks return a view other
 * than their name suggests, or null, so callers of the base class get exactly what these lookups
 * return.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeBannerAdView extends NativeAdRender {

    /**
     * Field initializers run after super(...) returns, so this lookup depends on rootView being
     * set by the NativeAdRender constructor; it is null when the layout has no view with this id.
     */
    private final View adMarqueeView = rootView.findViewById(R.id.adMarqueeView);


    public NativeBannerAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // The marquee is styled only when the layout contains it, and the cast assumes that view
        // is an AdMarqueeView.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int yg_sdk_native_ad_style_28 = R.layout.yg_sdk_native_ad_style_28;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the elapsed milliseconds exceed this threshold; the layout id returned
        // is unaffected.
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return yg_sdk_native_ad_style_28;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = ((TextView) rootView.findViewById(R.id.tv_ad_title));
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = ((TextView) rootView.findViewById(R.id.tv_ad_desc));
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon comes from the iv_tag view.
        ImageView imageView = ((ImageView) rootView.findViewById(R.id.iv_tag));
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the action button, the same view that getActionView returns, rather than
        // rootView itself.
        View findViewById = rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public void setBannerVisible(boolean visible) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setBannerVisible(visible);
        // Shows the marquee after the base class handles visibility, whatever the visible argument
        // is, so passing false does not hide the marquee here.
        ViewUtils3.show(adMarqueeView);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    @Override
    public ImageView getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // fl_ad_img is the frame the banner content is placed in.
        ViewGroup viewGroup = ((ViewGroup) rootView.findViewById(R.id.fl_ad_img));
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return textView;
    }

    /**
     * Does nothing apart from timing; the banner frame comes from getBannerContainer instead.
     */
    @Override
    public void initBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }

    }

    @Override
    public View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the view with id close_btn, not fl_ad_img, which getBannerContainer returns.
        View findViewById = rootView.findViewById(R.id.close_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The logo is taken from the view with id tv_ad_icon, cast to ImageView.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.tv_ad_icon);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856075261L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return imageView;
    }
}
