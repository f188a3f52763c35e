package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

/** The downloader's settings, read from the download library's properties. */
public class DownloadConfig {
    private static volatile DownloadConfig instance;

    /** How long a finished task's records wait before they are written to the database. */
    public final long syncDelayMillis;
    /** Whether downloads run in the app's own process (no separate service process). */
    public final boolean multiProcessEnabled;

    private DownloadConfig(FileDownloadProperties properties) {
        syncDelayMillis = properties.downloadMinProgressTime;
        multiProcessEnabled = properties.processNonSeparate;
    }

    public static DownloadConfig getInstance() {
        if (instance == null) {
            synchronized (DownloadConfig.class) {
                if (instance == null) {
                    // the library reads its properties through the app context
                    if (FileDownloadHelper.getAppContext() == null) FileDownloadHelper.holdContext(AppHelper.getApplication());
                    instance = new DownloadConfig(FileDownloadProperties.getImpl());
                }
            }
        }
        return instance;
    }
}
