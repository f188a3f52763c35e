/*
 * Forwards string formatting and thread-pool naming to FileDownloader's FileDownloadUtils, so the
 * app's download code uses the library's own formats.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/** The downloader's string formats. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String format, Object... args) {
        return FileDownloadUtils.formatString(format, args);
    }

    public static String threadName(String name) {
        return FileDownloadUtils.getThreadPoolName(name);
    }
}
