/*
 * Reads the app's channel from the installed APK. Each public method finds the APK path from the
 * ApplicationInfo source directory and passes the file to ChannelConfigReader, either for one
 * ChannelInfo or for a map of key/value entries. Every lookup opens the APK again, and no result
 * is cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelUtil {

    private ApkChannelUtil() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOrDefault(context, null);
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        String apkPath = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            apkPath = appInfo.sourceDir;
        } catch (Throwable ignored) {
        }
        return apkPath;
    }

    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        // The result is null in two cases: the channel map can't be read, or the key is not in the
        // map.
        Map<String, String> channelMap = getChannelMap(context);
        if (channelMap == null) {
            return null;
        }
        return channelMap.get(key);
    }

    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        // A null or empty path returns null before any File is built, so the reader is never given
        // an empty path.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File apkFile = new File(apkPath);
        return ChannelConfigReader.readChannelInfo(apkFile);
    }

    @Nullable
    public static Map<String, String> getChannelMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File apkFile = new File(apkPath);
        return ChannelConfigReader.readChannelMap(apkFile);
    }


    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        // Falls back to defaultValue only when no ChannelInfo is found. If a ChannelInfo exists
        // but its value is null, the method still returns null rather than the default.
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getValue();
    }

}
