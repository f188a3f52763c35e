/*
 * Supplies the views of a native interaction ad layout to the base banner view, and binds the ad's
 * images into that layout. Each getter looks its view up by id in contentView, which comes from
 * the base class. initBanner installs a NativeBannerBinder over the big-image container and the
 * little-image strip. When the binder receives an ad, it shows either up to three thumbnails or
 * one large image. Every method also times itself and prints the elapsed milliseconds only when
 * they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionHolder extends AbstractBannerAdView {
    /**
     * Upper bound on thumbnails in the little-image strip, even when the ad supplies more URLs.
     */
    private static final int MAX_LITTLE_IMAGES = 3;

    public NativeInteractionHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) contentView.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) contentView.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) contentView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) contentView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View view = contentView.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) contentView.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) contentView.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initBanner() {
        // getBannerContainer is called here, so contentView must already hold the inflated layout
        // when initBanner runs, or the binder receives null containers.
        long startTime = System.currentTimeMillis();
        setListener(new NativeBannerBinder(getBannerContainer(), (LinearLayout) contentView.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        View view = contentView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075250L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Chooses how an ad's images are displayed: a thumbnail strip for multi-image ads, otherwise a
     * single large image rendered by ImageBannerRender.
     */
    public static class NativeBannerBinder extends AspectRatioBase {
        private ViewGroup bigImageContainer;
        private LinearLayout littleImageContainer;
        /**
         * Display options from ImageCacheManager.getConfig, reused for every thumbnail load.
         */
        private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions = ImageCacheManager.getConfig();

        public NativeBannerBinder(ViewGroup container, LinearLayout imageContainer) {
            bigImageContainer = container;
            littleImageContainer = imageContainer;
        }

        /**
         * Delegates drawing to ImageBannerRender with image style 1, then makes the big container
         * visible.
         */
        private void showSingleImage(BaseNativeAd<?> adView) {
            long startTime = System.currentTimeMillis();
            ImageBannerRender render = new ImageBannerRender(bigImageContainer);
            render.setImageStyle(1);
            render.setAdView(adView);
            ViewUtils3.show(bigImageContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075250L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Clears the strip first so rebinding a new ad does not append to the previous thumbnails.
         */
        private void showLittleImages(BaseNativeAd<?> adView) {
            long startTime = System.currentTimeMillis();
            LinearLayout container = littleImageContainer;
            // Without a strip container nothing is shown at all; this method does not fall back to
            // the single image.
            if (container == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075250L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            container.removeAllViews();
            List<String> imageUrls = adView.getImageUrls();
            // With 5 URLs, count is 3 and only the first three are considered.
            int count = Math.min(imageUrls.size(), MAX_LITTLE_IMAGES);
            for (int index = 0; index < count; index++) {
                String url = imageUrls.get(index);
                // Empty entries are skipped without replacement, so ["u1", "", "u3"] yields two
                // thumbnails, not three.
                if (!TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(littleImageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(littleImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    // The view is added before its params are read, because LinearLayout.addView
                    // assigns default LinearLayout.LayoutParams; read earlier, getLayoutParams
                    // would return null and the cast and field writes would fail.
                    container.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = DimenUtils.pxToDp(104.0f);
                    layoutParams.setMargins(DimenUtils.pxToDp(2.5f), 0, DimenUtils.pxToDp(2.0f), 0);
                    imageView.setLayoutParams(layoutParams);
                    // Loads the image asynchronously into the view through the shared ImageLoader.
                    ImageLoader.getInstance().display(url, imageView, imageOptions);
                }
            }
            ViewUtils3.show(container);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075250L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void setAdView(BaseNativeAd<?> adView) {
            long startTime = System.currentTimeMillis();
            if (adView != null) {
                List<String> imageUrls = adView.getImageUrls();
                // Two or more URLs take the thumbnail path; a null list, an empty list or one URL
                // takes the single-image path.
                if (imageUrls != null && imageUrls.size() > 1) {
                    showLittleImages(adView);
                } else {
                    showSingleImage(adView);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075250L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
