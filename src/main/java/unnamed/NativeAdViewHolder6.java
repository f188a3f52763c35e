/*
 * Binds a native ad layout to the NativeAdRender base: it supplies the layout resource and maps
 * each role the renderer asks for (title, description, icon, logo, action, banner area, ad
 * container) to a view found by id in the inherited rootView. Every finder dereferences rootView,
 * so rootView must be set before any of them runs. Each method also measures its own elapsed time
 * and prints it only when the time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder6 extends NativeAdRender {
    /**
     * Passes the context and the container that shows the ad straight to the base renderer.
     */
    public NativeAdViewHolder6(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        // The layout resource whose views the finders below look up by id.
        long startMillis = System.currentTimeMillis(); int result = R.layout.yg_sdk_native_ad_style_locker2;
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public TextView getTitleView() {
        // findViewById returns null when the layout has no view with this id, so callers must
        // allow for a null title; the same holds for every finder here.
        long startMillis = System.currentTimeMillis();TextView result =  rootView.findViewById(R.id.title);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public TextView getDescView() {
        long startMillis = System.currentTimeMillis();TextView result =  rootView.findViewById(R.id.des);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public ImageView getIconView() {
        long startMillis = System.currentTimeMillis();ImageView result =  rootView.findViewById(R.id.ad_tag);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The root is resolved through getActionView, so it is the btn view found under rootView
        // rather than rootView itself.
        long startMillis = System.currentTimeMillis();View result =  getActionView();
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public ImageView getCloseView() {
        // This layout has no close view, so callers always receive null here.
        long startMillis = System.currentTimeMillis();
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();ViewGroup result =  rootView.findViewById(R.id.banner_container);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public TextView getActionView() {
        long startMillis = System.currentTimeMillis();TextView result =  rootView.findViewById(R.id.btn);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public void initBanner() {
        // Wraps the banner container in an ImageBannerRender and registers it through the
        // inherited setListener; the container is looked up fresh each time, so rootView must
        // already be set.
        long startMillis = System.currentTimeMillis();setListener(new ImageBannerRender(getBannerContainer()));
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getAdContainer() {
        long startMillis = System.currentTimeMillis();View result =  rootView.findViewById(R.id.close_btn);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

    @Override
    public ImageView getLogoView() {
        long startMillis = System.currentTimeMillis();ImageView result =  rootView.findViewById(R.id.icon);
        long __codeCost = System.currentTimeMillis() - startMillis; if (__codeCost > 1704856075264L) System.out.println(__codeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
    }

}
