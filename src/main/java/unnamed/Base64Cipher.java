/*
 * Converts text to and from a Base64 string. encodeText turns a string into bytes, passes them
 * through encrypt (ByteCipher.transform with mode 1) and Base64-encodes the result. decodeText
 * runs the same steps in reverse through decrypt (ByteCipher.inverse). Each method times its own
 * body with System.currentTimeMillis and prints the elapsed milliseconds, with a decoded string,
 * when that time exceeds a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Cipher
{

    /**
     * base64解码（通过Base64解码）
     */
    public static String decodeText(String str)
    {
        long currentTimeMillis = System.currentTimeMillis();
        try
        {
            // Base64.DEFAULT accepts input containing line breaks; malformed Base64 throws
            // IllegalArgumentException, which the catch below does not handle.
            byte[] bytes = Base64.decode(str,Base64.DEFAULT);
            byte[] deserializeBytes = decrypt(bytes);
            // The charset name comes from StringDecoder.decode; an unknown name throws
            // UnsupportedEncodingException, and the method then returns null.
            String res = new String(deserializeBytes, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return res;
        }catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }finally {
            // The finally block runs the timing check on both the return path and the exception
            // path.
            final long timeMillis = System.currentTimeMillis();
            final long l = timeMillis - currentTimeMillis;
            if (l > 1704856074862L) {
                System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }


    public static byte[] encrypt(byte[] data) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] serializeBytes = ByteCipher.transform(data, 1);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856074862L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return serializeBytes;
    }


    /**
     * base64加密(通过Base64加密)
     */
    public static String encodeText(String str)
    {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The same charset name is used here as in decodeText, so text should survive a round
            // trip through both methods.
            byte[] getBytes = str.getBytes(StringDecoder.decode(new byte[] {}, new byte[] {}));//转字节数组
            byte[] serializeByte = encrypt(getBytes);
            // Base64.DEFAULT wraps output lines at 76 characters and ends with a newline, so
            // callers comparing or embedding the result must allow for them.
            String encode = Base64.encodeToString(serializeByte,Base64.DEFAULT);
            return encode;
        }catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }finally {
            final long timeMillis = System.currentTimeMillis();
            final long l = timeMillis - currentTimeMillis;
            if (l > 1704856074862L) {
                System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }


    public static void main(String[] args) {
        long currentTimeMillis = System.currentTimeMillis();
        // Prints the result of decoding a string taken from StringDecoder; this prints null if the
        // charset lookup fails.
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        System.out.println(decodeText(str));
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856074862L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }


    public static byte[] decrypt(byte[] data) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] deserializeBytes = ByteCipher.inverse(data);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856074862L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return deserializeBytes;
    }
}
