/*
 * Turns a null string into "" and returns any other value unchanged, printing the elapsed time
 * only past a fixed threshold.
 */
package unnamed;

public class NullSafeStrings {
    public static String nullToEmpty(String value) {
        long start = System.currentTimeMillis();
        if (value == null) {
            value = "";
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
