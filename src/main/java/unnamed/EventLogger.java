/*
 * Sends small events as JSON through AppBootstrap2.reportJson, each holding a key and a boolean or
 * long value under decoded field names. The timed and detailed variants fix the key themselves and
 * delegate to the long or boolean logger, and describeChoice maps an int to one of two decoded
 * strings. Every method measures its own run time and prints it only when it exceeds a large
 * constant.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {

    public static void logBooleanEvent(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap2.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logLongEvent(String key, long value) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap2.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String describeChoice(int key) {
        long startTime = System.currentTimeMillis();
        // Only 1 selects the first string; every other value, including 0 and negatives, gets the
        // second.
        String description = key == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public static void logTimedEvent(boolean key, long value, int index) {
        long startTime = System.currentTimeMillis();
        // The boolean and index arguments are not used; only value is forwarded, under a fixed
        // decoded key.
        logLongEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logDetailedEvent(boolean key, int extraInfo, long value) {
        long startTime = System.currentTimeMillis();
        // All three arguments appear in this trace line, but only the boolean reaches the reported
        // JSON event below.
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        logBooleanEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
