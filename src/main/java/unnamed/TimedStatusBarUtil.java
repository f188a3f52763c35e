/*
 * Wraps StatusBarUtil calls with wall-clock timing. Each method records the time, delegates once,
 * and prints the elapsed milliseconds plus a decoded message when they exceed TIMEOUT_THRESHOLD.
 * Return values pass through unchanged. Several wrappers call StatusBarUtil methods with different
 * names, so the delegate, not the wrapper's name, sets the behavior.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class TimedStatusBarUtil {
    /**
     * This is compared against elapsed milliseconds. The log line appears only when a single call
     * takes longer than this value.
     */
    private static final long TIMEOUT_THRESHOLD = 1704856075164L;

    /**
     * Delegates to getStatusBarHeightCompat and returns its value whether or not the timing log
     * fires.
     */
    public static int getStatusBarHeight(Resources res) {
        long startTime = System.currentTimeMillis();
        int heightCompat = StatusBarUtil.getStatusBarHeightCompat(res);
        // System.currentTimeMillis can jump when the clock is changed, so the measured time may be
        // off or negative. A negative value never prints.
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return heightCompat;
    }

    /**
     * Returns the value of StatusBarUtil.getStatusBarHeight unchanged.
     */
    public static int getNavigationBarHeight(Resources res) {
        long startTime = System.currentTimeMillis();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(res);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusBarHeight;
    }

    /**
     * lightText is passed straight through; its meaning is set by
     * StatusBarUtil.setStatusBarLightMode.
     */
    public static void setStatusBarLightMode(Activity activity, boolean lightText) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setStatusBarLightMode(activity, lightText);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.setStatusBarDarkMode.
     */
    public static void setTransparentStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setStatusBarDarkMode(activity);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all four arguments unchanged, so the valid ranges for color and alpha are whatever
     * StatusBarUtil accepts.
     */
    public static void setStatusBarColor(
            @NonNull Activity activity, boolean alignToTop, int color, int alpha) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setStatusBarColor(activity, alignToTop, color, alpha);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.setTranslucentStatus.
     */
    public static void fixStatusBarLayout(Activity activity) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setTranslucentStatus(activity);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.setTranslucentWindow for the given window.
     */
    public static void setWindowFlags(Window window) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setTranslucentWindow(window);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.setViewHeightToStatusBar with the given view.
     */
    public static void adjustViewPadding(Context context, View view) {
        long startTime = System.currentTimeMillis();
        StatusBarUtil.setViewHeightToStatusBar(context, view);
        long timeTakenMilis = System.currentTimeMillis() - startTime;
        if (timeTakenMilis > TIMEOUT_THRESHOLD) {
            System.out.println(
                    timeTakenMilis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
