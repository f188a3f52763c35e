/*
 * Reads the display cut-out from the decor view's root window insets and reports whether one
 * exists and its safe top inset in pixels.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** The screen cut-out (notch) at the top, as the window reports it. */
public final class NotchHelper {
    private NotchHelper() {
    }

    private static DisplayCutout cutout(Activity activity) {
        // Cut-outs appear in the API only from Android 9 (P), so older versions report no notch
        // and a height of 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null while the decor view is not attached, which also counts as no
        // notch.
        return insets == null ? null : insets.getDisplayCutout();
    }

    public static boolean hasNotch(Activity activity) {
        return cutout(activity) != null;
    }

    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
