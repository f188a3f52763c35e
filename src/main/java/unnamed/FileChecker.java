/*
 * Null-safe path checks: a null path gives false, and a directory never counts as an existing
 * file.
 */
package unnamed;

import java.io.File;

/** File checks by path. */
public final class FileChecker {
    private FileChecker() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean directoryExists(String path) {
        return path != null && new File(path).isDirectory();
    }
}
