/*
 * App-wide constants: the string values are decoded once at class initialisation, and DEBUG is a
 * compile-time false.
 */
package unnamed;

public final class Constants3 {
    public static final String SERVER_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
    public static final String API_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 5010100;
}
