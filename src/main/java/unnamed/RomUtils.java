/*
 * Answers static questions about the device and its ROM for the rest of the program. The static
 * initializer resolves romName and romVersion once. On API levels below 26 it first loads a
 * properties file from the system root directory. Each key is then looked up there and, when
 * absent, through a reflectively obtained static method taking a String, and the result is
 * lowercased. The ROM-type, version and legacy checks compare against these two fields, while the
 * brand, model, board and manufacturer checks read Build directly; the permission and screen
 * helpers take a Context, and the screen answer is cached after its first computation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomUtils {
    private static final String romPropKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String romPropKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String romPropKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * romVersion and Build.MODEL are lowercased before these keywords are searched for, so a
     * keyword containing an uppercase letter can never match.
     */
    private static final String versionKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelKeyword2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String brandKeyword2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] boardList = new String[]{};
    /**
     * These two fields form a one-time cache for isLargeScreenCached: screenCacheSet records
     * whether screenLargeCached has been computed yet.
     */
    private static boolean screenCacheSet = false;
    private static boolean screenLargeCached = false;
    /**
     * Computed once at class load from Build.BRAND, so every brand check shares the same
     * lowercased string.
     */
    private static final String brandLower = Build.BRAND.toLowerCase();

    /**
     * Both are filled in lowercase by the static initializer, or stay null when the reflective
     * lookup fails.
     */
    private static String romName;
    private static String romVersion;

    static {
        Properties props = new Properties();
        // From API 26 on, the file is not read, props stays empty, and every key falls through to
        // the reflective lookup.
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                props.load(fis);
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs on both success and failure so that the stream is released even when load
                // throws; fis is still null here if the constructor threw.
                TextUtils2.closeQuietly(fis);
            }
        }
        try {
            // If the class or method cannot be found, the catch leaves romName and romVersion
            // null, which makes every ROM-type check and hasRomName return false.
            Class<?> spClz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getMethod = spClz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);

            romName = getSystemProperty(props, getMethod, StringDecoder.decode(new byte[]{}, new byte[]{}));
            romVersion = getSystemProperty(props, getMethod, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isFirstRomType() {
        // String.equals with a null argument returns false, so this and the other ROM-type checks
        // are false whenever romName was not resolved.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }


    public static boolean isSecondRomType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }


    @Nullable
    private static String getSystemProperty(Properties props, Method getMethod, String propKey) {
        // A value loaded from the file takes precedence over the reflective one for the same key.
        String value = props.getProperty(propKey);
        if (value == null) {
            try {
                // invoke with a null receiver calls the method as static; any reflective failure
                // is swallowed and the value stays null.
                value = (String) getMethod.invoke(null, propKey);
            } catch (Exception ignored) {
            }
        }
        if (value != null) {
            value = value.toLowerCase();
        }
        return value;
    }

    public static boolean isThirdRomType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isHuaweiFamilyBrand() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @TargetApi(19)
    private static boolean checkOpNoThrow(Context context, int op) {
        // Below API 19 the app-ops query is not attempted and the answer is false.
        if (Build.VERSION.SDK_INT < 19)
            return false;

        AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Finds a method taking (int, int, String) on the manager's runtime class and calls it
            // with the op code, the caller's uid and this package name.
            Method method = manager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
            int result = (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());

            // Only MODE_ALLOWED counts as granted; any other mode the call returns gives false, as
            // does any reflection or invocation exception caught below.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    public static boolean isFourthRomType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    /**
     * Matching ROM whose major version number is below 8
     */
    public static boolean isLegacyRomVersionBelow8() {
        // Starts false, so a null or empty romVersion, no regex match or an empty match all count
        // as not below 8.
        boolean matchRomVersion = false;
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String versionTag = matcher.group();
                if (versionTag != null && !versionTag.equals("")) {
                    String[] versionItems = versionTag.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (versionItems.length >= 1) {
                        // Only the leading item of the first match is compared: a first item of 7
                        // gives true, while 8 or 12 gives false.
                        matchRomVersion = Integer.parseInt(versionItems[0]) < 8;
                    }
                }
            }
        }
        // The version test alone is not enough; the ROM must also pass isLegacyRom.
        return isLegacyRom() && matchRomVersion;
    }

    public static boolean isOppoManufacturer() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isFifthRomType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }


    private static boolean isLargeScreen(Context context) {
        // Keeps only the size bits of screenLayout; both large and xlarge pass, since
        // SCREENLAYOUT_SIZE_XLARGE is greater than SCREENLAYOUT_SIZE_LARGE.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 判断是否开启悬浮窗权限
     */
    public static boolean checkFloatWindowPermission(Context context) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = checkOpNoThrow(context, /*OP_SYSTEM_ALERT_WINDOW*/24);
        } else {
            try {
                // Below KITKAT the answer comes from bit 27 of the application flags: 1 << 27 is
                // 134217728, and the masked value equals it only when that bit is set.
                result = (context.getApplicationInfo().flags & 1 << 27) == 1 << 27;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean romVersionContainsKeyword() {
        // Searches the lowercased romVersion; a null or empty romVersion returns false before
        // contains is reached.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(versionKeyword);
    }

    public static boolean isHuaweiModel() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeyword);
    }

    public static boolean isXiaomiBrand() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isVivoBrand() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isMeizuModel() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeyword2);
    }


    public static boolean isLegacyRom() {
        // With boardList empty, the board loop finds nothing, so the result depends on
        // romVersionContainsKeyword.
        return isBoardInList(boardList) || romVersionContainsKeyword();
    }

    /**
     * Matching ROM whose version is at least 5.2.4 (or cannot be parsed)
     */
    public static boolean isLegacyRomVersionAtLeast524() {
        // Starts true, so a missing version, no regex match, or a tag that does not split into
        // exactly three items all count as at least 5.2.4.
        boolean matchRomVersion = true;
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String versionTag = matcher.group();
                if (versionTag != null && !versionTag.equals("")) {
                    String[] versionItems = versionTag.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (versionItems.length == 3) {
                        int major = Integer.parseInt(versionItems[0]);
                        // Worked cases: items 4, 9, 9 give false; 5, 2, 3 give false; 5, 2, 4 and
                        // 5, 3, 0 give true; 6, 0, 0 keep the default true, because a major above
                        // 5 skips both branches.
                        if (major < 5) {
                            matchRomVersion = false;
                        } else if (major == 5) {
                            int minor = Integer.parseInt(versionItems[1]);
                            matchRomVersion = minor > 2 || (minor == 2 && Integer.parseInt(versionItems[2]) >= 4);
                        }
                    }
                }
            }
        }
        return isLegacyRom() && matchRomVersion;
    }

    public static boolean isLargeScreenCached(Context context) {
        // After the first call the cached answer is returned and the context argument is ignored,
        // so later configuration changes are not reflected.
        if (screenCacheSet) {
            return screenLargeCached;
        } else {
            screenLargeCached = isLargeScreen(context);
            screenCacheSet = true;
            return screenLargeCached;
        }
    }

    private static boolean isBoardInList(String[] boards) {
        // The comparison is exact and case-sensitive, and a null BOARD returns false.
        String board = Build.BOARD;
        if (board == null) {
            return false;
        }

        for (String item : boards) {
            if (board.equals(item)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasRomName() {
        // True only when the static initializer resolved a non-empty romName.
        return !TextUtils.isEmpty(romName);
    }

    public static boolean isHonorBrand() {
        return brandLower.contains(brandKeyword2);
    }
}
