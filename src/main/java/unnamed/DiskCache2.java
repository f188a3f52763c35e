/*
 * Extends Universal Image Loader's BaseDiskCache so that every save goes through saveStream, which
 * takes the app's CopyListener type; a subclass can override saveStream to change how a stream is
 * written.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The image loader's disk cache base: Universal Image Loader's BaseDiskCache, saving streams through saveStream. */
public abstract class DiskCache2 extends BaseDiskCache {

    public DiskCache2(File cacheDir) {
        super(cacheDir);
    }

    public DiskCache2(File cacheDir, File reserveCacheDir) {
        super(cacheDir, reserveCacheDir);
    }

    public DiskCache2(File cacheDir, File reserveCacheDir, StringGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        // A method reference adapts the library listener to the app's interface; a null listener
        // stays null.
        return saveStream(imageUri, imageStream, listener == null ? null : listener::onBytesCopied);
    }

    public boolean saveStream(String uri, InputStream is, CacheWriter.CopyListener listener) throws IOException {
        // super.save runs the base implementation directly, so the override above is not entered
        // again.
        return super.save(uri, is, listener);
    }
}
