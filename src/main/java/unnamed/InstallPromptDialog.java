/*
 * Builds the install prompt as an AlertDialog whose text comes from the listener set on this
 * launcher: the version info, a blank line, then the description. Which buttons appear depends on
 * isForceUpdate and canIgnore, and each button calls a launcher method before dismissing through
 * AdDisplayer.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The update library's default install notice: install now, or (unless forced) ignore this
 * version or cancel.
 */
public class InstallPromptDialog extends AbstractDialogLauncher {
    @Override
    public Dialog createDialog(Activity activity) {
        // Back and outside touches do not close it, so in a forced update the install button is
        // the only button left.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(listener.getVersionInfo() + "\n\n" + listener.getDescription())
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openWithFile();
                        // In a forced update the dialog stays open after the install has been
                        // opened.
                        if (!listener.isForceUpdate()) {
                            AdDisplayer.dismissDialog((Dialog) dialog);
                        }
                    }
                });
        // Ignore appears only for an update that is not forced and can be ignored; it calls
        // reportShown, whereas cancel calls notifyClose.
        if (listener.canIgnore() && !listener.isForceUpdate()) {
            builder.setNeutralButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    reportShown();
                    AdDisplayer.dismissDialog((Dialog) dialog);
                }
            });
        }
        if (!listener.isForceUpdate()) {
            builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    notifyClose();
                    AdDisplayer.dismissDialog((Dialog) dialog);
                }
            });
        }
        return builder.create();
    }
}
