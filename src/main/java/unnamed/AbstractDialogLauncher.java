/*
 * Shows a subclass-built dialog for an APK kept in a cache file, or skips the dialog when the
 * activity is gone. The setters store the listener, platform and file. openWithFile, reportShown
 * and notifyClose read those fields without null checks, so the setters have to run first. Show
 * and close events go to the platform's data source only when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class AbstractDialogLauncher {

    public AdRequest listener;
    public RequestTask platform;
    public File cacheFile;

    /**
     * Subclasses build the dialog for a live activity. installApk passes it to
     * AdDisplayer.showDialog.
     */
    public abstract Dialog createDialog(Activity activity);

    public final void setListener(AdRequest listener) {
        this.listener = listener;
    }

    public final void setPlatform(RequestTask platform) {
        this.platform = platform;
    }

    public final void setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    public final void notifyClose() {
        if (platform.getDataSource() != null) {
            platform.getDataSource().onCancel();
        }
    }

    /**
     * Hands the app context, the cached file's absolute path and the listener to the platform
     * callback's init.
     */
    public final void openWithFile() {
        platform.getCallback().init(ActivityStack2.getInstance().getAppContext(),
                cacheFile.getAbsolutePath(),
                listener);
    }

    public final void reportShown() {
        if (platform.getDataSource() != null) {
            platform.getDataSource().onResponse(listener);
        }
        // Runs even when no data source is set, so the listener's version code is always added to
        // UpdateIgnoreStore.
        UpdateIgnoreStore.addIgnoredVersion(listener.getVersionCode());
    }

    /** Offers the install notice on the activity, or installs at once when none is alive. */
    public final void installApk(Activity activity) {
        // When the activity is not alive there is nothing to show a dialog on, so the file goes
        // straight to openWithFile.
        if (ActivityHandlerUtil.isActivityAlive(activity)) {
            AdDisplayer.showDialog(createDialog(activity));
        } else {
            openWithFile();
        }
    }
}
