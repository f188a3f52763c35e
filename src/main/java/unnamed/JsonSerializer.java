package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a bean into a JSON object by its fields. */
public final class JsonSerializer {
    private static final Gson GSON = new Gson();

    private JsonSerializer() {
    }

    public static JSONObject toJson(Object bean, Class<?> type) {
        try {
            return new JSONObject(GSON.toJson(bean, type));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
