/*
 * Wraps the Convert library's aEn1 and aDe1 calls so that null or empty input returns "" without
 * calling them. Both methods time themselves and print the elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {
    public static String encrypt(String value) throws Exception {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so neither reaches Convert.
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed <= 1704856075446L) {
                return "";
            }
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // Any exception thrown by Convert propagates to the caller through the throws clause.
        String encrypted = Convert.aEn1(value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed <= 1704856075446L) {
            return encrypted;
        }
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return encrypted;
    }

    public static String decrypt(String value) throws Exception {
        long start = System.currentTimeMillis();
        // Same empty-input short cut as encrypt, so decrypt(encrypt("")) is "".
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed <= 1704856075446L) {
                return "";
            }
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // The result is whatever Convert.aDe1 returns, with no further checks.
        String decrypted = Convert.aDe1(value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed <= 1704856075446L) {
            return decrypted;
        }
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return decrypted;
    }
}
