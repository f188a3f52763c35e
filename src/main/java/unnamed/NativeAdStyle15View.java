/*
 * Supplies one native ad layout's views to NativeAdRender: getLayoutId names the layout, and the
 * getters find views by id in the inherited rootView. Only the icon, title and banner container
 * are looked up. Description, close, action, ad container and logo come back as null. Each method
 * reads System.currentTimeMillis before and after its work, and prints the elapsed time with a
 * decoded suffix only when it exceeds the fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15View extends NativeAdRender {

    public NativeAdStyle15View(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        // iv_tag serves as the icon; the cast throws ClassCastException if that id is on a
        // non-ImageView, and null comes back if rootView lacks it.
        ImageView v = (ImageView)rootView.findViewById(R.id.iv_tag);
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @NonNull
    @Override
    public View getRootView() {
        long t = System.currentTimeMillis();
        // Returns the inherited rootView directly, without any lookup.
        ViewGroup v = rootView;
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        TextView v = (TextView)rootView.findViewById(R.id.tv_ad_title);
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public TextView getDescView() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always returns null; this style provides no description view.
        return null;
    }

    @Override
    public ImageView getCloseView() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        ViewGroup v = (ViewGroup)rootView.findViewById(R.id.fl_ad_img);
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_19;
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return i;
    }

    @Override
    public TextView getActionView() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public View getAdContainer() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void initBanner() {
        long t = System.currentTimeMillis();
        // Wraps getBannerContainer() in an ImageBannerRender, with yg_sdk_ad_style_15_corner
        // converted to whole pixels by getDimensionPixelSize, and installs it via setListener.
        // fl_ad_img must already be in rootView, or a null container is passed.
        setListener(new ImageBannerRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1704856075259L) System.out.println((t2 - t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
