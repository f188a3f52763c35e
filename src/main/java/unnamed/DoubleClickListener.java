/*
 * Detects a double tap by counting ACTION_DOWN events. Two downs less than 1000 ms apart call
 * onDoubleClick and reset the counters, while a slower second tap becomes the new first tap.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击事件
 */
public class DoubleClickListener implements View.OnTouchListener {

    private int tapCount = 0;
    private long firstTapTime = 0;
    private long secondTapTime = 0;

    private final int doubleClickInterval = 1000;
    private OnDoubleClickListener listener;

    public DoubleClickListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapCount++;

            if (1 == tapCount) {
                firstTapTime = System.currentTimeMillis();
            } else if (2 == tapCount) {
                secondTapTime = System.currentTimeMillis();

                // Example: taps at 0 and 1500 ms are too far apart, so the 1500 ms tap restarts
                // the count. A further tap at 1800 ms comes 300 ms later and fires.
                if (secondTapTime - firstTapTime < doubleClickInterval) {
                    if (listener != null) {
                        listener.onDoubleClick();
                    }
                    tapCount = 0;
                    firstTapTime = 0;
                } else {
                    firstTapTime = secondTapTime;
                    tapCount = 1;
                }
                secondTapTime = 0;
            }
        }

        // Returns true for every event, so this listener consumes all touches and the view's own
        // touch and click handling never runs.
        return true;
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }
}
