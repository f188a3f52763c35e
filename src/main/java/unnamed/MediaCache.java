/*
 * Tracks one background download per URL and keeps files from the FileStore returned by
 * VideoCacheManager. prefetch hands each request to one worker thread, which calls the
 * synchronized enqueue. enqueue skips URLs whose files already count as usable, records a
 * ResourceDownloader in the map, and submits it to a second single-thread executor only while
 * running is true. pause cancels every recorded downloader and stops new submissions, and resume
 * submits again the ones whose files are still not usable. remove, removeAndGetPath and clearAll
 * cancel downloaders and drop them from the map.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaCache {

    private FileStore fileStore;


    /**
     * This is 2,097,152 bytes: a 1.5 MB temp file reports not cached, and a 3 MB one reports
     * cached.
     */
    public final int minValidSize = 2 * 1024 * 1024;
    private static MediaCache instance;


    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ExecutorService loadExecutor;
    private ExecutorService downloadExecutor;
    /**
     * Keyed by URL in insertion order, so resume submits again in the order URLs first arrived. A
     * second enqueue for the same URL replaces the map value but keeps the key's original
     * position.
     */
    private LinkedHashMap<String, ResourceDownloader> entries;

    /**
     * Read by enqueue to decide whether to submit now. The constructor and resume set it to true,
     * and pause sets it to false.
     */
    private boolean running;

    private MediaCache(Context context) {
        this.entries = new LinkedHashMap<>();
        // Each executor runs one task at a time: downloadExecutor runs prefetch's enqueue calls,
        // and loadExecutor is handed to each downloader.
        loadExecutor = Executors.newSingleThreadExecutor();
        downloadExecutor = Executors.newSingleThreadExecutor();
        running = true;
        fileStore = VideoCacheManager.getInstance(context);
    }

    /**
     * Builds the single instance on first use from the application context supplied by AppHelper.
     */
    public static MediaCache getInstance() {
        if (instance == null) {
            synchronized (MediaCache.class) {
                if (instance == null) {
                    instance = new MediaCache(AppHelper.getApplication());
                }
            }
        }
        return instance;
    }

    // A finished file must be at least 1 KB; a partial file counts once it reaches minValidSize
    private boolean isCached(String url) {
        File cachedFile = fileStore.getCacheFile(url);
        if (cachedFile.exists()) {
            // A 512-byte finished file, or a directory at that path, is deleted and reported as
            // not cached, so enqueue downloads it again.
            if (cachedFile.length() < 1024 || cachedFile.isDirectory()) {
                cachedFile.delete();
                return false;
            }
            return true;
        }

        File tempFile = fileStore.getTempFile(url);
        if (tempFile.exists()) {
            return tempFile.length() >= (long) minValidSize;
        }
        return false;
    }

    /**
     * Synchronized with pause, resume and the removal methods, so the running check and the map
     * update happen without those methods running in between.
     */
    private synchronized void enqueue(String url, int taskId) {
        if (isCached(url)) {
            return;
        }

        ResourceDownloader downloader = new ResourceDownloader();
        downloader.url = url;
        downloader.taskId = taskId;
        downloader.urlResolver = fileStore;
        String entryId = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        entries.put(url, downloader);

        // While paused the downloader is still recorded, so a later resume submits it.
        if (running) {
            downloader.enqueue(loadExecutor);
        }
    }

    public String getCachePath(String url) {
        return fileStore.getCachePath(url);
    }

    public synchronized void resume() {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        running = true;

        for (Map.Entry<String, ResourceDownloader> entry : entries.entrySet()) {
            ResourceDownloader downloader = entry.getValue();
            // Files that became usable while paused are not submitted again, but they stay in the
            // map.
            if (!isCached(downloader.url)) {
                downloader.enqueue(loadExecutor);
            }
        }
    }


    /**
     * Returns at once, because the cache check and file access happen on downloadExecutor.
     */
    public void prefetch(final String url, final int taskId) {
        downloadExecutor.execute(() -> {
            enqueue(url, taskId);
        });
    }

    /**
     * Removes through the iterator so the map can shrink during the loop. running is left
     * unchanged.
     */
    public synchronized void clearAll() {
        Iterator<Map.Entry<String, ResourceDownloader>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ResourceDownloader> entry = iterator.next();
            entry.getValue().cancel();
            iterator.remove();
        }
    }

    /**
     * Downloaders are cancelled but kept, which is what lets resume find them.
     */
    public synchronized void pause() {
        AppLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        running = false;

        for (Map.Entry<String, ResourceDownloader> entry : entries.entrySet()) {
            entry.getValue().cancel();
        }
    }


    public synchronized void remove(String url) {
        ResourceDownloader downloader = entries.get(url);
        if (downloader != null) {
            downloader.cancel();
            entries.remove(url);
        }
    }

    /**
     * The path comes from fileStore whether or not a downloader was recorded for the URL.
     */
    public synchronized String removeAndGetPath(String url) {
        ResourceDownloader downloader = entries.get(url);
        if (downloader != null) {
            downloader.cancel();
            entries.remove(url);
        }
        return fileStore.getCachePath(url);
    }
}
