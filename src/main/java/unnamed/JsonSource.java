/*
 * Declares one method for objects that render themselves as an org.json JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject toJson();
}
