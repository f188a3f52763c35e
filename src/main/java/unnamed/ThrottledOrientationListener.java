/*
 * Forwards device orientation readings to a registered callback and drops readings that arrive
 * within 300 ms of the last forwarded one.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public class ThrottledOrientationListener extends OrientationEventListener {
    private OrientationChangeListener listener;
    private long lastChangeTime;

    public ThrottledOrientationListener(Context context) { super(context); }

    public void setOnOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public interface OrientationChangeListener {
        void onOrientationChanged2(int degree);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        long delta = 300;
        long curTime = System.currentTimeMillis();

        // Example: a reading at 1000 ms passes, one at 1200 ms is dropped because 1000 > 900, and
        // one at 1300 ms passes.
        if (lastChangeTime <= curTime - delta) {
            if (listener != null) {
                listener.onOrientationChanged2(orientation);
            }
            // The timestamp updates even with no listener set, so the throttle window still runs.
            lastChangeTime = curTime;
        }
    }
}
