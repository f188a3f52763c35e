/*
 * Converts between dp and pixels with the attached context's display density, and uses the system
 * resources when nothing is attached.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Converts between page (dp) units and screen pixels with the attached context's display density. */
public class ActivityScaleCalculator {
    private static Context context;

    public static void attach(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static float density() {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().density;
    }

    public static int toPx(float value) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp is 27.5, which becomes 28.
        return Math.round(value * density());
    }

    public static float fromPx(int px) {
        return px / density();
    }

    public static int scale(int value) {
        return toPx(value);
    }

    public static int unscale(int px) {
        // A round trip can drift: 28 px at density 2.75 is about 10.18 dp, which rounds back to
        // 10.
        return Math.round(fromPx(px));
    }
}
