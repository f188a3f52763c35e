/*
 * Holds two app-wide constants: a decoded configuration key string and the int request code 1008.
 */
package unnamed;

public class AppConstants2 {
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final int REQUEST_CODE = 1008;
}
