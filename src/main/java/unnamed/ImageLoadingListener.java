/*
 * Callbacks for one image load, each given the image URI and target view: start, failure with a
 * reason, cancellation, or completion with the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingCancelled(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
