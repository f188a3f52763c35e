package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** The size of the cut-out edge that some phones keep free on each side in landscape. */
public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    public static int getEdgeSize(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
