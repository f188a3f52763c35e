package unnamed;

/**
 * Holder for flags and configuration values used across the codebase.
 */
public final class AppConstants4 {

    public static final String CONFIG_STRING_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_STRING_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_STRING_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 1000200;
}
