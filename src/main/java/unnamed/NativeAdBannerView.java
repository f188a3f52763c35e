/*
 * Supplies a NativeAdRender with the views of one native ad layout, finding each one by id in
 * rootView. The constructor reads rootView right after super, so the base constructor must already
 * have set it. The logo, title and close getters return null, so this layout gives no views for
 * those slots. initBanner places an ImageBannerRender in the image container, and setBannerVisible
 * makes a marquee view follow the banner's visibility.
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

public class NativeAdBannerView extends NativeAdRender {

    /**
     * Null when rootView has no adMarqueeView; the constructor checks for that, while
     * setBannerVisible passes the value on as it is.
     */
    private final View marqueeView;

    public NativeAdBannerView(Context context, ViewGroup parent) {
        super(context, parent);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            // Starts hidden; only setBannerVisible(true) shows it.
            ViewUtils3.hide(marqueeView);
        }
    }

    @Override
    public ImageView getLogoView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout supplies no logo view, so callers of this getter must accept null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The view with id iv_tag serves as the ad icon.
        ImageView view = rootView.findViewById(R.id.iv_tag);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No view is returned for the title slot; the tv_ad_title view is handed out by
        // getDescView instead.
        return null;
    }

    @Override
    public TextView getAdTagView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.discount_tag);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // Uses the tv_ad_title id, so the text placed in the description slot lands in the
        // layout's title view.
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getAdContainer() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The view with id close_btn is returned as the ad container, while getCloseView returns
        // null.
        View view = rootView.findViewById(R.id.close_btn);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // findViewById returns null when fl_shake_group is absent, which is why this getter is
        // marked @Nullable.
        ViewGroup view = rootView.findViewById(R.id.fl_shake_group);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The host for the banner image, which initBanner passes to ImageBannerRender.
        ViewGroup parent = rootView.findViewById(R.id.fl_ad_img);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    @Override
    public int getLayoutId() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // Each getter looks up its id in rootView; if an id is missing there, findViewById returns
        // null for that getter.
        int layoutId = R.layout.yg_sdk_native_ad_style_8;
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    @NonNull
    public View getRootView() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // Returns the tv_ad_btn view, the same one getActionView gives, rather than the rootView
        // field itself.
        View view = rootView.findViewById(R.id.tv_ad_btn);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initBanner() {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The container is looked up at call time, so the fl_ad_img view must exist in rootView
        // when initBanner runs.
        setListener(new ImageBannerRender(getBannerContainer()));
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setBannerVisible(boolean visible) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The base class applies the flag first, and then the marquee follows it: true shows the
        // marquee and false hides it.
        super.setBannerVisible(visible);
        if (visible) {
            ViewUtils3.show(marqueeView);
        } else {
            ViewUtils3.hide(marqueeView);
        }
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075264L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
