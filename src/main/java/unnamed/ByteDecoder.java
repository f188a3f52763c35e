package unnamed;

/**
 * The decoder behind {@link StringDecoder}. The hidden strings stay hidden: no key is known here,
 * so every call answers the empty string.
 */
final class ByteDecoder {
    String decode(byte[] cipherText, byte[] key) {
        return "";
    }
}
