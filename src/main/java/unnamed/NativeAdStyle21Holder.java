/*
 * Binds the style-21 native ad layout to NativeAdRender by looking up three views in the
 * container: the description text, the banner image area and a button. The title, icon, logo,
 * close and ad-container slots return null. The button serves as both the action view and the root
 * view, and initBanner attaches an ImageBannerRender to the banner area.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle21Holder extends NativeAdRender {

    public NativeAdStyle21Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        View mediaView = container.findViewById(R.id.sceneadsdk_default_ad_title);
        return (TextView) mediaView;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }


    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @NonNull
    @Override
    public View getRootView() {
        return getActionView();
    }

    @Override
    public ImageView getCloseView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        View mediaView = container.findViewById(R.id.news_single_img);
        return (ViewGroup) mediaView;
    }

    @Override
    public TextView getActionView() {
        View actionView = container.findViewById(R.id.default_btn);
        return (TextView)actionView;
    }

    @Override
    public void initBanner() {
        // getBannerContainer must find news_single_img as a ViewGroup, or the cast throws
        // ClassCastException.
        setListener(new ImageBannerRender(getBannerContainer()));
    }

    @Override
    public View getAdContainer() {
        return null;
    }
}
