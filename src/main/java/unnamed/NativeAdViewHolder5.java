/*
 * Supplies the view bindings for one native ad layout to the NativeAdRender base class.
 * getLayoutId names the layout, and the getters hand back views found by id in the inherited
 * rootView, or null for the slots this style does not bind (title, description, icon, close and
 * action). initBanner wraps the banner container in an ImageBannerRender with rounded corners and
 * registers it as the listener. The id lookups only work once rootView holds that layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder5 extends NativeAdRender {

    // ViewHolder 构造方法，传入 Context 和 ViewGroup
    public NativeAdViewHolder5(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Returns null because this layout binds no title view, so callers must tolerate a missing
     * title.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null here too; this style binds no description text.
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No icon slot is bound; the iv_ad_icon view is handed out by getLogoView instead.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Null, so this style exposes no separate close image; the close_btn view is returned by
     * getAdContainer instead.
     */
    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast requires the news_single_img view to be a ViewGroup; any other view type throws
        // ClassCastException.
        ViewGroup group = (ViewGroup)rootView.findViewById(R.id.news_single_img);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the banner renderer on the container from getBannerContainer, with the style's corner
     * size converted to pixels by getDimensionPixelSize, then installs it through setListener; a
     * null container is passed on unchecked.
     */
    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        ImageBannerRender imageBannerRender = new ImageBannerRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        this.setListener(imageBannerRender);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        // The ad container reported to the base class is the view with id close_btn, not the root
        // view.
        View view = rootView.findViewById(R.id.close_btn);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // The logo slot is filled from the iv_ad_icon view, cast to ImageView.
        ImageView view = (ImageView)rootView.findViewById(R.id.iv_ad_icon);
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource the base class is told to use for this style; every id lookup above
        // must exist in it.
        int layoutId = R.layout.yg_sdk_native_ad_style_20;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075259L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
