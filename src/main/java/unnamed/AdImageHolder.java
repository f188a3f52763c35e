/*
 * Contract for an image holder that exposes its View and Bitmap, takes image, placeholder and size
 * settings, a MediaPlayerBase listener, and release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface AdImageHolder {
    View getView();

    Bitmap getBitmap();

    void setImageResource(int img);

    void setPlaceholder(int placeholder);

    void setSize(int zeroWidth, int zeroHeight);

    void setLoadListener(@NonNull MediaPlayerBase listener);

    void release();
}
