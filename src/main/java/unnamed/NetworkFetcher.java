/*
 * Extends Universal Image Loader's BaseImageDownloader so that every getStream call passes through
 * fetchStream, which by default uses the base class's fetch.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/** The image loader's downloader: Universal Image Loader's BaseImageDownloader, fetching through fetchStream. */
public class NetworkFetcher extends BaseImageDownloader {

    public NetworkFetcher(Context context) {
        super(context);
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return fetchStream(imageUri, extra);
    }

    /**
     * Overriding this in a subclass changes how every image uri is opened, while getStream stays
     * the loader's entry point.
     */
    public InputStream fetchStream(String url, Object extra) throws IOException {
        return super.getStream(url, extra);
    }
}
