/*
 * Static helpers that report display size, density and locale, convert between dp, sp and px, read
 * or toggle full-screen window flags, and query system settings, packages, features and network
 * state. Screen sizes come from computeDisplaySize, which starts from DisplayMetrics and
 * overwrites those values with reflected or real-size values when those calls succeed. The
 * available-height and content-height helpers then subtract bar sizes for particular
 * manufacturers, orientations and SDK levels. Setting keys, resource names, class names and
 * service names are produced by StringDecoder at class load or at use. The only mutable shared
 * state is the cached feature result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 屏幕显示工具类
 */
public class DisplayUtils {


    /**
     * Setting keys decoded once at class load; every lookup that uses them passes 0 as the
     * default, so a missing setting reads as 0.
     */
    private static final String GLOBAL_SETTING_KEY_B =StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String GLOBAL_SETTING_KEY =StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURE_SETTING_KEY =StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECURE_SETTING_KEY_B =StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SETTING_KEY_C =StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until hasSystemFeatures first runs; afterwards it holds the combined answer for the
     * rest of the process, so later contexts never query again.
     */
    private static Boolean hasSystemFeatureCache = null;

    /**
     * Read from the system Resources once at class load, so it gives the device density rather
     * than any per-context override; the static dp/px converters use it.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;


    /**
     * Looks the package up with no extra flags; a NameNotFoundException or a null result gives
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return false;
    }

    /*
     * 功能：获取屏幕尺寸
     * width = sizes[0]
     * height = sizes[1]
     */
    public static int[] getScreenSize(Context context) {
        return computeDisplaySize(context);
    }

    /**
     * Starts from the Resources metrics height and adds the dimension from getInsetHeight only
     * when the RomUtils manufacturer check matches and the first global setting is nonzero.
     */
    public static int getRealScreenHeight(Context context) {
        DisplayMetrics metric = getDisplayMetrics2(context);
        int currentScreenHeight = metric.heightPixels;
        if (RomUtils.isOppoManufacturer() && isGlobalSettingEnabled(context)) {
            currentScreenHeight += getInsetHeight(context);
        }
        return currentScreenHeight;
    }

    /**
     * 功能：通过Display API获取屏幕尺寸
     */
    private static int[] computeDisplaySize(Context context) {
        int[] sizes = new int[2];
        Display display = ((WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int w = metrics.widthPixels;//低于17版本获取的宽
        int h = metrics.heightPixels;//低于17版本获取的高

        // Each reflective getter is looked up by a decoded name; if the lookup, the invocation or
        // the Integer cast fails, the catch keeps the width and height already set.
        try {
            w = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(display);
            h = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(display);
        } catch (Exception ignored) {
        }


        // On SDK 17 and later the real-size Point replaces both values, but only if getRealSize
        // and the reflective call that takes the same Point both complete; an exception in either
        // leaves w and h from the earlier steps.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                display.getRealSize(point);
                Display.class
                        .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class)
                        .invoke(display, point);
                w = point.x;
                h = point.y;
            } catch (Exception ignored) {
            }
        }

