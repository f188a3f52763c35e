/*
 * Holds app-wide constants: a debug flag fixed to false and two keys, each decoded once when the
 * class is initialised.
 */
package unnamed;

public final class AppConstants6 {
    public static final boolean DEBUG = false;
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}
            , new byte[]{});
}
