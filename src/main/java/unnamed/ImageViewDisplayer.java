/*
 * Load callback that puts each loaded bitmap on the given ImageAware target, whatever source the
 * bitmap came from.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * ImageViewDisplayer
 *
 */
public final class ImageViewDisplayer implements ImageLoadCallback {

    public ImageViewDisplayer() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom from) {
        imageAware.setImageBitmap(bitmap);
    }
}
