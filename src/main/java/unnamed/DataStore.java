/*
 * Declares a store of string keys with an enabled state, key checks and match counting, removal,
 * bulk saving, clearing and token retrieval, plus four shared key names.
 */
package unnamed;

import java.util.Set;

public interface DataStore {
    /**
     * These names are computed by StringDecoder when the interface is initialized, so they are not
     * compile-time constants and cannot be switch case labels.
     */
    String KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_TOKEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_SECRET = StringDecoder.decode(new byte[]{},
            new byte[]{});

    boolean isActive();

    boolean containsKey(String key);

    int countMatches(Set<String> validKeys);

    void removeKey(String key);

    void saveKeys(Set<String> keys);

    void setEnabled(boolean enabled);

    void clearAll();

    String getToken();
}
