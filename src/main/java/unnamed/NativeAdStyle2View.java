/*
 * Maps each NativeAdRender slot to a view in rootView for the yg_sdk_native_ad_style_2 layout.
 * Each getter does a fresh findViewById lookup on every call. Several slots point at ids whose
 * names differ from the slot, and the close slot has no view at all.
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

public class NativeAdStyle2View extends NativeAdRender {
    public NativeAdStyle2View(Context context, ViewGroup rootView) {
        super(context, rootView);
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
        // The root slot returns the same button as getActionView, not rootView itself.
        return getActionView();
    }

    @Override
    public ImageView getCloseView() {
        // There is no close view, so callers of this slot must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getActionView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public void initBanner() {
        // The banner renderer draws into the group from getBannerContainer, so that id must exist
        // in the inflated layout.
        setListener(new ImageBannerRender(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getAdContainer() {
        // The ad container slot is the view with id close_btn.
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getAdTagView() {
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getLogoView() {
        return rootView.findViewById(R.id.ad_icon);
    }
}
