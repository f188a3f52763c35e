/*
 * Works out the status bar height in pixels and keeps it in one static cache shared by every
 * caller. It also sets window flags, system UI visibility and colors to make the status bar
 * transparent, tinted or light, choosing the path by API level. The height is found from the first
 * source that gives a positive value: a reflective field lookup, then a named dimension resource,
 * then a 36 dp default. The cached value is reused as is afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtil {
    private static final int DEFAULT_HEIGHT_DP = 36;
    /**
     * A value of 0 means the height has not been found yet. Once it is positive it is never
     * recalculated, so a later configuration change does not refresh it.
     */
    private static int statusBarHeight;

    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        // With null resources, the default is returned without being stored, so a later call with
        // real resources can still fill the cache.
        if (resources == null) {
            int result = getDefaultStatusBarHeight();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1704856074750L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            if (statusBarHeight <= 0) {
                try {
                    // Look up the dimension id by reflection
                    Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Reads the named field from a newly created instance and parses its string
                    // form as the dimension id. Any exception leaves the cache unchanged, and the
                    // next fallback runs.
                    Object object = clazz.newInstance();
                    int resourceId = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                    statusBarHeight = resources.getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (statusBarHeight <= 0) {
                statusBarHeight = getStatusBarHeightFromResources(resources);
            }

            if (statusBarHeight <= 0) {
                // The default is also written into the cache. Later calls then return it at once
                // instead of trying both lookups again.
                statusBarHeight = getDefaultStatusBarHeight();
            }

            int result = statusBarHeight;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1704856074750L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    private static int getDefaultStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        // Converts 36 dp to pixels using DensityUtils.
        int result = DensityUtils.dp2px(36.0F);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * color is used on API 23 and above. sdk21Color is used on 21–22 and, through the tint helper,
     * on 19–20. Below 19 nothing changes, and isDark takes effect only on API 23 and above.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean isDark, int color, int sdk21Color) {
        long startTime = System.currentTimeMillis();
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // Drop translucent status, lay out behind the bar and draw its background
            window.clearFlags(67108864);
            // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // (1024). This call replaces every visibility flag, including the light-status-bar
            // bit. That is why dark mode is applied only after this line.
            window.getDecorView().setSystemUiVisibility(1280);
            // This value is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (0x80000000). Without it,
            // setStatusBarColor has no visible effect.
            window.addFlags(-2147483648);
            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(color);
                if (isDark) {
                    setStatusBarDarkMode(activity);
                }
            } else {
                // On API levels 21–22 the status bar icons can't be darkened, so only sdk21Color
                // is applied, and isDark is ignored.
                window.setStatusBarColor(sdk21Color);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(67108864);

            try {
                // On API levels 19–20 the bar is made translucent, and a tint view drawn behind it
                // supplies the color. Any failure in the helper is ignored.
                StatusBarTintHelper tintManager = new StatusBarTintHelper(activity);
                tintManager.setTintEnabled(true);
                tintManager.setTintColor(sdk21Color);
            } catch (Exception e) {
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStatusBarDarkMode(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            int ui = decorView.getSystemUiVisibility();
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons. OR-ing it in keeps
            // the existing visibility flags.
            decorView.setSystemUiVisibility(ui | 8192);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static int getStatusBarHeightCompat(Resources resources) {
        long startTime = System.currentTimeMillis();
        // Returns 0 below API 19, where the content is not laid out under the status bar.
        int result = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            result = getStatusBarHeight(resources);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            // A view that has no layout params yet is left unchanged.
            if (params != null) {
                params.height = statusBarHeight;
                view.setLayoutParams(params);
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStatusBarLightMode(Activity activity, boolean isLight) {
        long startTime = System.currentTimeMillis();
        if (activity == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1704856074750L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            boolean isDark = !isLight;
            // In light mode, sdk21Color is 0, which is transparent. In dark mode it is 855638016,
            // i.e. 0x33000000, black at alpha 0x33 (about 20%), used as a backing on older APIs.
            // color is 0 in both cases, so on API 23 and above the bar is transparent.
            setStatusBarColor(activity, isDark, 0, isDark ? 855638016 : 0);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1704856074750L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    public static void setTranslucentStatus(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Follows the same API 21+ path as setStatusBarColor but with a transparent color,
                // and it never sets the light-icon flag.
                if (Build.VERSION.SDK_INT >= 21) {
                    window.clearFlags(67108864);
                    window.getDecorView().setSystemUiVisibility(1280);
                    window.addFlags(-2147483648);
                    window.setStatusBarColor(0);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    window.addFlags(67108864);
                }

            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setTranslucentWindow(Window window) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            // Below API 19, 1024 (FLAG_FULLSCREEN) is set. Otherwise 67108864
            // (FLAG_TRANSLUCENT_STATUS) is set. Passing the same value as the mask changes only
            // that one bit.
            window.setFlags(1024, 1024);
        } else {
            window.setFlags(67108864, 67108864);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private static int getStatusBarHeightFromResources(Resources resources) {
        long startTime = System.currentTimeMillis();
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when the resource is not found. That gives -1 here, which the
        // caller treats as not found and moves on to the default.
        int result = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074750L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
