/*
 * Holds two string constants, each decoded once when the class is initialized.
 */
package unnamed;

public class ApiConstants {
    public static final String PRIMARY_VALUE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SECONDARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
