/*
 * Holds application-wide constants: decoded app identifiers and a key, a fixed version code of
 * 30014, and a debug flag set to false.
 */
package unnamed;

/**
 * Application-wide setting parameter definition
 */
public final class AppConfig {

    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SDK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30014;

    public static final boolean DEBUG = false;

}
