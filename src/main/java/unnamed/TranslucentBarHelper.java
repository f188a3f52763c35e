/*
 * Adds tinted placeholder views behind an activity's translucent status and navigation bars. The
 * constructor decides which bars are translucent from theme attributes and window flags, measures
 * bar sizes once through the nested SystemBarConfig, and adds a top status view and a bottom or
 * right navigation view to the decor view. Both views start GONE with a semi-transparent black
 * background. Color, drawable, resource, alpha and visibility setters act on a view only when its
 * bar is enabled, so calls for a disabled bar do nothing. A static initializer reads a system
 * property once through reflection, which SystemBarConfig uses when deciding whether a navigation
 * bar exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class TranslucentBarHelper {
    /**
     * ARGB value with alpha 0x99 (153 of 255), so the default background is black at about 60
     * percent opacity.
     */
    public static final int shadeColor = 0x99000000;
    /**
     * Set once by the static initializer; stays null below API 19 or when the reflective lookup
     * throws.
     */
    private static String systemProperty;
    private final SystemBarConfig config;
    /**
     * Decides whether the status view exists at all; every status setter checks it, so the view is
     * never touched when this is false.
     */
    private boolean statusBarEnabled;
    private boolean navBarEnabled;
    private View statusBarView;
    private View navBarView;
    /**
     * Records the last requested visibility even when the bar is disabled, so the getters report
     * the request, not the view's actual state.
     */
    private boolean statusBarVisible;
    private boolean navBarVisible;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                Method method = clazz.getDeclaredMethod(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), String.class);
                // setAccessible allows invoking a non-public method; invoke is called with a null
                // receiver, so the method must be static.
                method.setAccessible(true);
                systemProperty = (String) method.invoke(null, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } catch (Throwable e) {
                // Any failure, including a missing class or method, leaves the property null, and
                // the navigation-bar check then falls back to the resource value.
                systemProperty = null;
            }
        }
    }

    @TargetApi(19)
    public TranslucentBarHelper(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The getBoolean indices below match this array order: 0 for status, 1 for navigation.
            TypedArray attribute = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                statusBarEnabled = attribute.getBoolean(0, false);
                navBarEnabled = attribute.getBoolean(1, false);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                attribute.recycle();
            }

            WindowManager.LayoutParams attributes = window.getAttributes();
            int flags = attributes.flags;
            // The window flags can only turn translucency on: either the theme or the flag is
            // enough, and neither source turns it off.
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                statusBarEnabled = true;
            }
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                navBarEnabled = true;
            }
        }

        // Built before any view is added because the view sizes and placement come from it.
        config = new SystemBarConfig(activity, statusBarEnabled, navBarEnabled);
        // Translucent navigation requested on a device reporting no navigation bar is dropped, so
        // no navigation view is created and the navigation setters do nothing.
        if (!config.hasNavBar()) {
            navBarEnabled = false;
        }

        // navBarEnabled is final at this point, which addStatusBarView needs for its right margin.
        if (statusBarEnabled) {
            addStatusBarView(activity, decorView);
        }
        if (navBarEnabled) {
            addNavBarView(activity, decorView);
        }
    }

    /**
     * Full-width strip of the status bar height at the top; when the navigation bar sits on the
     * right (not isTablet), a right margin of the navigation width keeps the strip clear of it,
     * e.g. 48 px wide leaves the last 48 px uncovered.
     */
    private void addStatusBarView(Context context, ViewGroup decorView) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (navBarEnabled && !config.isTablet()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(shadeColor);
        // Starts hidden; setStatusBarVisible(true) shows it.
        statusBarView.setVisibility(View.GONE);
        decorView.addView(statusBarView);
    }

    public static String getSystemProperty() {
        return systemProperty;
    }

    /**
     * With isTablet the view is a full-width strip of the navigation height at the bottom;
     * otherwise it is a full-height strip of the navigation width on the right edge.
     */
    private void addNavBarView(Context context, ViewGroup decorView) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        if (config.isTablet()) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(
                    config.getNavBarWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }

        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(shadeColor);
        navBarView.setVisibility(View.GONE);
        decorView.addView(navBarView);
    }

    public void setStatusBarDrawable(Drawable drawable) {
        if (statusBarEnabled) {
            statusBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setStatusBarResource(int resId) {
        if (statusBarEnabled) {
            statusBarView.setBackgroundResource(resId);
        }
    }

    public boolean getNavBarVisible() {
        return navBarVisible;
    }

    /**
     * The flag is stored before the enabled check, so getStatusBarVisible reflects the request
     * even for a disabled bar.
     */
    public void setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
        if (statusBarEnabled) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public SystemBarConfig getConfig() {
        return config;
    }

    /**
     * Applies to both bars; each call is ignored for a disabled bar or below API 11.
     */
    public void setBarAlpha(float alpha) {
        setStatusBarAlpha(alpha);
        setNavBarAlpha(alpha);
    }

    public void setNavBarDrawable(Drawable drawable) {
        if (navBarEnabled) {
            navBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setStatusBarColor(int color) {
        if (statusBarEnabled) {
            statusBarView.setBackgroundColor(color);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavBarAlpha(float alpha) {
        // View.setAlpha exists only from API 11, hence the runtime check next to the annotation.
        if (navBarEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            navBarView.setAlpha(alpha);
        }
    }

    public void setNavBarColor(int color) {
        if (navBarEnabled) {
            navBarView.setBackgroundColor(color);
        }
    }

    public void setNavBarResource(int resId) {
        if (navBarEnabled) {
            navBarView.setBackgroundResource(resId);
        }
    }

    public void setBarDrawable(Drawable drawable) {
        setStatusBarDrawable(drawable);
        setNavBarDrawable(drawable);
    }

    public void setBarColor(int color) {
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    /**
     * Like setStatusBarVisible, stores the request even when the navigation view does not exist.
     */
    public void setNavBarVisible(boolean visible) {
        this.navBarVisible = visible;
        if (navBarEnabled) {
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setBarResource(int resId) {
        setStatusBarResource(resId);
        setNavBarResource(resId);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        if (statusBarEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            statusBarView.setAlpha(alpha);
        }
    }

    public boolean getStatusBarVisible() {
        return statusBarVisible;
    }

    /**
     * Snapshot of bar sizes, orientation and translucency taken at construction; all fields are
     * final, so a new instance is needed after the configuration changes.
     */
    public static class SystemBarConfig {
        private static final String defaultKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        private static final String landscapeNavHeightKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        private static final String portraitNavHeightKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        private static final String statusBarHeightKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        private static final String navBarOverrideKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final boolean navBarPresent;
        private final boolean portrait;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean statusTranslucent;
        private final boolean navTranslucent;
        private final float smallestWidthDp;

        /**
         * portrait must be assigned before readNavBarHeight runs, because that method reads it to
         * choose the resource key.
         */
        private SystemBarConfig(Activity activity, boolean statusTranslucent, boolean navTranslucent) {
            Resources resources = activity.getResources();
            portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = readSmallestWidthDp(activity);
            statusBarHeight = readDimension(resources, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            actionBarHeight = readActionBarHeight(activity);
            navBarHeight = readNavBarHeight(activity);
            navBarWidth = readStatusBarHeight(activity);
            // The navigation bar counts as present only when a positive height was resolved; a
            // missing resource or no navigation bar gives 0 and therefore false.
            navBarPresent = navBarHeight > 0;
            this.statusTranslucent = statusTranslucent;
            this.navTranslucent = navTranslucent;
        }

        /**
         * getIdentifier returns 0 when the named resource is not defined, and then 0 pixels is
         * returned instead of looking anything up.
         */
        private int readDimension(Resources resources, String key) {
            int result = 0;
            int resourceId = resources.getIdentifier(key, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean hasNavigationBar(Context context) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(navBarOverrideKey, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));

            if (resourceId != 0) {
                boolean hasNav = res.getBoolean(resourceId);
                // the system property can force the bar off or on
                if (StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ).equals(TranslucentBarHelper.getSystemProperty())) {
                    hasNav = false;
                } else if (StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ).equals(TranslucentBarHelper.getSystemProperty())) {
                    hasNav = true;
                }
                return hasNav;
            }
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readStatusBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBar(context)) {
                    result = readDimension(res, statusBarHeightKey);
                }
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float readSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readNavBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBar(context)) {
                    String key = portrait ? landscapeNavHeightKey : portraitNavHeightKey;
                    result = readDimension(res, key);
                }
            }
            return result;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public boolean hasNavBar() {
            return navBarPresent;
        }

        public boolean isTablet() {
            // True when the smallest width is at least 600 dp or the orientation is portrait; a
            // 360 dp phone in landscape gives false, so the navigation view goes on the right.
            return smallestWidthDp >= 600 || portrait;
        }

        public int getActionBarHeight() {
            return actionBarHeight;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }

        /**
         * Width to pad on the right: the navigation width only when navigation is translucent and
         * the bar sits on the side, otherwise 0.
         */
        public int getNavBarSideWidth() {
            return navTranslucent && !isTablet() ? navBarWidth : 0;
        }

        /**
         * Height to pad at the bottom: the navigation height only when navigation is translucent
         * and isTablet holds, otherwise 0.
         */
        public int getNavBarBottomHeight() {
            return navTranslucent && isTablet() ? navBarHeight : 0;
        }

        /**
         * Sums the optional parts, e.g. status height 72 and action bar 168 with translucent
         * status and withActionBar true give 240; with both off it gives 0.
         */
        public int getTopInset(boolean withActionBar) {
            return (statusTranslucent ? statusBarHeight : 0) + (withActionBar ? actionBarHeight : 0);
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }
    }
}
