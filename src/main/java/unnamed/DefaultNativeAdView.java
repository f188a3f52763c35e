/*
 * Binds the default native ad layout: every getter looks its view up by id inside rootView, which
 * the NativeAdRender base holds. The root serves as both root view and ad container. initBanner
 * puts an image banner renderer in the image frame.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/** The factory's default native ad template: title, description, icon, image, action button and close. */
public class DefaultNativeAdView extends NativeAdRender {

    public DefaultNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_default;
    }

    @Override
    public TextView getTitleView() {
        // Each getter searches again on every call and returns null if the layout has no view with
        // that id.
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getCloseView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public View getAdContainer() {
        return rootView;
    }

    @Override
    public void initBanner() {
        // The renderer draws into fl_ad_img, the frame that getBannerContainer returns.
        setListener(new ImageBannerRender(getBannerContainer()));
    }
}
