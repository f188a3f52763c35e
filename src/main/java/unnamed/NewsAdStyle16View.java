/*
 * Gives NativeAdRender the layout and child views for ad style 16. Each view getter looks its view
 * up in the inherited rootView by id, so every call does a fresh findViewById. The title, action
 * and close getters return null for this layout. The description comes from news_title and the
 * icon from ad_tag. initBanner attaches an ImageBannerRender to the news_single_img container,
 * using the style 15 corner radius.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyle16View extends NativeAdRender {

    public NewsAdStyle16View(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The ids looked up in the getters below must exist in this layout, or those getters
        // return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no title view, so callers get null.
        return null;
    }
    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // The description text is mapped to the view with id news_title, not to a separate
        // description view.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon slot is mapped to the ad_tag image view.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no action button, so callers get null.
        return null;
    }

    @Override
    public void initBanner() {
        long start = System.currentTimeMillis();
        // Banner images go into getBannerContainer, with rounding taken from the style 15 corner
        // dimension, which getDimensionPixelSize converts to whole pixels.
        setListener(new ImageBannerRender(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getCloseView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no close button, so callers get null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup in this layout; otherwise a
        // ClassCastException is thrown here.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getAdContainer() {
        long start = System.currentTimeMillis();
        // The ad container is the iv_btn view, not the root view.
        View view = rootView.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull
    View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the inherited rootView field as it stands; the NonNull contract depends on that
        // field having been set.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
}
