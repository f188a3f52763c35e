/*
 * Builds thread pools of the given size and name through
 * FileDownloadExecutors.newDefaultThreadPool.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.concurrent.ThreadPoolExecutor;

/** The downloader's thread pools. */
public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static ThreadPoolExecutor newThreadPool(int size, String name) {
        return FileDownloadExecutors.newDefaultThreadPool(size, name);
    }
}
