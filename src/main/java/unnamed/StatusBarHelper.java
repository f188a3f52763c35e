/*
 * Switches a window's status bar icons between light and dark styles and applies a status bar
 * color, all through reflection. The static block looks up two Activity methods, a LayoutParams
 * field and a View flag value by name once; any lookup that fails leaves its member null or zero,
 * and the public methods choose a path from what was found. setStatusBarColor prefers the Activity
 * color method; otherwise it rates the color's darkness by luminance and falls back to the
 * dark-mode method, writes to the layout field, or changes system UI visibility, depending on the
 * API level.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarHelper {
    private static Method setDarkModeMethod;
    private static Method setStatusBarColorMethod;
    private static Field layoutFlagsField;
    /**
     * If its lookup fails this stays 0, which makes setLightStatusBarFlag change nothing, since OR
     * or AND-NOT with 0 leaves the visibility as it was.
     */
    private static int lightStatusBarFlag;

    static {
        try {
            setStatusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            setDarkModeMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        }
        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e3) {
            e3.printStackTrace();
        }
        try {
            // getInt(null) reads a static field, so no View instance is needed.
            lightStatusBarFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e4) {
            e4.printStackTrace();
        } catch (IllegalAccessException e5) {
            e5.printStackTrace();
        }
    }

    /**
     * setStatusBarColor uses a threshold of 50, so 0x202020 (luminance 32) counts as dark and
     * 0x808080 (luminance 128) does not.
     */
    public static boolean isColorDark(int i, int dark) {
        return luminance(i) < dark;
    }

    public static int luminance(int i) {
        // The weights 38, 75 and 15 add up to 128, and + binds tighter than >>, so the shift by 7
        // divides the weighted sum of red, green and blue by 128, giving 0 to 255 with alpha
        // ignored; white gives 255 and pure red gives 255*38>>7 = 75.
        return (((0xff0000 & i) >> 16) * 38) + (((0xff00 & i) >> 8) * 75) + ((i & 0xff) * 15) >> 7;
    }

    private static void setLightStatusBarFlag(View view, boolean dark) {
        int flag;
        int originVis = view.getSystemUiVisibility();
        if (dark) {
            flag = originVis | lightStatusBarFlag;
        } else {
            flag = originVis & (~lightStatusBarFlag);
        }
        // setSystemUiVisibility is called only when the bit actually changes.
        if (flag != originVis) {
            view.setSystemUiVisibility(flag);
        }
    }

    /**
     * The whole int is written into the reflected field, replacing its value rather than OR-ing in
     * bits; setAttributes runs only when the value differs, and nothing happens if the field was
     * not found.
     */
    private static void setWindowFlag(Window win, int flags) {
        WindowManager.LayoutParams attributes = win.getAttributes();
        if (layoutFlagsField != null) {
            try {
                if (layoutFlagsField.getInt(attributes) != flags) {
                    layoutFlagsField.set(attributes, flags);
                    win.setAttributes(attributes);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        setDarkModeOnActivity(activity, dark, true);
    }

    /**
     * winFlagMode decides whether the window fallback runs when the reflected method is missing;
     * setStatusBarDark always passes true.
     */
    private static void setDarkModeOnActivity(Activity activity, boolean dark, boolean winFlagMode) {
        if (setDarkModeMethod != null) {
            try {
                setDarkModeMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else if (winFlagMode) {
            setWindowDarkMode(activity.getWindow(), dark);
        }
    }

    public static void setWindowDarkMode(Window win, boolean dark) {
        // Below API 23 a bit named by the first string is toggled through setFlagByName; from 23
        // on, the decor view's visibility flag is used and 0 is written to the reflected layout
        // field.
        if (Build.VERSION.SDK_INT < 23) {
            setFlagByName(win.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), dark);
        } else {
            View decorView = win.getDecorView();
            if (decorView != null) {
                setLightStatusBarFlag(decorView, dark);
                setWindowFlag(win, 0);
            }
        }
    }

    public static void setWindowStatusBarColor(Window win, int color) {
        try {
            // The color value itself is written into the layout field, and from API 23 the light
            // flag is then always set, whatever the color.
            setWindowFlag(win, color);
            if (Build.VERSION.SDK_INT > 22) {
                setLightStatusBarFlag(win.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (setStatusBarColorMethod != null) {
            try {
                setStatusBarColorMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else {
            boolean isColorDark = isColorDark(color, 50);
            // Without the layout field only the icon style is changed and the color is not
            // applied.
            if (layoutFlagsField == null) {
                setStatusBarDark(activity, isColorDark);
                return;
            }
            // Passing isColorDark as winFlagMode means the window fallback for the icon style runs
            // only for dark colors.
            setDarkModeOnActivity(activity, isColorDark, isColorDark);
            setWindowStatusBarColor(activity.getWindow(), color);
        }
    }

    /**
     * Sets or clears the bit held by the named field in a second flags field of the layout params.
     *
     * @return true if the flags changed
     */
    private static boolean setFlagByName(WindowManager.LayoutParams lp, String flagName, boolean on) {
        try {
            Field declaredField = lp.getClass().getDeclaredField(flagName);
            declaredField.setAccessible(true);
            int bit = declaredField.getInt(lp);
            Field targetField = lp.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetField.setAccessible(true);
            int oldFlags = targetField.getInt(lp);
            // Any failure in the lookups or writes is caught and reported as false, the same as
            // "no change".
            int newFlags = on ? oldFlags | bit : oldFlags & (~bit);
            if (oldFlags == newFlags) {
                return false;
            }
            targetField.setInt(lp, newFlags);
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return false;
        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }
}
