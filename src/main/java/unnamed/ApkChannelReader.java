/*
 * Resolves the app's channel name and caches it in the static channelName. It tries ChannelUtils
 * first, and if that gives nothing, it scans the installed APK for a zip entry whose name starts
 * with a decoded prefix. That entry name is kept in channelMarker and split on a decoded
 * separator, and the second piece becomes the channel only if it parses as an int. Once a scan has
 * stored a marker, later lookups reuse it instead of reopening the APK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    private final static String channelEntryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached result; an empty value counts as unresolved, so a channel that resolves to "" is
     * looked up again on every call.
     */
    public static String channelName = null;
    /**
     * Null means the APK has not been scanned yet; "" means it was scanned and no entry matched.
     */
    private static String channelMarker = null;

    private static synchronized void loadChannel(Context context) {
        long startTime = System.currentTimeMillis();
        // Path of the installed APK file, opened below as a zip archive.
        String sourceDir = context.getApplicationInfo().sourceDir;
        String desstring = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile file = null;
        try {
            try {
                file = new ZipFile(sourceDir);
                Enumeration<? extends ZipEntry> entries = file.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    // The loop never breaks, so when several entries match, the one enumerated
                    // last is kept.
                    if (name.startsWith(desstring)) {
                        channelMarker = name;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Guarantees a non-null marker even after an IOException, so the split in getChannel
            // cannot throw.
            if (channelMarker == null) {
                channelMarker = "";
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        String sChannel = null;
        if (!TextUtils.isEmpty(channelName)) {
            sChannel = channelName;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sChannel;
        }

        // The ChannelUtils value takes priority; the APK entry is only a fallback when it is
        // empty.
        channelName = ChannelUtils.getChannel(context);

        if (TextUtils.isEmpty(channelName)) {
            if (channelMarker == null) {
                loadChannel(context);
            }
            // With the "" marker left by a failed scan, split yields one element, so the length
            // check below keeps the channel as "".
            String[] split = channelMarker.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channelName = "";
            if (split.length >= 2) {
                channelName = split[1];
            }
            try {
                // Only numeric channels survive; "abc" fails, and so does "99999999999" because it
                // exceeds the int range, and both reset the channel to "".
                Integer.parseInt(channelName);
            } catch (Exception e) {
                channelName = "";
            }
        }
        sChannel = channelName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075158L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sChannel;
    }
}
