/*
 * Turns a JSON object whose values are encrypted strings into plain data, decrypting each value
 * with one fixed key through ConvertR.decryptByPrivate. parseStringListMap reads four fields from
 * each decrypted entry into a list per key. storeConfig, in debug mode only, swaps each value for
 * its decrypted object and logs the result. Parse failures are printed, not thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {

    /**
     * Key passed to every decrypt call, decoded once when the class loads.
     */
    private static final String secretKey = StringDecoder.decode(new byte[]{},
        new byte[]{});

    // Reads four fixed fields of a decrypted entry, in order
    private static List<String> parseFields(String input) {
        long L = System.currentTimeMillis();
        // Fields are added only after the constructor has parsed the input, so malformed JSON
        // returns an empty list, never a partial one.
        List<String> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(input);

            // optString falls back to the given default for a missing field, so a parsed entry
            // always yields exactly four elements.
            String firstField = object.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");

            String secondField = object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");

            String thirdField = object.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");

            String fourthField = object.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");

            list.add(firstField);
            list.add(secondField);
            list.add(thirdField);
            list.add(fourthField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t = System.currentTimeMillis() - L;
        if (t > 1704856075021L) {
            System.out.println(t
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static Map<String, List<String>> parseStringListMap(String json) {
        long L = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();

        // Null or empty input returns an empty map without any parsing.
        if (TextUtils.isEmpty(json)) {
            long t = System.currentTimeMillis() - L;
            if (t > 1704856075021L) {
                System.out.println(t + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        }

        // Malformed outer JSON throws here before any key is stored, so the caller gets an empty
        // map.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
				String value = jsonObject.optString(key);
                // A fresh list per key means an empty or undecryptable value still maps its key to
                // an empty list.
                List<String> list = new ArrayList<>();

                if (!TextUtils.isEmpty(value)) {
                    String values = decrypt(value);
                    if (!TextUtils.isEmpty(values)) {
                        list.addAll(parseFields(values));
					}
				}
				result.put(key, list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t = System.currentTimeMillis() - L;
        if (t > 1704856075021L) {
            System.out.println(t
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decrypts one value with the class key and returns what ConvertR.decryptByPrivate returns.
     */
    public static String decrypt(String value) {
        long L = System.currentTimeMillis();
        String result = ConvertR.decryptByPrivate(value, secretKey);
        long t = System.currentTimeMillis() - L;
        if (t > 1704856075021L) {
            System.out.println(t
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Decrypts every value of the given object and logs the combined result
    public static void storeConfig(String jsonStr) {
        long L = System.currentTimeMillis();
        // Outside debug mode the method returns at once, with no parsing or logging.
        if (!AppBootstrap2.isDebugMode()) {
            long t = System.currentTimeMillis() - L;
            if (t > 1704856075021L) {
                System.out.println(t + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(jsonStr)) {
            // Empty input only produces a warning in the log.
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t = System.currentTimeMillis() - L;
			if (t > 1704856075021L) {
				System.out.println(t + StringDecoder.decode(new byte[]{},
					new byte[]{}));
			}
            return;
        }

        JSONObject object;
        try {
            object = new JSONObject(jsonStr);

            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = object.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    String decrypt = decrypt(value);
                    // A decrypted value that is not a JSON object throws here, and the catch then
                    // discards every earlier replacement.
                    JSONObject secondObject = new JSONObject(decrypt);
                    // Each encrypted string is swapped for its decrypted object, so the logged
                    // text nests the plain data under the original keys.
                    object.put(key, secondObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the log shows an empty object instead of partial data.
            object = new JSONObject();
        }

        String jsonAllStr = object.toString();
        // The whole decrypted configuration goes to the info log after a prefix.
        TraceLog.info(null, StringDecoder.decode(new byte[]{},
            new byte[]{}) + jsonAllStr);
        long t = System.currentTimeMillis() - L;
        if (t > 1704856075021L) {
            System.out.println(t
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
