package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/** The image loader's configuration: executors and the disk cache the dispatcher checks. */
public class ImageLoaderOptions {
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    public boolean customTaskExecutor;
    public boolean customCacheExecutor;
    public int threadPoolSize;
    public int threadPriority;
    public QueueProcessingType tasksProcessingType;
    public DiskCache fileByUri;
}
