/*
 * Holds shared constants: version code 30002, a false debug flag, and three configuration key
 * strings built once at class load through StringDecoder.
 */
package unnamed;

// 常量定义类
public final class AdConstants4 {

    public static final int VERSION_CODE = 30002;
    public static final boolean DEBUG = false;

    public static final String CONFIG_KEY_PRIMARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
