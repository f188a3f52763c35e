package unnamed;

import java.io.File;

/**
 * The update library's default file creator: the apk goes to the app's cache folder.
 */
public class DefaultStatusListener extends CacheStorage {

    private File dir(String name) {
        return new File(ActivityStack2.getInstance().getAppContext().getCacheDir(), name);
    }

    @Override
    public File getDirectory(AdRequest request) {
        return new File(dir("update_daemon"), request.getFileName());
    }

    @Override
    public File getFile(AdRequest request) {
        return new File(dir("update"), request.getFileName());
    }
}
