package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syvetor.basis.statistics.AutoSensorsField;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a bean into a JSON object by its fields (named by @AutoSensorsField where a field has one). */
public final class JsonSerializer {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(f -> {
        AutoSensorsField name = f.getAnnotation(AutoSensorsField.class);
        return name != null ? name.value() : f.getName();
    }).create();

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
