/*
 * Encrypts and decrypts strings with a symmetric cipher whose key algorithm and transformation
 * names come from StringDecoder, and carries the ciphertext as Base64 text. Both directions first
 * run the key and IV through padKey, which forces each to exactly 16 characters. The same key and
 * iv strings therefore give the same key and IV bytes on both sides, so decrypt can reverse
 * encrypt.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * Encrypts the UTF-8 bytes of str and Base64-encodes the result with NO_WRAP, so the output is
     * a single line; the key and IV are the raw bytes of their padded strings.
     */
    public static String encrypt(String str, String key, String iv) throws Exception {
        String strIv = padKey(iv);
        String resultKey = padKey(key);
        byte[] raw = resultKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(strIv.getBytes()));
        byte[] enCodeBytes = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        String result = new String(Base64.encode(enCodeBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
        result = result.trim();
        return result;
    }

    public static String decrypt(String str, String key, String iv) throws Exception {
        String strIv = padKey(iv);
        String resultKey = padKey(key);
        byte[] raw = resultKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(strIv.getBytes()));
        // Base64.DEFAULT decoding accepts input with or without line breaks, so text produced by
        // encrypt decodes here directly.
        byte[] enCodeBytes = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
        String result = new String(enCodeBytes, StandardCharsets.UTF_8);
        return result;
    }

    // Pads a short value at the front or truncates a long one to 16 characters
    private static String padKey(String str) {
        // A negative value means str is shorter than 16 characters. For example, length 10 gives
        // -6, so six copies of the decoded filler are placed in front of str. A null str throws
        // NullPointerException here.
        int paddingLength = str.length() - 16;
        if (paddingLength < 0) {
            StringBuilder builder = new StringBuilder("");
            for (int i = 0; i < -paddingLength; i++) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(str);
            return builder.toString();
        }
        // Longer values keep only their first 16 characters; a value of exactly 16 characters
        // passes through unchanged.
        if (paddingLength > 0) {
            str = str.substring(0, 16);
        }
        return str;
    }
}
