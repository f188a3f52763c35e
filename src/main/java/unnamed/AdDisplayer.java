/*
 * Runs a dialog's show or dismiss only when its owning activity is alive and the dialog is not
 * already in the target state.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/** Shows and dismisses a dialog only while its activity is alive. */
public final class AdDisplayer {
    private AdDisplayer() {
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; a dialog built on a non-activity
     * context yields null, which then goes to the alive check.
     */
    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void showDialog(Dialog dialog) {
        // Skips a dialog that is already showing, so a repeated call does not show it twice.
        if (dialog != null && !dialog.isShowing() && ActivityHandlerUtil.isActivityAlive(activityOf(dialog))) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing() && ActivityHandlerUtil.isActivityAlive(activityOf(dialog))) {
            dialog.dismiss();
        }
    }
}
