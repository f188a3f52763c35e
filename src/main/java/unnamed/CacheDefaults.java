/*
 * Supplies the image loader's defaults: a hash-based file name generator, plus executors built by
 * Universal Image Loader's DefaultConfigurationFactory; each call builds a new object.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/** The image loader's defaults. */
public final class CacheDefaults {
    private CacheDefaults() {
    }

    public static StringGenerator createKeyGenerator() {
        return new HashKeyGenerator();
    }

    public static Executor defaultCacheExecutor() {
        return DefaultConfigurationFactory.createTaskDistributor();
    }

    /**
     * Pool size, thread priority and queue order pass straight to the library's factory.
     */
    public static Executor buildExecutor(int threadPoolSize, int threadPriority, QueueProcessingType type) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, type);
    }
}
