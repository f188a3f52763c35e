package unnamed;

import java.io.File;

/**
 * The update library's file checker: before a download it tells whether the file on disk is
 * already the wanted apk, after it checks the downloaded apk.
 */
public abstract class BaseCheckTask {
    public AdRequest updateInfo;
    public File apkFile;

    /** True when the file on disk already is the update's apk. */
    public abstract boolean isValid();

    /** Checks the downloaded apk and throws when it is not the update's. */
    public abstract void verifyOrDeleteApk() throws Exception;

    public final void store(AdRequest request, File file) {
        this.updateInfo = request;
        this.apkFile = file;
    }

    /** True when the download can be skipped. */
    public final boolean isCancelled() {
        return apkFile != null && apkFile.exists() && isValid();
    }

    public final void flush() throws Exception {
        verifyOrDeleteApk();
    }
}
