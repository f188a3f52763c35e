/*
 * Small null-guarded wrappers that set status bar color and style through StatusBarHelper2. A
 * separate method sets fitsSystemWindows on the activity's root content view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        StatusBarHelper2.setStatusBarColor2(activity, color);
    }

    public static void setImmersiveMode(Activity activity, boolean immersiveMode) {
        if (activity == null) {
            return;
        }
        // Non-immersive mode passes true with a tinted color; immersive mode passes false with a
        // zero color.
        boolean showSystemUi = !immersiveMode;
        if (showSystemUi) {
            StatusBarHelper2.setStatusBarStyle(activity, true, 0, 0x33000000);
        } else {
            StatusBarHelper2.setStatusBarStyle(activity, false, 0, 0x0);
        }
    }

    /**
     * Only the first child of android.R.id.content is changed; if that view is not a ViewGroup or
     * has no child, nothing happens.
     */
    public static void setContentFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        View container = activity.findViewById(android.R.id.content);
        if (container instanceof ViewGroup) {
            View childView = ((ViewGroup) container).getChildAt(0);
            if (childView != null) {
                childView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }
}
