/*
 * Static entry point that passes the cipher text and key to one shared ByteDecoder.
 */
package unnamed;

public final class StringDecoder {
    private static final ByteDecoder decoder = new ByteDecoder();


    public static String decode(byte[] cipherText, byte[] key) {
        return decoder.decode(cipherText, key);
    }
}
