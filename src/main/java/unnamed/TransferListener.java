package unnamed;

import java.io.File;

/**
 * The update library's download callback: start, progress, the downloaded file, error.
 */
public interface TransferListener {
    /** The download starts. */
    void onComplete();

    void onProgress(long current, long total);

    /** The apk is downloaded and checked. */
    void onFileReady(File file);

    void onError(Throwable error);
}
