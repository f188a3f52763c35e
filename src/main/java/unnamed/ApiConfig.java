/*
 * Exposes one interface constant, apiKey, set once from StringDecoder.decode on two byte arrays.
 */
package unnamed;

public interface ApiConfig {

    String apiKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
