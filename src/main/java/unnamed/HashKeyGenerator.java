/*
 * Implements StringGenerator by returning the decimal text of the key's String.hashCode, so
 * different keys can give the same result and a null key throws.
 */
package unnamed;

public class HashKeyGenerator implements StringGenerator {

    @Override
    public String generate(String key) {
        return String.valueOf(key.hashCode());
    }

}
