/*
 * Gathers device, network, locale, package and identity facts from Android system services and
 * keeps several of them in static fields so later calls skip the system query. Each cached getter
 * checks its field first and queries only when the field is unset. It stores a result only under
 * its own rule (non-null, non-empty or positive), so some failed lookups are retried on the next
 * call. User agents are filled in later on the UI thread by initUserAgent, and getLatitude and
 * getLongitude only report what getLocation last stored. Most failures are swallowed and turned
 * into empty strings, null, zero or false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo2 {
    /**
     * Cache for the Settings.Secure lookup. Null means it has not been read yet or the lookup gave
     * null; either way the next call reads again.
     */
    private static String androidId;
    /**
     * Cached first-install time in milliseconds since the epoch. Zero means unknown and forces a
     * new PackageManager lookup.
     */
    private static long firstInstallTime;
    /**
     * Written only through setSystemUserAgent, normally by the UI-thread task that initUserAgent
     * posts, and null until that task has run.
     */
    private static String systemUserAgent;
    private static String webUserAgent;
    /**
     * Set as soon as initUserAgent has posted its task, not when the task finishes, so it can be
     * true while both agent fields are still null.
     */
    private static boolean userAgentInitialized;

    public static final boolean isAtLeastKitKat = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Longitude at index 0 and latitude at index 1, as built by getLocation. Once set it is never
     * cleared or refreshed.
     */
    private static double[] location;

    /**
     * Null means not yet resolved. An empty string is a cached "no value", which is what every
     * call from Android Q on stores.
     */
    private static String imei = null;

    /**
     * Holds any non-null result from getMacAddress, including an empty string, so an empty read is
     * not retried.
     */
    private static String macAddress = null;

    /**
     * tablet only holds a real answer once tabletChecked is true; isTablet sets both.
     */
    private static boolean tablet;
    private static boolean tabletChecked;


    /**
     * Stores the value as given, null included, and returns it so the caller can use it inline.
     */
    public static String setSystemUserAgent(final String userAgent) {
        long startTime = System.currentTimeMillis();
        systemUserAgent = userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    /**
     * Same contract as setSystemUserAgent, applied to the WebView default agent.
     */
    public static String setWebUserAgent(final String userAgent) {
        long startTime = System.currentTimeMillis();
        webUserAgent = userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    /**
     * Computes the screen-size answer once per process through isLargeScreen and returns the
     * cached value afterwards, even if the configuration later changes.
     */
    public static boolean isTablet(final Context context) {
        long startTime = System.currentTimeMillis();
        if(tabletChecked) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tablet;
        }
        // The flag is raised before the lookup, so if isLargeScreen throws, later calls return
        // false instead of retrying.
        tabletChecked = true;
        tablet = isLargeScreen(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tablet;
    }

    /**
     * Returns the device IMEI or legacy device ID, or an empty string or null when it cannot be
     * read. From Android Q on it returns "" and caches it. Below Q it reads only when
     * appInfo.isUploading() is false and the permission named by the decoded string is granted. A
     * null read, or a skipped read, is not cached, so the next call tries again.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        // A cached empty string also returns here, but only a non-empty value is logged.
        if (imei != null) {
            if(!TextUtils.isEmpty(imei)) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }
        String deviceId = null;
        AppInfo2 appInfo = ServiceRegistry.getInstance(AppInfo2.class);
        int version = android.os.Build.VERSION.SDK_INT;
        // This tests the device's runtime SDK level; getImsi tests the app's targetSdkVersion
        // instead.
        if (version >= android.os.Build.VERSION_CODES.Q) {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceId = "";
        } else if (!appInfo.isUploading() && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getImei exists only from Android O, so older levels use getDeviceId.
            deviceId = version >= android.os.Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            if (null == deviceId) {
                imei = "";
                TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
            }
        } else {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Stores whatever was read. Because a null deviceId leaves the field null, the cache check
        // above fails next time and the lookup runs again.
        imei = deviceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Picks the MAC source by platform level: WifiInfo before Android M, a shell command on M, and
     * the network interface list from N on. Only a non-null result is cached.
     * getMacFromNetworkInterface returns "" rather than null on failure, so on N and above an
     * empty answer is cached and returned from then on.
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (macAddress != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }

        String macADR;
        int buildVersion = android.os.Build.VERSION.SDK_INT;
        if (buildVersion < android.os.Build.VERSION_CODES.M) {
            macADR = getWifiMacAddress(context);
        } else if (buildVersion < android.os.Build.VERSION_CODES.N) {
            macADR = getMacFromShell();
        } else {
            macADR = getMacFromNetworkInterface();
        }

        if (null != macADR) {
            macAddress = macADR;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macADR;
    }

    /**
     * Returns {longitude, latitude} from the most accurate last-known fix across enabled
     * providers, or null. It never requests a new fix; it only reads what providers already hold.
     * On Android M and above it returns null only when both permissions named by the decoded
     * strings are denied, so one grant is enough. A successful result is cached for the life of
     * the process.
     */
    public static double[] getLocation(Context context) {
        long startTime = System.currentTimeMillis();
        if (location != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return location;
        }
        double[] lonlat = null;
        // Below M, permissions are granted at install time, so no runtime check is made there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
        ) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!isLocationEnabled(context)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing true limits the list to providers that are currently enabled.
        final List<String> providers = lm.getProviders(true);
        Location lc = null;
        // Every provider is read, because any later one could hold a more accurate fix than the
        // best found so far.
        for (String provider : providers) {
            Location currentLc = lm
                    .getLastKnownLocation(provider);
            if (currentLc == null) {
                continue;
            }
            if (lc == null) {
                lc = currentLc;
                continue;
            }
            // getAccuracy is a radius in metres, so smaller wins: a 12 m network fix replaces a 30
            // m GPS fix. A tie keeps the provider seen first.
            if (currentLc.getAccuracy() < lc.getAccuracy()) {
                lc = currentLc;
            }
        }

        // Only a non-null fix is cached. A call that finds no fix leaves location null, and the
        // next call searches again.
        if (lc != null) {
            lonlat = new double[]{lc.getLongitude(), lc.getLatitude()};
            location = lonlat;
        }
        if (lonlat == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lonlat;

    }

    /**
     * True when either of the two providers named by the decoded strings is enabled. getLocation
     * uses it to skip provider queries entirely when both are off.
     */
    private static boolean isLocationEnabled(final Context context) {
        long startTime = System.currentTimeMillis();
        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean gpsEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean netEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = gpsEnabled || netEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Builds a language-plus-country string with the decoded format, preferring the SIM's country
     * and falling back to the default locale's country. Both parts are lower-cased, and the
     * language always comes from the default locale.
     */
    public static String getCountryCode(final Context context) {
        long startTime = System.currentTimeMillis();
        String countryCode = null;
        Locale locale = Locale.getDefault();
        // Any Throwable while reading the SIM is swallowed and leaves countryCode null or empty,
        // so the locale fallback below still runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
                if (countryCode != null && !countryCode.equals("")) {
                    countryCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new Object[]{locale.getLanguage().toLowerCase(), countryCode.toLowerCase()});
                }
            }
        } catch (Throwable ignored) {
        }

        // Also reached when the SIM country is an empty string, for example on a device without a
        // SIM.
        if (countryCode == null || countryCode.equals("")) {
            String country = locale.getCountry();
            countryCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Object[]{locale.getLanguage().toLowerCase(), country.toLowerCase()});
        }

        if (countryCode == null) {
            countryCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countryCode;
    }

    /**
     * Reads the pixel height from the default display's metrics. getMetrics reports the
     * application display area, so the value can be smaller than the physical panel.
     */
    public static int getScreenHeight(final Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Width counterpart of getScreenHeight, taken from the same default-display metrics.
     */
    public static int getScreenWidth(final Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * Joins width and height with the decoded separator, width first. The metrics follow the
     * current rotation, so the two numbers swap when the device turns.
     */
    public static String getResolution(final Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String resolution = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolution;
    }

    /**
     * Returns the SIM country ISO as TelephonyManager gives it. When that is null or empty, it
     * returns the default locale's country lower-cased, which can itself be "" for a locale
     * without a country.
     */
    public static String getCountryIso(final Context context) {
        long startTime = System.currentTimeMillis();
        String iso;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (tm != null) {
                iso = tm.getSimCountryIso();
            } else {
                iso = null;
            }
        } catch (Throwable ignored) {
            iso = null;
        }
        if (iso == null || iso.equals("")) {
            iso = Locale.getDefault().getCountry().toLowerCase();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iso;
    }

    /**
     * Returns the package's legacy int versionCode, or 0 when the lookup throws.
     */
    public static int getVersionCode(final Context context) {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Returns versionName, or "" when the lookup throws. PackageInfo.versionName itself may still
     * be null if the package declares none.
     */
    public static String getVersionName(final Context context) {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Trims Build.MANUFACTURER, or uses the decoded default when it is null, and compares the
     * result case-insensitively with a decoded name.
     */
    public static boolean isManufacturerCheckOne() {
        long startTime = System.currentTimeMillis();
        String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Same steps as isManufacturerCheckOne, with its own decoded default and comparison name.
     */
    public static boolean isManufacturerCheckTwo() {
        long startTime = System.currentTimeMillis();
        String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    /**
     * Starts a one-time fill of both user agents. It returns at once if a fill was already started
     * or if either agent is already set, for example by a direct setter call. The fill runs on the
     * UI thread through HandlerUtils, so getSystemUserAgent and getWebUserAgent can return null
     * until the posted task has run.
     */
    public static void initUserAgent(final Context context) {
        long startTime = System.currentTimeMillis();
        if (userAgentInitialized) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (webUserAgent != null || systemUserAgent != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                try {
                    // The system agent comes from a JVM system property named by the decoded key;
                    // if that property is unset, the stored value is null.
                    setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // If this throws, the system agent set just above stays and the web agent
                    // stays null.
                    setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1704856075439L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Set right after posting, so a task that fails is not posted again by later calls.
        userAgentInitialized = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever the posted task or a direct setSystemUserAgent call stored, or null before
     * either has happened.
     */
    public static String getSystemUserAgent() {
        long startTime = System.currentTimeMillis();
        String userAgent = systemUserAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    /**
     * Returns the WebView default agent once the posted task has stored it, or null before that.
     */
    public static String getWebUserAgent() {
        long startTime = System.currentTimeMillis();
        String userAgent = webUserAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }


    /**
     * Returns checkSignatureParity(true). The result is true when the last character of the
     * DeviceInfoHelper ID has an odd code, and false when it is even or the ID is empty.
     */
    public static boolean isSignatureValid() {
        long startTime = System.currentTimeMillis();
        boolean result = checkSignatureParity(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Splits devices into two groups by the parity of the last character of the ID from
     * DeviceInfoHelper.getDeviceId. It returns negate for an odd character and the opposite for an
     * even one. With negate true, an ID ending in '7' (code 55) gives true and one ending in '4'
     * (code 52) gives false. A missing application or an empty ID returns false whatever negate
     * is.
     */
    public static boolean checkSignatureParity(final boolean negate) {
        long startTime = System.currentTimeMillis();
        boolean isPirate = negate;

        Application application = ServiceRegistry.getInstance(AppInfo2.class).getApplication();
        String signature = application == null ? "" : DeviceInfoHelper.getDeviceId(application);
        if (TextUtils.isEmpty(signature)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The char's numeric code is what counts, so letters take part too: 'a' is 97 and odd, 'b'
        // is 98 and even.
        final char ruleChar = signature.charAt(signature.length() - 1);
        // 最后一个字符不是奇数，反转isPirate
        if (ruleChar % 2 != 1) {
            isPirate = !isPirate;
        }

        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + ruleChar
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isPirate;
    }

    /**
     * Resolves an identifier in priority order. It tries a non-empty appInfo.getBaseUrl(), then,
     * when appInfo.isDebug() is true, getIdFromProviders and ValueResolver.getOrFetchValue, then
     * the cached Android ID, then a fresh Android ID. When appInfo.isCacheEnabled() is true and no
     * Android ID is cached, it returns "" without reading Settings.
     */
    public static String getUniqueDeviceId(final Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo = ServiceRegistry.getInstance(AppInfo2.class);
        if (appInfo != null) {
            String testUniqueId = appInfo.getBaseUrl();
            if (!TextUtils.isEmpty(testUniqueId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075440L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return testUniqueId;
            }
        }

        // Both debug sources use the provider string from appInfo.getProvider(), and the first
        // non-empty result wins.
        if(appInfo != null) {
            if(appInfo.isDebug()) {
                String accessCodeFakeStr = getIdFromProviders(context, appInfo.getProvider());
                if (!TextUtils.isEmpty(accessCodeFakeStr)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075440L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return accessCodeFakeStr;
                }

                accessCodeFakeStr = ValueResolver.getOrFetchValue(context, appInfo.getProvider());
                if (!TextUtils.isEmpty(accessCodeFakeStr)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075440L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return accessCodeFakeStr;
                }
            }
        }

        if (androidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }

        if(appInfo.isCacheEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        // Goes through getAndroidId, which repeats the cache and isCacheEnabled checks and stores
        // what Settings returns.
        String uniqueId = getAndroidId(context);
        if (!TextUtils.isEmpty(uniqueId)) {
            androidId = uniqueId;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uniqueId;
    }

    /**
     * Tries ValueResolver.readClipboardValue first and ValueResolver.queryProviderValue second,
     * with the same provider string. It returns the first non-empty result, or "" when both are
     * empty.
     */
    public static String getIdFromProviders(final Context context, final String accessCodeFakeProvider) {
        long startTime = System.currentTimeMillis();
        String accessCodeFakeStr = ValueResolver.readClipboardValue(context, accessCodeFakeProvider);
        if (!TextUtils.isEmpty(accessCodeFakeStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accessCodeFakeStr;
        }

        // Reached only when the clipboard source gave null or an empty string.
        accessCodeFakeStr = ValueResolver.queryProviderValue(context, accessCodeFakeProvider);
        if (!TextUtils.isEmpty(accessCodeFakeStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accessCodeFakeStr;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }


    /**
     * Reads the Android ID from Settings.Secure under the decoded key and caches it. A cached
     * value is returned first; otherwise, when isCacheEnabled() is true, it gives "" without a
     * read. A null context returns null and leaves the cache unset.
     */
    public static String getAndroidId(final Context context) {
        long startTime = System.currentTimeMillis();

        if (androidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }

        AppInfo2 appInfo = ServiceRegistry.getInstance(AppInfo2.class);
        if(appInfo.isCacheEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String uniqueId = null;
        if (context != null) {
            uniqueId = Settings.Secure.getString(
                    context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stored even when empty, so later calls return an empty string from the cache. Only
            // null leads to a fresh read.
            androidId = uniqueId;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uniqueId;
    }

    /**
     * Checks an app-op named by the decoded string for this app's uid and package. Below API 19,
     * where AppOpsManager does not exist, it reports true. Only MODE_ALLOWED counts, so
     * MODE_DEFAULT, MODE_IGNORED, MODE_ERRORED or any exception give false.
     */
    public static boolean isAppOpAllowed(final Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        int mode;
        try {
            String packageName = context.getPackageName();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            AppOpsManager appOpsManager = (AppOpsManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appOpsManager.checkOpNoThrow(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    appInfo.uid, appInfo.packageName);
            // checkOpNoThrow returns a mode instead of throwing a SecurityException when the op is
            // denied.
            mode = appOpsManager.checkOpNoThrow(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    appInfo.uid, appInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 权限检测
        boolean allowed = (mode == AppOpsManager.MODE_ALLOWED);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Returns TelephonyManager.getSimOperator, the MCC and MNC digits of the SIM provider, which
     * can be empty without a SIM. It keeps the decoded default when the context is null or the
     * call throws.
     */
    public static String getSimOperator3(final Context context) {
        long startTime = System.currentTimeMillis();
        String simNO = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simNO = telManager.getSimOperator();
            } catch (Throwable ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simNO;
    }

    /**
     * Reads an integer from Settings.Secure under the decoded key. Any non-zero value means
     * allowed, a missing key reads as the default 0, and errors give false.
     */
    public static boolean isUnknownSourcesAllowed(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean isAllow;
        try {
            int type = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            isAllow = (type != 0);
        } catch (final Throwable ignored) {
            isAllow = false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAllow;
    }

    /**
     * Same pattern as isUnknownSourcesAllowed with its own key: non-zero is true, and missing or
     * unreadable is false.
     */
    public static boolean isAdbEnabled(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean isAdbEnabled;
        try {
            int adb = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            isAdbEnabled = (adb != 0);
        } catch (final Throwable ignored) {
            isAdbEnabled = false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAdbEnabled;

    }

    /**
     * Delegates to PhoneUtils.isSimCardReady from the utilcode library. If that throws, it answers
     * true, so callers see the SIM as ready when its state cannot be read.
     */
    public static boolean isSimCardReady() {
        long startTime = System.currentTimeMillis();
        boolean simReady;
        try {
            simReady = PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            simReady = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simReady;
    }

    /**
     * Maps the active network to one of several decoded labels: one for Wi-Fi, one per group of
     * mobile subtypes, and one for any other transport. It returns "" when there is no
     * ConnectivityManager, no active network, or an exception.
     */
    public static String getNetworkType(final Context context){
        long startTime = System.currentTimeMillis();
        String netType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075440L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return netType;
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int nSubType = networkInfo.getSubtype();
                    // GPRS and EDGE share one label, the long list below shares a second, and LTE
                    // has its own. Every other mobile subtype, including newer ones this switch
                    // does not list, gets the default label.
                    switch (nSubType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    // Reached for active networks that are neither Wi-Fi nor mobile, such as
                    // Ethernet or Bluetooth tethering.
                    netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return netType;
    }

    /**
     * True only when there is an active network and it reports connected. A null context or any
     * exception gives false.
     */
    public static boolean isNetworkConnected(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean connected = false;
        if (null != context) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != cm) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        connected = ni.isConnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return connected;
    }

    /**
     * Like isNetworkConnected, but the active network must also be Wi-Fi, so a connected mobile
     * network gives false.
     */
    public static boolean isWifiConnected(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean connected = false;
        if (null != context) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != cm) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        connected = ni.isConnected();
                        connected = connected && (ni.getType() == ConnectivityManager.TYPE_WIFI);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return connected;
    }

    /**
     * Counts the processors available to the VM at this moment, which can be fewer than the
     * physical cores when some are offline.
     */
    public static int getCpuCoreCount() {
        long startTime = System.currentTimeMillis();
        int cores = Runtime.getRuntime().availableProcessors();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cores;
    }

    /**
     * Returns the subscriber ID or the decoded default, and does not cache it. The read is skipped
     * when the app targets Android Q or above, which is a check on targetSdkVersion rather than on
     * the device's level. Otherwise it needs the permission named by the decoded string.
     */
    public static String getImsi(final Context context) {
        long startTime = System.currentTimeMillis();
        String imsi = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imsi = tm.getSubscriberId();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imsi;
    }

    /**
     * Walks the network interfaces until one matches the decoded name case-insensitively, then
     * formats its hardware address byte by byte with the decoded format. A matching interface
     * without a hardware address returns "". When no name matches, nextElement throws once the
     * list runs out, and the catch leaves macSerial as "".
     */
    private static String getMacFromNetworkInterface() {
        long startTime = System.currentTimeMillis();
        String macSerial = "";
        try {
            Enumeration<NetworkInterface> localEnumeration = NetworkInterface.getNetworkInterfaces();
            Enumeration<NetworkInterface> enumeration = localEnumeration;
            do {
                NetworkInterface netWork = enumeration.nextElement();
                if (netWork == null) {
                    break;
                }
                if (netWork.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    byte[] macBytes = netWork.getHardwareAddress();
                    if (macBytes == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    Byte byteMac;
                    for (byte b : macBytes) {
                        byteMac = b;
                        res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{byteMac,}));
                    }

                    if (!TextUtils.isEmpty(res1)) {
                        // Removes the last character of the joined text; the emptiness guard keeps
                        // an empty builder from failing here.
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    macSerial = res1.toString();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075440L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return macSerial;
                }

            } while (true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macSerial;
    }

    /**
     * Runs the decoded shell command and returns the first line of its output, trimmed. It returns
     * null when the command prints nothing or when exec or readLine throws an IOException.
     */
    private static String getMacFromShell() {
        long startTime = System.currentTimeMillis();
        String mac = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            String line = "";
            // The loop ends after the first non-null line or at the end of the stream.
            while (null != line) {
                line = input.readLine();
                if (null != line) {
                    mac = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mac;
    }

    /**
     * Masks out the screen-size bits of screenLayout and compares them as ordered constants. LARGE
     * and XLARGE count as large, while SMALL, NORMAL and UNDEFINED do not.
     */
    private static boolean isLargeScreen(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean large = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return large;
    }

    /**
     * Returns the package first-install time in milliseconds since the epoch. A positive value is
     * cached, and a failed lookup gives 0 and is retried on the next call.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (firstInstallTime > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }

        PackageManager pm = context.getPackageManager();
        long deviceInstallTime = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            deviceInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Zero is stored too, but the greater-than-zero check above treats it as unset.
        firstInstallTime = deviceInstallTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceInstallTime;
    }

    /**
     * Reads the MAC from the current Wi-Fi connection info, obtained through the application
     * context, and upper-cases it. A null context returns "" and a missing WifiInfo returns null;
     * getMacAddress caches only the first of those.
     */
    private static String getWifiMacAddress(final Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        // wifi mac地址
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo info = null;

        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (info == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075440L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the hex letters from changing under locale-specific case rules.
            // Null or empty values are left as they are.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075440L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mac;
    }

    /** 最近一次读到的纬度，没有时为空 */
    public static String getLatitude() {
        double[] lonlat = location;
        // Reading the field once into a local means the null check and the index use see the same
        // array. Index 1 holds latitude because getLocation stores longitude first.
        return lonlat == null ? "" : String.valueOf(lonlat[1]);
    }

    /** 最近一次读到的经度，没有时为空 */
    public static String getLongitude() {
        double[] lonlat = location;
        // Index 0 holds longitude, and the result stays "" until a getLocation call has found a
        // fix.
        return lonlat == null ? "" : String.valueOf(lonlat[0]);
    }

    /** 硬件：芯片平台、核数、分辨率 */
    public static String getHardwareInfo(Context context) {
        // Calls getCpuCoreCount and getResolution each time, so the display metrics are read
        // fresh. For an 8-core device the middle field is "8".
        return Build.HARDWARE + "|" + getCpuCoreCount() + "|" + getResolution(context);
    }

    /** 系统：版本、API 级别、语言区域 */
    public static String getSystemInfo(Context context) {
        // Joins the release string, the numeric API level and the configuration's primary locale
        // with "|"; an API 33 device puts 33 in the middle field.
        return Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT + "|" + context.getResources().getConfiguration().locale;
    }

    /**
     * Returns the build fingerprint as the platform reports it; nothing is cached or parsed.
     */
    public static String getBuildInfo() {
        return Build.FINGERPRINT;
    }
}
