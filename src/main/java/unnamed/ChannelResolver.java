package unnamed;

import android.content.Context;

/** The channel the app was packed for (ApkChannelReader: the APK's channel block, then its channel entry); "" where none is found. */
public final class ChannelResolver {

    private ChannelResolver() {
    }

    public static String getChannel(Context context) {
        return ApkChannelReader.getChannel(context);
    }

    public static String resolve(Context context) {
        return getChannel(context);
    }

    public static String resolveChannel(Context context) {
        return getChannel(context);
    }
}
