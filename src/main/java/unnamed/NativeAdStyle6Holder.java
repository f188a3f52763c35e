/*
 * Supplies the layout id and the view lookups that one native banner ad style needs from
 * NativeAdRender. Each getter finds a view by id inside the inherited adView, so the getters only
 * work once that view has been inflated from the layout returned by getLayoutId. initBanner
 * installs an ImageBannerRender on the banner container, getRootView hands back the action button,
 * and getCloseView always returns null. Every method measures the time around its work and prints
 * it only when the elapsed time exceeds a fixed threshold. The result is returned either way.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * banner 样式广告
 *
 */

public class NativeAdStyle6Holder extends NativeAdRender {

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int yg_sdk_native_ad_style_6 = R.layout.yg_sdk_native_ad_style_6;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_6;
    }


    public NativeAdStyle6Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * 广告标题
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title, description (des_tv) and corner badge (ad_tag) getters each look up one fixed
        // id, so renaming an id in the layout means changing it here as well.
        TextView viewById = adView.findViewById(R.id.ad_title);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * 广告描述
     */
    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView viewById = adView.findViewById(R.id.des_tv);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * 广告角标
     */
    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView viewById = adView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the action button found by id btn, not the inflated layout, so anything asking
        // this holder for its root view receives that button.
        TextView actionView = getActionView();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    @Override
    public ImageView getCloseView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style exposes no close view here; the view with id close_btn is returned by
        // getAdContainer instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewById = adView.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * 点击区域
     */
    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView viewById = adView.findViewById(R.id.btn);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * 使用图片 banner 渲染
     */
    @Override
    public void initBanner() {
        long start = System.currentTimeMillis();
        // Builds the image render from getBannerContainer, so adView must already hold the
        // inflated layout when this runs.
        setListener(new ImageBannerRender(getBannerContainer()));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {
        long start = System.currentTimeMillis();
        // Looks up the close button id, so the container reported to callers is the close button
        // view itself.
        View viewById = adView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon image is looked up the same way as the other views, by the icon_img id inside
        // adView.
        ImageView viewById = adView.findViewById(R.id.icon_img);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1704856075263L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }
}
