package unnamed;

/** AES-128-CBC over AesCrypto with the app's own key and IV (hidden like the code's other strings). */
public class AES128CBC {

    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String IV = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String encrypt(String text) throws Exception {
        return AesCrypto.encrypt(text, KEY, IV);
    }
}
