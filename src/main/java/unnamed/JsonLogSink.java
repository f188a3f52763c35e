/*
 * Interface for sinks that receive named events with JSON payloads and can be flushed.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonLogSink {

    void logEvent(String eventName, JSONObject logData);

    void flush();
}
