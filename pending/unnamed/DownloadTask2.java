package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class DownloadTask2 {
    public final ReentrantLock lock;
    public final String path;
    public final String key;
    public final ImageAware imageAware;
    public final ImageSize storage;
    public final DownloadListener3 listener;
    public final ImageLoadingListener policy;
    public final ImageProgressListener handler;

    public DownloadTask2(String uri, ImageAware img, ImageSize state, String key, DownloadListener3 listener,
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
