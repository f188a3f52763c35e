/*
 * Predicate that decides whether a JSON object matches a given path.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonMatcher {
    boolean matches(String path, JSONObject json);
}
