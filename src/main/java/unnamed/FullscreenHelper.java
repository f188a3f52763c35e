/*
 * Window helpers for full-screen layout. enableCutoutMode lets content extend into the display
 * cutout on Android P and later. applyLegacyDarkIcons makes a reflected window call only on API 26
 * and 27, for one brand, when a value read through invokeStringMethod matches. getStatusBarHeight
 * caches the notch height from NotchHelper, and applyFullscreen chains the cutout step and the
 * legacy icon step for an activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 全面屏/刘海屏窗口设置
 */
public class FullscreenHelper {

    public static final int UI_FLAG_LAYOUT_FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public static final int UI_FLAG_LAYOUT_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    public static final int UI_FLAG_LAYOUT_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * 启用刘海屏幕
     */
    public static void enableCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window lay out into the cutout area along the short edges of
            // the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void enableCutoutMode(Activity activity) {
        Window window = activity.getWindow();
        enableCutoutMode(window);
    }


    public static void applyFullscreen(Activity activity) {
        enableCutoutMode(activity);
        applyLegacyDarkIconsToActivity(activity);
    }

    /**
     * -1 means not yet computed; the first call to getStatusBarHeight with a non-null activity
     * fills it in.
     */
    private static int cachedStatusBarHeight = -1;

    public static void applyWindowStatusBarFlag(Window window) {
        applyLegacyDarkIcons(window);
    }

    // 反射调用静态方法 (String, String)，失败时返回第二个参数
    private static String invokeStringMethod(String key, String defaultValue) {
        try {
            // The class and method are resolved at run time; any failure, including a missing
            // class or method, falls back to defaultValue.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);

            return (String) method.invoke(cls, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static void applyLegacyDarkIcons(Window window) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Only API levels 26 and 27 go on; all others return at once.
        if (sdkVersion != 26 && sdkVersion != 27) {
            return;
        }

        if (!Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        if (invokeStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Any exception from the reflected call is printed and ignored, so the window keeps
            // its current state.
            try {
                Window.class
                        .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class)
                        .invoke(window, 768);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyLegacyDarkIconsToActivity(Activity activity) {
        Window window = activity.getWindow();
        applyLegacyDarkIcons(window);
    }

    /**
     * 获取刘海屏顶部高度
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Computed once; later calls, even for other activities, reuse the first activity's value.
        if (cachedStatusBarHeight == -1) {
            cachedStatusBarHeight = NotchHelper.getNotchHeight(activity);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Delegates directly, without the null check that getStatusBarHeight does.
     */
    public static boolean hasNotch(Activity activity) {
        return NotchHelper.hasNotch(activity);
    }
}
