package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The extra fields that events carry, kept as one JSON object in the app's preferences (callers lock it). */
public class SyncStorage {
    private static final String KEY = "extras";
    private final PrefsStore storage = new PrefsStore(AppBootstrap2.getApplication(), "event_extras");

    public JSONObject load() {
        String stored = storage.getString(KEY);
        if (!TextUtils.isEmpty(stored)) {
            try {
                return new JSONObject(stored);
            } catch (JSONException ignored) {
                // a damaged value starts over empty
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject json) {
        storage.putString(KEY, json.toString());
    }
}
