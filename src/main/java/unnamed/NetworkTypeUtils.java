/*
 * Turns the device's current connection type, as reported by blankj NetworkUtils, into a label
 * string. Each call queries the type again, and a switch picks one label for each case: WiFi, 4G,
 * 3G, 2G, Ethernet, unknown, no network, plus a default for any other type.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeUtils {

    /**
     * Every path returns a label from StringDecoder.decode; nothing is cached, so repeated calls
     * reflect connection changes.
     */
    public static String getNetworkTypeName(Context context) {
        long startTime = System.currentTimeMillis();
        // The enum constants appear unqualified in the case labels, as Java requires when
        // switching on an enum.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            case NETWORK_4G: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})

                    );
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case NETWORK_3G: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case NETWORK_2G: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case NETWORK_ETHERNET: {
                String duration1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return duration1;
            }
            // Unknown is handled apart from NETWORK_NO and from the default branch, each with its
            // own decoded label.
            case NETWORK_UNKNOWN: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Offline devices still get a label from this branch instead of reaching the default.
            case NETWORK_NO: {
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Reached by any NetworkType constant not listed above, so a type added to the enum
            // still returns a label.
            default: {
                String duration1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long duration = System.currentTimeMillis() - startTime;
                if ((duration > 1704856075278L)) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return duration1;
            }
        }
    }
}
