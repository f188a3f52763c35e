/*
 * A JSONObject with chainable puts: putInt and putParams store the value through JSONObject.put
 * and return this object for the next call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数（JSON 对象）
 */
public class JsonParams extends JSONObject {

    public JsonParams putInt(String key, int value) throws JSONException {
        put(key, value);
        return this;
    }

    public JsonParams putParams(String key, JsonParams value) throws JSONException {
        put(key, value);
        return this;
    }
}
