/*
 * Contract for sending a named event with JSON data, given a Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface EventReporter3 {

	public void reportEvent(Context context, String eventName, JSONObject data);

}
