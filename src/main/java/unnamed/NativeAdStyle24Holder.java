/*
 * Binds the style-24 native ad layout, which exposes only a logo image found by the id iv_ad_icon.
 * The container itself serves as both the root view and the banner container. The title,
 * description, icon, close, action and ad-container slots return null, and initBanner attaches
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle24Holder extends NativeAdRender {

    public NativeAdStyle24Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }


    @Override
    public ImageView getLogoView() {
        // findViewById returns null if iv_ad_icon is not in the container, and the cast throws
        // ClassCastException if that view is not an ImageView.
        View mediaView = container.findViewById(R.id.iv_ad_icon);
        return (ImageView) mediaView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }

    @NonNull
    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public ImageView getCloseView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container;
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public void initBanner() {
    }

    @Override
    public View getAdContainer() {
        return null;
    }
}
