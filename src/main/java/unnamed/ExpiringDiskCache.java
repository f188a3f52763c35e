/*
 * Disk cache whose entries expire a fixed time after they were last saved. Each file's timestamp
 * is kept in a synchronized in-memory map and also written to the file itself. Expiry is checked
 * lazily in get: an entry is deleted only when it is read after it has expired. Reads never extend
 * an entry's life; only save and saveStream reset it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringDiskCache extends DiskCache2 {
    /**
     * The in-memory timestamp takes priority over the file's own lastModified whenever both exist.
     */
    private final Map<File, Long> lastModifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());
    private final long expireMillis;

    public ExpiringDiskCache(File cacheDir, long maxAgeSeconds) {
        this(cacheDir, null, CacheDefaults.createKeyGenerator(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, long maxAgeSeconds) {
        this(cacheDir, reserveCacheDir, CacheDefaults.createKeyGenerator(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, StringGenerator keyGenerator, long maxAgeSeconds) {
        super(cacheDir, reserveCacheDir, keyGenerator);
        // Seconds are converted to milliseconds; for example, 3600 gives 3,600,000.
        this.expireMillis = maxAgeSeconds * 1000L;
    }

    /**
     * Sets both the on-disk modification time and the map entry, so an entry's age restarts from
     * this moment.
     */
    private void touch(String uri) {
        File file = getFile(uri);
        long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        this.lastModifiedTimes.put(file, currentTime);
    }

    @Override
    public void clear() {
        super.clear();
        this.lastModifiedTimes.clear();
    }

    @Override
    public File get(String uri) {
        // If the age exceeds the limit, the file is deleted, yet the same File object is still
        // returned, so callers must check exists(). For example, with a 3600-second limit, a file
        // saved two hours ago has age 7,200,000 ms, which is over 3,600,000, so it is deleted.
        File file = super.get(uri);
        if (file != null && file.exists()) {
            boolean hadCachedValue = true;
            Long cachedLastModified = this.lastModifiedTimes.get(file);
            long lastModified;
            if (cachedLastModified == null) {
                hadCachedValue = false;
                lastModified = file.lastModified();
            } else {
                lastModified = cachedLastModified.longValue();
            }
            long age = System.currentTimeMillis() - lastModified;
            if (age > this.expireMillis) {
                file.delete();
                this.lastModifiedTimes.remove(file);
            } else if (!hadCachedValue) {
                // On the first read of an unexpired file, the map is seeded from the disk
                // timestamp so later reads skip the file-system call.
                this.lastModifiedTimes.put(file, lastModified);
            }
        }
        return file;
    }

    @Override
    public boolean saveStream(String uri, InputStream is, CacheWriter.CopyListener listener) throws IOException {
        boolean saved = super.saveStream(uri, is, listener);
        // The timestamp is refreshed even when the save reported false.
        touch(uri);
        return saved;
    }

    @Override
    public boolean remove(String uri) {
        this.lastModifiedTimes.remove(getFile(uri));
        return super.remove(uri);
    }

    @Override
    public boolean save(String uri, Bitmap bitmap) throws IOException {
        boolean saved = super.save(uri, bitmap);
        touch(uri);
        return saved;
    }
}
