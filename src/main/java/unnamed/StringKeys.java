/*
 * Exposes one string constant, KEY, decoded once when the nested Key interface is initialised.
 */
package unnamed;

public interface StringKeys {
    interface Key {
        String KEY = StringDecoder.decode(new byte[]{}
                , new byte[]{});
    }
}
