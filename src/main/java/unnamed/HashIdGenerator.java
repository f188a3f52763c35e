/*
 * Turns a seed string into an identifier by hashing its bytes with MessageDigest and writing the
 * digest as a base-36 number.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashIdGenerator implements StringGenerator {

    private static final String algorithm = "";
    private static final int RADIX = 36;

    @Override
    public String generate(String seed) {
        byte[] digestBytes = digest(seed.getBytes());
        // BigInteger reads the bytes as signed two's complement, so a digest whose first byte has
        // its high bit set is negative, and abs() keeps a '-' out of the result.
        BigInteger bigInt = new BigInteger(digestBytes);
        bigInt = bigInt.abs();
        return bigInt.toString(RADIX);
    }

    private byte[] digest(byte[] input) {
        try {
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            msgDigest.update(input);
            byte[] digestBytes = msgDigest.digest();
            return digestBytes;
        } catch (NoSuchAlgorithmException e) {
            DebugLog2.logException(e);
        }
        return null;
    }

}
