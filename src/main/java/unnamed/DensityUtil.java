/*
 * Converts between dp and px using the system display density, read on each static call or once
 * per instance into a field.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtil {
    public  float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dpValue) {
        float scale =Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel, so 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float pxToDp(int pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }

    public float toDp(int pxValue) {
        return pxValue / density;
    }

    public int toPx(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }
}
