/*
 * Holds fixed build constants: debug off, an integer version code, and an app id, base URL and
 * version name, each decoded by StringDecoder once when the class is first loaded.
 */
package unnamed;

public final class BuildConfig5 {
    public static final boolean DEBUG = false;
    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BASE_URL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String VERSION_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int VERSION_CODE = 3010103;
}
