/*
 * Lets an image-loader callback serve as a Universal Image Loader BitmapDisplayer. The default
 * display forwards the bitmap, target and source unchanged to onBitmapLoaded, so implementations
 * write only that method.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface ImageLoadCallback extends BitmapDisplayer {

    void onBitmapLoaded(Bitmap loadedBitmap, ImageAware imageTarget, LoadedFrom loadedFrom);

    @Override
    default void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        onBitmapLoaded(bitmap, imageAware, loadedFrom);
    }
}
