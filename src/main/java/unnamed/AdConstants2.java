/*
 * Holds shared constants: a debug flag set to false, an integer version code, and three text
 * values, each produced by StringDecoder.decode.
 */
package unnamed;

/**
 * 公共常量
 */
public final class AdConstants2 {

    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5_010_010;
    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
