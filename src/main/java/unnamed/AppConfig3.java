/*
 * Holds app-wide constants: a numeric version code, a debug switch fixed at false, and three
 * strings produced by StringDecoder when the class is initialized.
 */
package unnamed;

public final class AppConfig3 {

    public static final int VERSION_CODE = 30002;

    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static final boolean DEBUG_MODE = false;

    public static final String CONFIG_PARAM = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    public static final String CONFIG_OPTION = StringDecoder.decode(new byte[]{}
            , new byte[]{});
}
