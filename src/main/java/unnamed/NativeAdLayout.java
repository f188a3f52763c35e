/*
 * Supplies a NativeAdRender with the views of one native ad layout. Each getter looks its view up
 * by id inside rootView, and getters for parts this layout lacks return null. initBanner attaches
 * an ImageBannerRender over the banner container.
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

public class NativeAdLayout extends NativeAdRender {
    public NativeAdLayout(Context ctx, ViewGroup group) {
        super(ctx, group);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ImageView getCloseView() {
        // This layout has no close, action, ad container or logo view, so those getters return
        // null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public void initBanner() {
        // getBannerContainer is resolved at this point, so rootView must already hold the layout
        // when this runs.
        setListener(new ImageBannerRender(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getAdContainer() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids the lookups above expect to find inside rootView.
        return R.layout.yg_sdk_native_ad_style_17;
    }

}
