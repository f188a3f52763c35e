package unnamed;

/** The byte transform behind {@link Base64Cipher}: each byte shifted by the key, and back. */
public final class ByteCipher {
    private static final int KEY = 1;

    private ByteCipher() {
    }

    public static byte[] transform(byte[] data, int key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] + key);
        }
        return out;
    }

    public static byte[] inverse(byte[] data) {
        return transform(data, -KEY);
    }
}
