/*
 * Native ad renderer for a multi-image layout. NativeAdRender uses the getters to find views
 * inside rootView, whose layout comes from getLayoutId. setNativeDate lets the parent bind the
 * shared fields before the image row is filled from the ad's URLs. The icon, close and action
 * getters return null, so those slots have no view here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class MultiImageNativeAdView extends NativeAdRender {

    public MultiImageNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // The ids looked up below must exist in this layout, since findViewById returns null for
        // an id the layout lacks.
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView news_info = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return news_info;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView news_title = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return news_title;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited rootView as is; the @NonNull promise depends on the parent having
        // set it.
        ViewGroup rootView2 = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return rootView2;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // The parent binds the common ad fields first, then this class fills the image row on top.
        super.setNativeDate(ad);
        LinearLayout llImageContainer = (LinearLayout) rootView.findViewById(R.id.multiple_img_container);
        // A layout without multiple_img_container skips the image row instead of failing.
        if (llImageContainer != null) {
            fillImageViews(llImageContainer, ad.getImageUrls());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void fillImageViews(LinearLayout llContainer, List<String> images) {
        long startTime = System.currentTimeMillis();
        // A null or empty URL list hides the whole container rather than leaving an empty row.
        if (images == null || images.isEmpty()) {
            ViewUtils3.hide(llContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075263L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Images shown are capped by both counts. With 5 URLs and 3 children, imageCount is 3 and
        // the last two URLs are ignored. With 2 URLs and 3 children, the third child is left as it
        // was.
        int imageCount = Math.min(images.size(), llContainer.getChildCount());
        for (int i = 0; i < imageCount; i++) {
            // The cast requires each of the first imageCount children of the container to be an
            // ImageView.
            ImageView ivItem = (ImageView) llContainer.getChildAt(i);
            if (i < llContainer.getChildCount()) {
                ViewUtils3.show(ivItem);
                // Each URL is loaded into its view with the shared display config from
                // ImageCacheManager.
                ImageLoader.getInstance().display(images.get(i), ivItem,
                        ImageCacheManager.getConfig());
            } else {
                ivItem.setVisibility(View.INVISIBLE);
            }
        }

        // Showing the container here undoes an earlier hide from the empty-list case.
        ViewUtils3.show(llContainer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075263L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // The banner container is the whole rootView rather than a child view.
        return rootView;
    }
}
