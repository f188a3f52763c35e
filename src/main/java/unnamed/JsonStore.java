/*
 * Stores, removes and loads string values in the MMKV instance that MmkvManager returns for
 * storeName, taking the key and default value from fields of the incoming JSONObject. Each method
 * builds its storage key by putting a decoded prefix in front of the JSON key. loadValue also
 * reads the secure preferences from PrefsStore2, but only when the MMKV result equals the
 * requested default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonStore {

    /**
     * Name of the MMKV instance that every method asks MmkvManager for; it is decoded once, when
     * the class loads.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean saveValue(JSONObject json) {
        // optString returns "" for an absent field, so a request with no key field writes under
        // the bare prefix.
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            // Passes on MMKV's own encode result; when no store is available the method returns
            // false and writes nothing.
            return mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }

    public static void removeValue(JSONObject json) {
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String loadValue(JSONObject json) {
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // defaultValue is both the caller's fallback and the marker for "not found" in the check
        // below.
        String defaultValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String decodeString = "";
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            decodeString = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // Fall back to the secure preferences when nothing other than the default was found
        if (defaultValue.equals(decodeString)) {
            return PrefsStore2.getSecurePrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return decodeString;
    }
}
