/*
 * Static helpers that read device, display, locale, network and telephony facts and perform a few
 * small actions: copying to the clipboard, resizing a view and requesting a permission. System
 * service names, resource names, class names and format strings are all produced at runtime by
 * StringDecoder.decode, so every such lookup depends on that decoder. Two results are cached in
 * static fields after the first successful lookup: a reflected dimension and a device id. Several
 * methods catch exceptions and fall back to an empty or default value, but the screen,
 * clipboard-write and identified-dimension helpers let failures propagate.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {
    /**
     * In the shown code, getDeviceType returns only TYPE_NORMAL, TYPE_ROOTED or TYPE_EMULATOR; the
     * others are values callers can compare against.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EMULATOR = 3;
    public static final int TYPE_HOOKED = 6;
    public static final int TYPE_ROOTED = 2;
    public static final int TYPE_DEBUGGABLE = 4;
    public static final int TYPE_SUSPICIOUS = 5;
    /**
     * -1 means not yet resolved. If the reflective lookup fails, the field stays -1, so the next
     * call retries and -1 is returned meanwhile.
     */
    private static int cachedReflectedDimension = -1;
    /**
     * Stays null until a telephony lookup succeeds with permission granted, so failed lookups are
     * retried on later calls.
     */
    private static String cachedDeviceId;

    /**
     * Below API 19 this does nothing. Otherwise the view's height becomes getReflectedDimension;
     * if that lookup failed, the height is -1, which equals LayoutParams.MATCH_PARENT.
     */
    public static void adjustViewHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int height = getReflectedDimension(context);
        // A view with no layout params yet is left untouched rather than given new params.
        if (layoutParams != null) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    public static String getTimeZoneDisplayName() {
        // false asks for the standard-time name (no daylight saving), and 0 is TimeZone.SHORT,
        // giving an abbreviation rather than a long name.
        return TimeZone.getDefault().getDisplayName(false, 0);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static int getIdentifiedDimension(Context context) {
        // getIdentifier takes a name, a type and a package and returns 0 when no such resource
        // exists, which is the signal tested next.
        int identifier = context.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (identifier != 0) {
            // The pixel size is read from this second id. If that id is 0, getDimensionPixelSize
            // throws Resources.NotFoundException, which is not caught here.
            int identifier2 = context.getResources()
                    .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context.getResources().getDimensionPixelSize(identifier2);
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display. A null service result throws here instead of
        // returning a default.
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay().getWidth();
    }

    public static void copyToClipboard(Context context, String str) {
        ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).setText(str);
    }

    /**
     * Returns true only when an active network exists and reports isConnected; a null context or
     * null service gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    z = true;
                }
                return z;
            }
            return false;
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Type 1 is ConnectivityManager.TYPE_WIFI, so a connected mobile network yields false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Width and height joined by a decoded separator. For example, 1080 and 2340 produce
        // "1080" + separator + "2340".
        return displayMetrics.widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{})
                + displayMetrics.heightPixels;
    }

    public static void requestPermissionIfNeeded(Activity activity) {
        if (activity != null) {
            // Runtime permission checks exist only from API 23; below that, permissions are
            // granted at install, so nothing is requested.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{}, 0);
                }
            }
        }
    }

    /**
     * The context argument is not used; the value comes entirely from the privacy instance held by
     * ComponentManager.
     */
    public static String getComponentValue(Context context) {
        return ComponentManager.Companion.getInstance().getPrivacyInstance().getDeviceManagerValue();
    }

    public static int getReflectedDimension(Context context) {
        if (cachedReflectedDimension != -1) {
            return cachedReflectedDimension;
        }
        // Loads a class by decoded name, builds it with its no-arg constructor, and reads a public
        // field. The field's toString is parsed as a resource id and converted to pixels. Any
        // failure, such as a missing class or a non-numeric value, is printed and leaves the cache
        // at -1.
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = clazz.newInstance();
            Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int resourceId = Integer.parseInt(field.get(obj).toString());
            cachedReflectedDimension = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedReflectedDimension;
    }

    public static String getDeviceId(Context context) {
        // An id is looked up only below API 29 and while PreferenceStore holds no stored key; in
        // every other case the result is "".
        if (Build.VERSION.SDK_INT < 29 && !PreferenceStore.getInstance().hasStoredKey()) {
            if (cachedDeviceId != null) {
                return cachedDeviceId;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without the decoded permission granted, nothing is read and null (not "") is
            // returned.
            if (telephonyManager != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                cachedDeviceId = telephonyManager.getDeviceId();
            }
            return cachedDeviceId;
        } else {
            return "";
        }
    }

    public static int getDeviceType() {
        // The Oppo check runs first, so a device that matches both checks is reported as
        // TYPE_ROOTED.
        if (RomUtils.isOppoManufacturer()) {
            return TYPE_ROOTED;
        } else {
            return RomUtils.isHonorBrand() ? TYPE_EMULATOR : TYPE_NORMAL;
        }
    }

    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Returns "" when there is no active network. Wi-Fi gets one label, and other
            // non-mobile types get a final label. Mobile is split by subtype into three labels:
            // the GPRS/EDGE/CDMA/1xRTT/iDEN group, the UMTS/EVDO/HSPA group, and every other
            // subtype, which includes LTE. A null ConnectivityManager throws inside the try and
            // also yields "".
            if (activeNetworkInfo == null) {
                return "";
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    default:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSimOperator(Context context) {
        // The default is computed up front and returned for a null context or any Throwable. An
        // empty operator string from the service is returned as-is, not replaced.
        String defValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String operator = telephonyManager.getSimOperator();
                return operator;
            } catch (Throwable e) {
                return defValue;
            }
        } else {
            return defValue;
        }
    }

    public static CharSequence getClipboardText(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // null comes back both on failure and when the clipboard holds no text.
            return clipboardManager.getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCountryCode(Context context) {
        Locale locale = Locale.getDefault();
        String result = null;
        try {
            String country;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                country = telephonyManager.getSimCountryIso();
                if (country != null && !country.equals("")) {
                    // Formats the lowercased locale language with the lowercased SIM country. For
                    // example, language "en" and SIM "US" are passed as "en" and "us".
                    result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), country.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        // Falls back to the locale's own country when there is no SIM country, it is empty, or the
        // lookup threw.
        if (result == null || result.equals("")) {
            result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (result == null) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return result;
    }

    public static String getSimCountryCode(Context context) {
        String country = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // A null SIM country makes toLowerCase throw; the catch swallows it and the locale
                // fallback below applies.
                country = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
        }

        if (country == null || country.equals("")) {
            // The result can still be "" when the default locale has no country set.
            country = Locale.getDefault().getCountry().toLowerCase();
        }

        return country;
    }

    private static String defaultText = "";

    public static boolean isRiskEnvironment() {
        // True if any one brand or model check matches; the checks short-circuit in the listed
        // order.
        return  RomUtils.isVivoBrand() ||
                RomUtils.isHuaweiFamilyBrand() ||
                RomUtils.isLegacyRom() ||
                RomUtils.isHonorBrand() ||
                RomUtils.isHuaweiModel() ||
                RomUtils.isMeizuModel() ||
                RomUtils.isOppoManufacturer();
    }

    // Reflectively invokes a static (String, String) -> String method, falling back to the default value
    private static String invokeStaticStringMethod(String k, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            java.lang.reflect.Method getMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class, String.class);
            // For a static method the receiver passed to invoke is ignored. Any failure, including
            // a missing class or method, returns defaultValue.
            return (String) getMethod.invoke(clazz, k, defaultValue);
        }
        catch (Exception e) {
            return defaultValue;
        }
    }


    /** 当前界面模式（Configuration.uiMode 的夜间位） */
    public static int getUiMode() {
        // The result is one of UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or UI_MODE_NIGHT_UNDEFINED,
        // read from the application's resources.
        return AppHelper.getApplication().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
    }

    public static boolean isDarkMode() {
        // UI_MODE_NIGHT_UNDEFINED counts as not dark.
        return getUiMode() == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** Android 5.0 起系统把通知小图标只按透明度着色 */
    public static boolean supportsColoredSmallIcon() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
