/*
 * Holds shared constants: three tokens decoded once at class load, a version code, and a debug
 * flag set to false.
 */
package unnamed;

/**
 * 定义常用的常量
 */
public final class AppConstants {

    public static final String PRIMARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30014;

    public static final boolean DEBUG = false;
}
