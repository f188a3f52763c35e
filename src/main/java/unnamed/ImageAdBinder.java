/*
 * Binds an image ad by loading the ad's first image URL into a given `ImageView`, using the shared
 * `ImageLoader` with the cache configuration from `ImageCacheManager`.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * 图片广告绑定器
 */
public class ImageAdBinder extends AspectRatioBase {

    private ImageView imageView;

    public ImageAdBinder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void setAdView(BaseNativeAd<?> ad) {
        long tracker = System.currentTimeMillis();


        // Nothing is loaded when the view is null or the ad has no image URLs; only index 0 is
        // used, so any additional images are ignored.
        if (imageView != null) {
            List<String> imageUrls = ad.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                String proccessUrl = imageUrls.get(0);

                ImageLoader.getInstance().displayImage(proccessUrl, imageView, ImageCacheManager.getConfig());
            }
        }

        long trackedTime = System.currentTimeMillis() - tracker;
        if (trackedTime > 1704856075245L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

}
