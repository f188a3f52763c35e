/*
 * Holds fixed app-wide values: a debug flag, a numeric version code and three strings that
 * StringDecoder builds from byte arrays when the class loads.
 */
package unnamed;

/**
 * App global constants.
 */
final public class AppConstants3 {

    public static final boolean DEBUG_MODE = false;

    public static final int VERSION_CODE = 30014;

    public static final String SERVER_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

}
