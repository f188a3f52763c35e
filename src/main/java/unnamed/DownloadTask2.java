/*
 * Immutable holder that bundles everything one image load needs. It carries the URI and key
 * strings, the target ImageAware and its size, the display options, loading and progress
 * listeners, and a lock that callers can use to serialise work on it.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.concurrent.locks.ReentrantLock;

public final class DownloadTask2 {
    public final ReentrantLock lock;
    public final String path;
    public final String key;
    public final ImageAware imageAware;
    public final ImageSize storage;
    public final DisplayImageOptions listener;
    public final ImageLoadingListener policy;
    public final ImageProgressListener handler;

    /**
     * The uri argument is stored in the field key and the key argument in path. listener holds the
     * display options and policy holds the loading listener.
     */
    public DownloadTask2(String uri, ImageAware img, ImageSize state, String key, DisplayImageOptions listener,
            ImageLoadingListener policy, ImageProgressListener handler, ReentrantLock lock) {
        this.key = uri;
        this.imageAware = img;
        this.storage = state;
        this.listener = listener;
        this.policy = policy;
        this.handler = handler;
        this.lock = lock;
        this.path = key;
    }
}
