/*
 * Adds a full-width view, as tall as the platform's status bar, to the top of the activity's decor
 * view and lets callers show it and set its colour. The view starts hidden, so
 * setTintEnabled(true) is needed before any colour appears.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Colours the status bar of a translucent window with a view laid under it (Android 4.4). */
public class StatusBarTintHelper {
    private final View tintView;

    public StatusBarTintHelper(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Resources res = activity.getResources();
        // The height comes from the platform's status_bar_height dimension; when the lookup finds
        // nothing, the id is 0 and the view gets height 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, id > 0 ? res.getDimensionPixelSize(id) : 0, Gravity.TOP);
        tintView = new View(activity);
        tintView.setVisibility(View.GONE);
        decor.addView(tintView, params);
    }

    public void setTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintColor(int color) {
        tintView.setBackgroundColor(color);
    }
}
