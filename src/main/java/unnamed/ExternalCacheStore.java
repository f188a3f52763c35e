/*
 * CacheStorage that maps an AdRequest file name to a path inside a per-key subdirectory of the
 * app's external cache. It falls back to the internal cache when external storage is unavailable.
 * Before each path is returned, a background task deletes every plain file in that directory whose
 * name differs from the requested entry, which leaves at most one cached file per key.
 */
package unnamed;

import java.io.File;

public class ExternalCacheStore extends CacheStorage {
    public static File getCacheDir2(String key) {
        File externalCacheDir = AppHelper.getApplication().getExternalCacheDir();
        File baseRoot = externalCacheDir != null ?
                externalCacheDir : AppHelper.getApplication().getCacheDir();

        // Appends a fixed suffix from StringDecoder to the root path, then nests the key directory
        // under it.
        return new File(baseRoot.getAbsolutePath()+StringDecoder.decode(new byte[]{}, new byte[]{}),key);
    }

    public ExternalCacheStore(String key) {
        this.key = key;
    }
    private final String key;

    @Override public File getDirectory(AdRequest request) {
        // The directory is created here at once, while the cleanup runs later on the executor, so
        // the returned path can exist before old files are gone.
        File root = cleanDirExcept(prefixDirName(request.getFileName()));
        root.mkdirs();
        // Returns only a path; the entry itself is not created.
        return new File(root, prefixDirName(request.getFileName()));
    }
    @Override public File getFile(AdRequest request) {
        File root = cleanDirExcept(prefixFileName(request.getFileName()));
        root.mkdirs();
        return new File(root, prefixFileName(request.getFileName()));
    }

    public static String prefixDirName(String fileName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})+fileName;
    }
    public static String prefixFileName(String fileName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})+fileName;
    }

    // Deletes, in the background, every plain file in the cache dir except the given one
    private File cleanDirExcept(final String entryName) {
        final File cacheRoot = getCacheDir2(key);
        BackgroundExecutor.getInstance().execute(() -> {
            File[] list = cacheRoot.listFiles();
            if (list != null) {
                for (File entry : list) {
                    // Subdirectories are skipped, so entries returned by getDirectory survive the
                    // cleanup.
                    if (!entry.isDirectory()) {
                        if (!entry.getName().equals(entryName)) {
                            entry.delete();
                        }
                    }
                }
            }
        });
        return cacheRoot;
    }

}
