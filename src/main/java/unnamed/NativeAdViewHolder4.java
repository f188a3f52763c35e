/*
 * Overrides NativeAdRender hooks to give the layout id and child views for one native ad style.
 * Most getters look up a view by id in the inherited rootView, so rootView must be non-null before
 * any of them runs. getDescView, getCloseView and getLogoView skip the lookup and return null.
 * initBanner hands the banner container to a new ImageBannerRender and registers it through
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder4 extends NativeAdRender {

    public NativeAdViewHolder4(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long t12 = System.currentTimeMillis();
        // findViewById returns null when the layout holds no view with this id, and callers get
        // that null unchanged.
        TextView textView = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long t13 = System.currentTimeMillis();
        if (t13 - t12 > 1704856075248L) {
            System.out.println((t13 - t12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long t10 = System.currentTimeMillis();
        long t11 = System.currentTimeMillis();
        if (t11 - t10 > 1704856075248L) {
            System.out.println((t11 - t10) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long t16 = System.currentTimeMillis();
        // The icon comes from the view with id ad_tag.
        ImageView iconView = rootView.findViewById(R.id.ad_tag);
        long t17 = System.currentTimeMillis();
        if (t17 - t16 > 1704856075248L) {
            System.out.println((t17 - t16) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long t8 = System.currentTimeMillis();
        // Delegates to getActionView, so both getters return the same view object.
        TextView actionView = getActionView();
        long t9 = System.currentTimeMillis();
        if (t9 - t8 > 1704856075248L) {
            System.out.println((t9 - t8) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    @Override
    public ImageView getCloseView() {
        long t6 = System.currentTimeMillis();
        long t7 = System.currentTimeMillis();
        if (t7 - t6 > 1704856075248L) {
            System.out.println((t7 - t6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t5 = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a ViewGroup. If no
        // view has the id, the result is null.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long t6 = System.currentTimeMillis();
        if (t6 - t5 > 1704856075248L) {
            System.out.println((t6 - t5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long t13 = System.currentTimeMillis();
        // The lookup is repeated on every call, including each call made through getRootView.
        TextView actionView = rootView.findViewById(R.id.default_btn);
        long t14 = System.currentTimeMillis();
        if (t14 - t13 > 1704856075248L) {
            System.out.println((t14 - t13) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    @Override
    public void initBanner() {
        long t3 = System.currentTimeMillis();
        // Calls getBannerContainer, so the rootView requirement applies here too. If the container
        // id is missing, the render is built with null.
        setListener(new ImageBannerRender(getBannerContainer()));
        long t4 = System.currentTimeMillis();
        if (t4 - t3 > 1704856075248L) {
            System.out.println((t4 - t3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {
        long t4 = System.currentTimeMillis();
        // The view returned here is the one with the close_btn id.
        View closeBtn = rootView.findViewById(R.id.close_btn);
        long t5 = System.currentTimeMillis();
        if (t5 - t4 > 1704856075248L) {
            System.out.println((t5 - t4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public ImageView getLogoView() {
        long t16 = System.currentTimeMillis();
        long t17 = System.currentTimeMillis();
        if (t17 - t16 > 1704856075248L) {
            System.out.println((t17 - t16) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long t6 = System.currentTimeMillis();
        // Every view id used by the getters above must exist in this layout, or those getters
        // return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long t7 = System.currentTimeMillis();
        if (t7 - t6 > 1704856075248L) {
            System.out.println((t7 - t6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
