/*
 * Reads a JSON text block that ApkExtraReader extracts from the given file for a fixed integer id
 * and turns it into channel information. The value under the "channel" key becomes the channel
 * name, and the remaining key-value pairs are kept as extras. A missing block or malformed JSON
 * gives null at each step, so callers of readChannelInfo must handle null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelConfigReader {
    public static final String CHANNEL_KEY = "channel";

    private ChannelConfigReader() {
    }

    public static String readFileText(File file) {
        return ApkExtraReader.readExtraString(file, 1903654775);
    }

    public static Map<String, String> readChannelMap(File file) {
        try {
            // A null from the reader means no block was found, and it is passed on as null rather
            // than as an empty map.
            String text = readFileText(file);
            if (text == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(text);
            Iterator<String> iterator = jSONObject.keys();
            Map<String, String> hashMap = new HashMap<>();
            while (iterator.hasNext()) {
                String obj = iterator.next().toString();
                // Each value is read with getString; a JSONException here drops the whole partial
                // map, and the method returns null.
                hashMap.put(obj, jSONObject.getString(obj));
            }
            return hashMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ChannelInfo readChannelInfo(File file) {
        Map<String, String> readChannelMap = readChannelMap(file);
        if (readChannelMap == null) {
            return null;
        }
        // The channel entry is read and then removed, so the map given to ChannelInfo holds only
        // the other keys. If the JSON has no "channel" key, the channel name is null and the map
        // is unchanged.
        String remove = readChannelMap.get("channel");
        readChannelMap.remove("channel");
        return new ChannelInfo(remove, readChannelMap);
    }
}
