/*
 * Exposes one interface constant, secretKey, set once from StringDecoder.decode on two byte
 * arrays.
 */
package unnamed;

public interface SecretConfig {

    String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
