package unnamed;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Copies extra fields between JSON objects and gives the device fields that every event carries. */
public final class ExtrasWriter {

    private ExtrasWriter() {
    }

    /** Puts every field of {@code from} into {@code to} (a field already in {@code to} is replaced). */
    public static void copyInto(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
                // a key JSONObject refuses is left out
            }
        }
    }

    public static void merge(JSONObject from, JSONObject to) {
        copyInto(from, to);
    }

    public static String getBuildInfo() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    /** The screen width in the display's natural orientation. */
    public static int orientationInfo(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? width : height;
    }

    /** The screen height in the display's natural orientation. */
    public static int displayInfo(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? height : width;
    }
}
