/*
 * Base class whose toJson hands JsonSerializer.toJson the instance and its runtime class, not
 * JsonModel itself.
 */
package unnamed;

import org.json.JSONObject;

public class JsonModel {

    public JSONObject toJson() {
        return JsonSerializer.toJson(this, this.getClass());
    }
}
