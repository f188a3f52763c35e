/*
 * Looks up a cached file by key in a FileCache and treats an entry whose file no longer exists on
 * disk the same as no entry.
 */
package unnamed;

import java.io.File;

public final class FileCacheUtil {
    private FileCacheUtil() {
    }

    public static boolean deleteCachedFile(String str, FileCache fileCache) {
        File file = fileCache.get(str);
        // Short-circuits, so delete runs only on an existing file; true means the file was found
        // and actually removed.
        return file != null && file.exists() && file.delete();
    }

    public static File getCachedFile(String str, FileCache fileCache) {
        File file = fileCache.get(str);
        if (file == null || !file.exists()) {
            return null;
        }
        return file;
    }
}
