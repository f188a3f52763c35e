/*
 * Supplies the view lookups that a NativeAdRender needs for the native ad layout
 * yg_sdk_native_ad_style_7. getLayoutId names the layout, and each getter finds one child view by
 * id inside the inherited adView. The getters cache nothing, so each call repeats the findViewById
 * lookup. initBanner attaches an ImageBannerRender to the view that getBannerContainer finds, so
 * that container has to be present in adView when initBanner runs.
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

public class NativeAdStyle7View
extends NativeAdRender {
    /**
     * Both arguments go straight to NativeAdRender; this class keeps no fields of its own.
     */
    public NativeAdStyle7View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long l2 = System.currentTimeMillis();
        // The title is the view with id tv_ad_icon_name. The cast throws ClassCastException if
        // that id is not a TextView, and an id that is not in the layout gives null.
        TextView textView = (TextView)this.adView.findViewById(R.id.tv_ad_icon_name);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long l2 = System.currentTimeMillis();
        // The description comes from the view with id tv_ad_title.
        TextView textView = (TextView)this.adView.findViewById(R.id.tv_ad_title);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long l2 = System.currentTimeMillis();
        // The icon is the ImageView with id iv_tag, while getLogoView uses iv_ad_icon.
        ImageView imageView = (ImageView)this.adView.findViewById(R.id.iv_tag);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long l2 = System.currentTimeMillis();
        // Returns the same tv_ad_btn view that getActionView returns, not the layout's top view.
        // The @NonNull annotation holds only if that id exists in the layout.
        View view = this.adView.findViewById(R.id.tv_ad_btn);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long l2 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no close view, so callers get null here and must handle its absence.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l2 = System.currentTimeMillis();
        // The banner container is the view with id fl_ad_img, and initBanner uses this lookup.
        ViewGroup viewGroup = (ViewGroup)this.adView.findViewById(R.id.fl_ad_img);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long l2 = System.currentTimeMillis();
        // Shares the tv_ad_btn view with getRootView, so changing this id changes both results.
        TextView textView = (TextView)this.adView.findViewById(R.id.tv_ad_btn);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initBanner() {
        long l2 = System.currentTimeMillis();
        // The container is looked up again and passed to a new ImageBannerRender, which is
        // registered through setListener. A null container is passed on as it is.
        setListener(new ImageBannerRender(this.getBannerContainer()));
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long l2 = System.currentTimeMillis();
        // The view with id fl_shake_group may be missing from the layout, which the @Nullable
        // annotation allows.
        ViewGroup viewGroup = (ViewGroup)this.adView.findViewById(R.id.fl_shake_group);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getAdContainer() {
        long l2 = System.currentTimeMillis();
        // The ad container is the view with id close_btn.
        View view = this.adView.findViewById(R.id.close_btn);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long l2 = System.currentTimeMillis();
        ImageView imageView = (ImageView)this.adView.findViewById(R.id.iv_ad_icon);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long l2 = System.currentTimeMillis();
        // The layout resource for this style; every id looked up above is expected inside it.
        int n2 = R.layout.yg_sdk_native_ad_style_7;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075264L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }
}
