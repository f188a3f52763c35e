/*
 * Holds two decoded text constants and a compile-time debug flag set to false.
 */
package unnamed;

public final class AppConstants9 {

    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{},new byte[]{});

    // DEBUG
    public static final boolean DEBUG = false;

    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{},new byte[]{});
}
