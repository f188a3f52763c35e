/*
 * Holds two string constants decoded once when the class loads, plus a boolean constant fixed to
 * false.
 */
package unnamed;

public final class AdConstants3 {
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_ENABLED = false;
}