        sizes[0] = w;
        sizes[1] = h;
        return sizes;
    }

    /**
     * Resolves a dimension resource by decoded name, type and package. Returns -1 as a not-found
     * marker, since a found id is positive, so getNavBarHeightIfNeeded can tell a real zero height
     * from a missing resource.
     */
    private static int getInsetHeight(Context context) {
        int rid = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rid > 0) {
            return context.getResources().getDimensionPixelSize(rid);
        } else {
            return -1;
        }
    }

    /**
     * 是否在Android 5.0以上(含Android 5.0)
     */
    public static boolean isLollipopOrLater() {
        return android.os.Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Passes the activity's full-screen state from ScreenModeUtils into getAvailableHeight.
     */
    public static int getActivityAvailableHeight(Activity activity) {
        return getAvailableHeight(activity, ScreenModeUtils.isActivityFullScreen(activity));
    }

    /**
     * 是否有menu按钮
     */
    public static boolean hasMenuKey(Context context) {
        // Below SDK 11 a menu key is assumed; SDK 11 to 13 always report false; from SDK 14
        // ViewConfiguration decides.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 11) {
            return true;
        }
        if (sdkInt >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return false;
    }


    /**
     * 通过反射读取系统的布尔标志
     */
    private static boolean checkHiddenFlag() {
        boolean hiddenFlag = false;
        // Loads a class by decoded name, calls its static no-arg method to get an instance, then
        // calls a no-arg boolean method on that instance, making each method accessible first; any
        // failure is printed and leaves the result false.
        try {
            Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instanceMethod.setAccessible(true);
            // Passing null as the receiver works only for a static method; a null return would
            // throw at the next line and land in the catch.
            Object instance = instanceMethod.invoke(null);
            Method flagMethod = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod.setAccessible(true);
            hiddenFlag = (boolean) flagMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hiddenFlag;
    }

    /**
     * Reads the first secure setting with default 0, so an absent key counts as disabled.
     */
    public static boolean isSecureSettingDisabled(Context context) {
        int value = Settings.Secure.getInt(context.getContentResolver(), SECURE_SETTING_KEY, 0);
        return value == 0;
    }

    /**
     * Width from the context's Resources metrics, not the real display size that getScreenSize
     * returns.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = getDisplayMetrics2(context);
        int currentScreenWidth = metric.widthPixels;
        return currentScreenWidth;
    }

    /**
     * Uses the first entry of the locale list on SDK N and later, and the single locale field
     * before that. The tag is the language, a decoded separator, then the country, so a locale
     * with no country ends with the separator.
     */
    public static String getLocaleTag(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = config.getLocales().get(0);
        } else {
            sysLocale = config.locale;
        }
        String language = sysLocale.getLanguage();
        String country = sysLocale.getCountry();
        String localeTag = language + StringDecoder.decode(new byte[]{}, new byte[]{}) + country;
        return localeTag;
    }

    /**
     * Starts from sizes[0] and, in landscape, subtracts bar sizes. When not full screen, on one
     * RomUtils brand below SDK O, it subtracts twice NavigationBarUtils' edge size. When full
     * screen, on another brand with the first secure setting nonzero, it subtracts the second
     * entry of ScreenModeUtils' navigation bar size. Example: 2340 with an edge size of 66 gives
     * 2340 - 132 = 2208.
     */
    public static int getAvailableHeight(Context context, boolean isFullScreen) {
        int[] sizes = getScreenSize(context);
        int width = sizes[0];
        boolean isLandscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (!isFullScreen) {
            if (isLandscape && RomUtils.isXiaomiBrand() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return width - NavigationBarUtils.getEdgeSize(context) * 2;
            }
        } else if (isLandscape && RomUtils.isHonorBrand() && !isSecureSettingDisabled(context)) {
            return width - ScreenModeUtils.getNavigationBarSize(context)[1];
        }
        return width;
    }

    /**
     * Any nonzero value means enabled; a missing key reads as 0 and counts as disabled.
     */
    public static boolean isGlobalSettingEnabled(Context context) {
        int value = Settings.Global.getInt(context.getContentResolver(), GLOBAL_SETTING_KEY_B, 0);
        return value != 0;
    }

    /**
     * Returns 0 when hasNavigationBar finds no bar. Otherwise it prefers the system dimension from
     * getInsetHeight, and only if that resource is missing (-1) does it fall back to the display
     * height minus getRealScreenHeight, e.g. 2400 - 2280 = 120.
     */
    public static int getNavBarHeightIfNeeded(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }

        int navigationBarHeight = getInsetHeight(context);
        if (navigationBarHeight >= 0) {
            return navigationBarHeight;
        }
        int[] sizes = getScreenSize(context);
        return sizes[1] - getRealScreenHeight(context);
    }

    /**
     * Returns whether the device has navigation bar.
     *
     * @param context the context.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A bar is assumed only when neither a permanent menu key nor a hardware back key is
        // reported.
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean matchesExternalStorageState() {
        // True only when the current external storage state equals the decoded state name.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static boolean isNotFullScreen(Context activity) {
        // Any Context that is not an Activity counts as not full screen; for an Activity, the
        // window's FLAG_FULLSCREEN bit decides.
        return !(activity instanceof Activity) || (((Activity) activity).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Clears the same two flags that setFullScreenFlags adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px. Negative inputs are truncated toward zero instead.
        return (int) (dp * DisplayUtils.DENSITY + 0.5f);
    }

    public static float dpToPx(float dp) {
        // Unrounded float form of the same conversion.
        return dp * DisplayUtils.DENSITY;
    }

    public static int getActionBarHeight(Context context) {
        int height = 0;
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute; returns 0 when the theme does not define
        // it.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return height;
    }

    public static int getViewAvailableHeight(View view) {
        // Same as getActivityAvailableHeight, but takes the context and the full-screen state from
        // the view.
        return getAvailableHeight(view.getContext(), ScreenModeUtils.isViewFullScreen(view));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True whenever the ConnectivityManager, fetched by a decoded service name, reports any
        // active network, without checking that network's connection state.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public static int getActivityContentHeight(Activity activity) {
        // Content-height counterpart for an Activity, using its full-screen state.
        return getContentHeight(activity, ScreenModeUtils.isActivityFullScreen(activity));
    }

    public static final boolean hasSystemFeatures(Context context) {
        // Queries two decoded feature names once and caches whether either exists; later calls
        // return the cached value whatever context is passed.
        if (hasSystemFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasFirstFeature = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasSystemFeatureCache = (hasFirstFeature || hasSecondFeature);
        }
        return hasSystemFeatureCache;
    }

    public static int getSystemDimensionSize(Context context) {
        // On a RomUtils manufacturer match, resolves a dimension by decoded resource name, or
        // returns 0 if it is missing. Otherwise it instantiates a class found by decoded name,
        // reads one public field, parses it as a resource id and converts that to pixels. A
        // non-positive id, or any reflection or parse failure (which is printed), gives 0.
        if (RomUtils.isOppoManufacturer()) {
            int resourceId;
            resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }

            return 0;
        }
        try {
            Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = clazz.newInstance();
            Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int x = Integer.parseInt(field.get(obj).toString());
            int heightPixels;
            if (x > 0) {
                heightPixels = context.getResources().getDimensionPixelSize(x);
                return heightPixels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingDisabled(Context context) {
        // Reads the second global setting; 0 or an absent key counts as disabled. Settings.Global
        // exists from SDK 17, which the TargetApi annotation marks.
        int value = Settings.Global.getInt(context.getContentResolver(), GLOBAL_SETTING_KEY, 0);
        return value == 0;
    }

    public static boolean isSecureSettingEnabled(Context context) {
        // Reads the second secure setting; any nonzero value counts as enabled.
        int value = Settings.Secure.getInt(context.getContentResolver(), SECURE_SETTING_KEY_B, 0);
        return value != 0;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isDefaultCountry(Context activity) {
        Configuration config = activity.getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = config.getLocales().get(0);
        } else {
            sysLocale = config.locale;
        }
        // Takes the primary locale as getLocaleTag does and compares its country code, ignoring
        // case, with a decoded country code.
        return sysLocale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getViewContentHeight(View view) {
        // Same as getActivityContentHeight, but takes the context and the full-screen state from
        // the view.
        return getContentHeight(view.getContext(), ScreenModeUtils.isViewFullScreen(view));
    }


    public static boolean isReflectedFlagEnabled(Context context) {
        boolean enabled;
        // False whenever the reflected flag from checkHiddenFlag is false. When the flag is true,
        // devices in the RomUtils brand family also need the second secure setting to be nonzero;
        // all other devices return true.
        if (!checkHiddenFlag()) {
            return false;
        }
        if (RomUtils.isHuaweiFamilyBrand()) {
            enabled = isSecureSettingEnabled(context);
        } else {
            enabled = true;
        }
        return enabled;
    }

    public static int pxToSp(Context context, int px) {
        // Divides by scaledDensity and rounds, e.g. 42 px at 3.0 gives 14 + 0.5 = 14.5, which
        // truncates to 14.
        return (int) (px / getScaledDensity(context) + 0.5);
    }

    public static int spToPx(Context context, int sp) {
        return (int) (sp * getScaledDensity(context) + 0.5);
    }

    public static boolean isFullScreen(Activity activity) {
        // True only when the FLAG_FULLSCREEN bit is set in the window attributes, the reverse of
        // isNotFullScreen's Activity branch.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void setFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Adds FLAG_LAYOUT_NO_LIMITS, then FLAG_FULLSCREEN; clearFullScreenFlags removes both.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int pxToDp(float pxValue) {
        // Uses the class-load DENSITY rather than a context's density, e.g. 28 px at 2.75 gives
        // 10.18 + 0.5, which truncates to 10.
        return (int) (pxValue / DisplayUtils.DENSITY + 0.5f);
    }

    private static int getContentHeight(Context context, boolean isFullScreen) {
        // Takes the display height from getScreenSize. When not full screen, in portrait, on one
        // RomUtils brand below SDK O, it subtracts twice the navigation edge size, e.g. 2340 - 2 ×
        // 66 = 2208. All other cases return the full height.
        int[] sizes = getScreenSize(context);
        int height = sizes[1];

        final boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!isFullScreen) {
            if (isPortrait && RomUtils.isXiaomiBrand() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return height - NavigationBarUtils.getEdgeSize(context) * 2;
            }
        }
        return height;
    }

    public static float getScaledDensity(Context context) {
        // The density scaled by the user's font setting, used by both sp converters.
        return context.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * dp转px
     */
    public static int dpToPxWithContext(Context context, int dpVal) {
        // Reads the density from the given context on each call, so it follows that context's
        // configuration, and rounds as dpToPx does.
        return (int) (getDensity(context) * dpVal + 0.5);
    }

    /**
     * px转dp
     */
    public static int pxToDpWithContext(Context context, int pxVal) {
        final float scale = getDensity(context);
        // Rounds to nearest for positive input, e.g. 300 px at density 3.0 gives 100 dp.
        return (int) (pxVal / scale + 0.5);
    }



}
