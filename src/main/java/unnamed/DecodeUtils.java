/*
 * Decodes a string by delegating to StringCodec.decode and returning its result unchanged.
 */
package unnamed;

public class DecodeUtils {
    public static String decode(String content) {
        long start = System.currentTimeMillis();
        String decoded = StringCodec.decode(content);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074675L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }
}
