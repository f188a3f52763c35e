/*
 * Describes a native ad card as accessors for its containers, its text and image parts and its
 * layout resource, plus visibility switches. setShowLogo is deprecated. getMediaContainer returns
 * a ViewGroup subtype chosen by the caller, so the cast happens unchecked where it is used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

public interface NativeAdCardView extends INativeAdView {

    void setShowClose(boolean showClose);

    @Deprecated
    void setShowLogo(boolean showLogo);

    void setBannerVisible(boolean b);

    ViewGroup getBannerContainer();

    @NonNull
    View getRootView();

    <T extends ViewGroup> T getMediaContainer();

    Context getContext();

    View getAdContainer();

    @LayoutRes
    int getLayoutId();

    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    ImageView getLogoView();

    ImageView getCloseView();

    TextView getActionView();
}
