/*
 * Converts loosely typed JSON values into boxed Double, Long, Integer, Boolean or String,
 * returning null instead of throwing when a value cannot be converted. Numbers convert through the
 * Number methods, and strings bound for integer types are parsed as doubles first and then
 * truncated. The remaining helpers always throw JSONException: one for non-finite doubles, and two
 * for a null or wrongly typed value.
 */
package unnamed;

import org.json.JSONException;

public class JsonValues {

    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                // Unparsable text is caught and falls through to return null.
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // Parsing as a double accepts "3.9" and "1e3" and truncates toward zero, so "3.9"
                // gives 3 and "-2.5" gives -2. "NaN" gives 0, and values beyond the long range
                // clamp to Long.MAX_VALUE or Long.MIN_VALUE.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            // A Long is narrowed by dropping its high bits, so 4294967297L becomes 1.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // The cast clamps out-of-range values, so "1e10" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String string = (String) value;
            // Case-insensitive match against two fixed words. Any other string, and any value that
            // is neither String nor Boolean, gives null.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string)) {
                return true;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string)) {
                return false;
            }
        }
        return null;
    }

    public static String toText(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        // Non-string values use String.valueOf, so Integer 5 becomes "5", while null stays null.
        return value != null ? String.valueOf(value) : null;
    }

    public static double checkFinite(double d) throws JSONException {
        // Only NaN and the two infinities are rejected; finite values pass through unchanged.
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
        }
        return d;
    }

    /**
     * Never returns normally. The JSONException return type lets a caller use the call inside a
     * throw statement.
     */
    public static JSONException typeMismatch(Object key, Object value, String expectedName) throws JSONException {
        // A null value yields a message naming only the key; otherwise the message names the
        // value, key, actual class and expected type.
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedName);
    }

    public static JSONException nullOrMissing(Object value, String expectedName) throws JSONException {
        // Same as typeMismatch but without a key, for a value that is null or of the wrong type.
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedName);
    }
}
