/*
 * Answers whether an activity's window or a view is in full-screen mode, and reads the platform's
 * navigation-bar dimensions from system resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

/** Whether a screen is full screen, and the navigation bar's size. */
public final class ScreenModeUtils {
    private ScreenModeUtils() {
    }

    public static boolean isActivityFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean isViewFullScreen(View view) {
        Context context = view.getContext();
        // Only a context that is itself an Activity uses the window flag; any other context, such
        // as a wrapper around one, falls back to the view's system UI visibility bits.
        return context instanceof Activity ? isActivityFullScreen((Activity) context)
                : (view.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    /** The navigation bar's height (portrait) and width (landscape), in pixels. */
    public static int[] getNavigationBarSize(Context context) {
        return new int[]{dimen(context, "navigation_bar_height"), dimen(context, "navigation_bar_width")};
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier gives 0 when the platform defines no such dimen, so that entry of the
        // returned array becomes 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
