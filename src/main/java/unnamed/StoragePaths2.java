/*
 * Holds static path strings that refreshPaths fills from the app's files directory; until
 * refreshPaths runs, appDir and logDir stay null.
 */
package unnamed;

import android.app.Application;

import java.io.File;

/**
 * 应用的存储路径：日志文件与缓存目录，启动时按应用的文件目录刷新
 */
public final class StoragePaths2 {

    /** 日志文件路径 */
    public static final class Paths {
        public static String appDir;
    }

    /** 缓存目录 */
    public static final class StorageDirs {
        public static String logDir;
        /** 公共下载目录 (DownloadManager 的目录类型) */
        public static String cacheDir = android.os.Environment.DIRECTORY_DOWNLOADS;

        public static void refreshPaths(Application application) {
            // Prefers the external files directory and falls back to the internal files directory
            // when getExternalFilesDir returns null.
            File root = application.getExternalFilesDir(null);
            if (root == null) {
                root = application.getFilesDir();
            }
            // appDir gets the path of log.txt under root and logDir the path of the cache
            // subdirectory; only the strings are set, and nothing is created on disk.
            Paths.appDir = new File(root, "log.txt").getPath();
            logDir = new File(root, "cache").getPath();
        }
    }
}
