/*
 * Extends Universal Image Loader's ImageLoader and keeps a single instance created on first use;
 * display and loadImage both just call displayImage.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The app's image loader: Universal Image Loader's ImageLoader, one instance. */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    private static volatile ImageLoader instance;

    protected ImageLoader() {
    }

    /**
     * Double-checked locking: the volatile field ensures a thread that skips the lock sees a fully
     * built instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void display(String uri, ImageView imageView, DisplayImageOptions options) {
        displayImage(uri, imageView, options);
    }

    public void loadImage(String uri, ImageView imageView, DisplayImageOptions options) {
        displayImage(uri, imageView, options);
    }
}
