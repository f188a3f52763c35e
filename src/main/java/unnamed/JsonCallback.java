/*
 * Callback through which a received JSONObject is handed to its consumer.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(JSONObject json);
}
