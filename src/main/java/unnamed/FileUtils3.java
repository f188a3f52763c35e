/*
 * Deletes directory contents depth-first and copies one stream into another, closing both streams
 * afterward.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils3 {
    /**
     * Subdirectories are emptied by recursion before their own delete. When isRemoveDir is false,
     * only the files go and the empty folder tree stays.
     */
    public static void deleteRecursively(String dirPath, boolean isRemoveDir) {
        if (TextUtils.isEmpty(dirPath))
            return;
        File dir = new File(dirPath);
        if (!dir.exists())
            return;
        File[] files = dir.listFiles();
        // listFiles() returns null for a plain file or an unreadable directory
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file.getAbsolutePath(), isRemoveDir);
                } else {
                    file.delete();
                }
            }
        }
        // This runs after the loop because File.delete fails on a directory that still has
        // entries.
        if (isRemoveDir)
            dir.delete();
    }

    /**
     * Copies in 512-byte chunks until read returns -1. It closes both streams itself, so callers
     * must not reuse them.
     */
    public static void copyStream(InputStream input, OutputStream os) throws IOException {
        int ret = -1;
        byte[] buffer = new byte[512];
        while ((ret = input.read(buffer)) != -1) {
            os.write(buffer, 0, ret);
        }
        input.close();
        os.close();
    }
}
