/*
 * Status bar helpers for an activity. They make the bar transparent or colored by API level:
 * direct Window calls from Lollipop on, a TranslucentBarHelper overlay on KitKat, nothing earlier.
 * They also toggle dark status bar icons from Marshmallow on, and fit views to the bar through
 * padding, margin or height. The bar height is measured in initStatusBarHeight and kept in a
 * static field that getStatusBarHeight and every layout helper read. The padding, height and
 * margin helpers print and swallow any exception from view access.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏
 */
public class StatusBarHelper2 {

    /**
     * Bar height in pixels shared by all activities; zero or less means not yet measured, so
     * getStatusBarHeight retries until a positive value is stored.
     */
    private static int statusBarHeight;

    /**
     * 让状态栏透明
     *
     * @param activity 需要设置的 activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                //清除透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //设置全屏
                int option =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // The layout flags let content draw under the bar, and LAYOUT_STABLE keeps the
                // layout insets steady when system bars show or hide.
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(Integer.MIN_VALUE);
                //设置状态栏颜色为透明
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    // On KitKat a TranslucentBarHelper is created and given
                    // setStatusBarVisible(false); any failure is only printed.
                    TranslucentBarHelper tb = new TranslucentBarHelper(activity);
                    tb.setStatusBarVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将状态栏高度作为页面顶部的内边距
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            // Replaces the top padding instead of adding to it, so a 63 px bar gives top padding
            // 63 however often this runs.
            int statusBarHeight = getStatusBarHeight(activity);
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
                    view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将 view 的高度设为状态栏高度加偏移量
     */
    public static void applyStatusBarOffsetHeight(
            Activity activity, View topView, int offsetHeight) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            // Height becomes bar height plus offset, e.g. 63 + 56 = 119 px; a view with no layout
            // params throws here, and the exception is only printed.
            params.height = statusBarHeight + offsetHeight;
            topView.setLayoutParams(params);
            topView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将状态栏高度作为页面顶部的外边距
     */
    public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMargin(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // Unchecked cast to the caller's T; params that are not margin params throw, and the
            // exception is printed. The margin is written into the existing params object and no
            // layout is requested here, so it shows on the next layout pass.
            T params = (T) view.getLayoutParams();
            params.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyStatusBarHeight(Activity activity, View view) {
        // An offset of 0 makes the view exactly as tall as the status bar.
        applyStatusBarOffsetHeight(activity, view, 0);
    }

    /**
     * 获取状态高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Measures lazily; with a null activity, initStatusBarHeight returns early and the stored
        // value (0 if never measured) is returned.
        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的 activity
     * @param color    设置的颜色
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lollipop and later set the color directly; KitKat hands it to
            // TranslucentBarHelper.setBarResource; earlier versions do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(color);
            } else {
                try {
                    TranslucentBarHelper tb = new TranslucentBarHelper(activity);
                    tb.setStatusBarVisible(true);
                    tb.setBarResource(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 内容区域顶部外边距设为状态栏高度
     */
    public static void applyContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        View childView = activity.findViewById(android.R.id.content);
        if (childView instanceof ViewGroup) {
            // Only the first child of the content frame is changed. Its params are cast to
            // FrameLayout.LayoutParams without a try block, so any other params type throws to the
            // caller.
            childView = ((ViewGroup) childView).getChildAt(0);
            if (childView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
                // Sets rather than adds, so repeated calls leave a single bar-height margin.
                params.topMargin = statusBarHeight;
                childView.setLayoutParams(params);
            }
        }
    }

    /**
     * 移除内容区域顶部的状态栏外边距
     */
    public static void removeContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        View childView = activity.findViewById(android.R.id.content);
        if (childView instanceof ViewGroup) {
            childView = ((ViewGroup) childView).getChildAt(0);
            if (childView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
                // Subtracts only when the margin is at least the bar height, so it never goes
                // negative; with a 63 px bar, a 63 px margin becomes 0 while a 40 px margin stays
                // 40.
                if (params != null && params.topMargin >= statusBarHeight) {
                    params.topMargin -= statusBarHeight;
                    childView.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * 将状态栏设置为黑色的字体
     *
     * @param activity 需要设置的 activity
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // OR-ing keeps the other visibility flags and turns on dark icons for a light bar.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 初始化状态栏高度
     */
    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            // The visible display frame's top gives the bar height when the window is laid out
            // below a visible bar; it can be 0 before layout or in full screen.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            //状态栏高度
            statusBarHeight = frame.top;
            // When the frame gives no height, it falls back to a dimension resource looked up by
            // name.
            if (statusBarHeight <= 0) {
                Resources res = activity.getResources();
                int statusBarHeightId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = res.getDimensionPixelSize(statusBarHeightId);
            }
        }
    }

    /**
     * 是否为白色状态栏
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int vis = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Masks the visibility bits so only the light-status-bar flag is tested; below
            // Marshmallow the result is always false.
            return (vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        return false;
    }

    /**
     * statusBarColor3 is used from Marshmallow on, where lightBar can also turn on dark icons;
     * statusBarColor4 is used on Lollipop and KitKat, where lightBar has no effect.
     */
    public static void setStatusBarStyle(
            Activity activity,
            boolean lightBar,
            int statusBarColor3,
            int statusBarColor4) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 通过 View 使内容覆盖在状态栏上
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (version >= Build.VERSION_CODES.M) {
                // 设置状态栏颜色
                window.setStatusBarColor(statusBarColor3);
                // lightBar only adds the dark icon flag; passing false leaves an existing flag in
                // place, and clearLightStatusBar is what removes it.
                if (lightBar) {
                    // 状态栏字体颜色全黑
                    setLightStatusBar(activity);
                }
            } else {
                // Android5.0 设置状态栏颜色
                window.setStatusBarColor(statusBarColor4);
            }
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            // 内容延伸到状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // Exceptions from the overlay helper are swallowed without printing, unlike the
                // other KitKat paths here.
                TranslucentBarHelper statusBarUtil = new TranslucentBarHelper(activity);
                // 添加一个视图到状态栏并设置颜色
                statusBarUtil.setStatusBarVisible(true);
                statusBarUtil.setBarColor(statusBarColor4);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 清除白色状态栏
     *
     * @param activity 需要设置的 activity
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // Clears only the light-status-bar bit and leaves the other visibility flags
            // unchanged.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
    }


}
