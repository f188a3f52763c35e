/*
 * Looks up channel data stored inside the installed APK. Every lookup starts from the APK path
 * taken from the context's ApplicationInfo.sourceDir. It wraps that path in a File and passes it
 * to ChannelConfigReader, which returns either a ChannelInfo object or a key-value map. getChannel
 * goes through getChannelOrDefault and then getChannelInfo, while getChannelValue goes through
 * getChannelMap. The class keeps no state and caches nothing, so every call repeats the path
 * lookup and the reader call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 渠道信息工具类
 */
public final class ChannelUtils {

    /**
     * Private so the class is reached only through its static methods.
     */
    private ChannelUtils() {
    }

    /**
     * 获取当前渠道
     *
     * @param context 上下文数据
     * @return 当前渠道的字符串
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Passing null as the default makes this return null when no ChannelInfo can be read from
        // the APK.
        String channel = getChannelOrDefault(context, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * 获取渠道信息配置文件路径
     *
     * @param context 上下文数据
     * @return APK文件路径，异常时可能会返回null
     */
    @Nullable
    private static String getApkSourcePath(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourcePath = null;
        // Any Throwable from getApplicationInfo is swallowed, and a null ApplicationInfo is
        // handled too; both leave sourcePath null, which callers treat like an empty path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            sourcePath = applicationInfo == null ? null : applicationInfo.sourceDir;
        } catch (Throwable ignored) {
            // ignored
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourcePath;
    }

    /**
     * 获取指定key的渠道信息
     *
     * @param context 上下文数据
     * @param key     指定Key
     * @return 对应key的值，未找到时返回null
     */
    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull final String key) {
        long startTime = System.currentTimeMillis();
        Map<String, String> map = getChannelMap(context);
        // A null map, for example when the APK path could not be found, returns null here instead
        // of calling get on it.
        if (map == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856076568L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An absent key also yields null from get, so callers cannot tell a missing key from a
        // lookup that failed earlier.
        String value = map.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 获取渠道信息配置，如果有则返回渠道配置。
     *
     * @param context 上下文数据
     * @return 渠道配置信息数据，异常情况下会返回null
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourcePath = getApkSourcePath(context);
        // TextUtils.isEmpty is true for both null and "", so a failed path lookup returns null
        // before any File is built.
        if (TextUtils.isEmpty(sourcePath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856076568L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final File file = new File(sourcePath);
        // The reader receives the installed APK file itself; how the channel data is found inside
        // it is left to ChannelConfigReader.
        ChannelInfo info = ChannelConfigReader.readChannelInfo(file);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * 获取渠道配置数据。如果有则返回渠道配置数据。
     *
     * @param context 上下文数据
     * @return 渠道配置的Map数据，异常情况下可能返回null
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourcePath = getApkSourcePath(context);
        // Same guard as getChannelInfo: an empty or null APK path returns null without invoking
        // the reader.
        if (TextUtils.isEmpty(sourcePath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856076568L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final File file = new File(sourcePath);
        Map<String, String> map = ChannelConfigReader.readChannelMap(file);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076568L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 获取当前渠道，如果未找到渠道配置，则返回默认渠道。
     *
     * @param context        上下文数据
     * @param defaultChannel 默认渠道
     * @return 当前渠道
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long startTime = System.currentTimeMillis();
        ChannelInfo info = getChannelInfo(context);
        // Only a null ChannelInfo falls back to defaultChannel. A non-null one returns its channel
        // unchanged, even if that is null or empty, and the default is not applied.
        if (info == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856076567L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }
        String channel = info.getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856076567L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }
}
