package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface ImageLoadCallback {

    void onBitmapLoaded(Bitmap loadedBitmap, ImageTarget imageTarget, LoadedFrom loadedFrom);
}
