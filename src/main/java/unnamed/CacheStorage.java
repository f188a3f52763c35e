package unnamed;

import java.io.File;

/**
 * The update library's file creator: where an update's apk is downloaded to, one file for a
 * download the user started and one for a background (daemon) download.
 */
public abstract class CacheStorage {

    public abstract File getDirectory(AdRequest request);

    public abstract File getFile(AdRequest request);

    public final File fetchToFile(AdRequest request, RequestTask task) {
        return task.isExecuted() ? getDirectory(request) : getFile(request);
    }
}
