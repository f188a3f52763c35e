package unnamed;

import android.content.Context;

/** The channel the app was packed for (DeviceInfo keeps it); "" where none is set. */
public final class ChannelResolver {

    private ChannelResolver() {
    }

    public static String getChannel(Context context) {
        return DeviceInfo.getChannel(context);
    }

    public static String resolve(Context context) {
        return getChannel(context);
    }

    public static String resolveChannel(Context context) {
        return getChannel(context);
    }
}
