/*
 * Offers two JSON helpers: a null-tolerant string lookup on a JSONObject and a pretty-printer that
 * re-indents raw JSON text with tabs. formatJson scans the characters once, tracks whether it is
 * inside a quoted string, and calls appendIndent after each line break it inserts. Each method
 * times itself in a finally block and prints the elapsed milliseconds above a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {
    //json判空
    public static String getJsonString(JSONObject jsonObject, String key) throws JSONException {
        long StartTime = System.currentTimeMillis();
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key)) {
                return null;
            } else {
                return jsonObject.getString(key);
            }
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075436L) {
                System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Outside quotes, it inserts a newline after each opening brace or bracket and after each
     * comma, and before each closing one; existing whitespace is copied unchanged. For example,
     * {"a":[1,2]} becomes six lines: {, then tab "a":[, then two tabs 1, with its comma, then two
     * tabs 2, then tab ], then }. Null or empty input, or any exception, gives an empty string.
     */
    public static String formatJson (String json) {
        Long StartTime = System.currentTimeMillis();
        try {
            if (null == json || "".equals(json)) return "";
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            for (int i = 0; i < json.length(); i++) {
                last = current;
                current = json.charAt(i);
                switch (current) {
                    case '"':
                        // A quote preceded by a backslash counts as escaped and does not toggle
                        // the in-string state, so braces and commas inside strings are left alone.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            // Unbalanced closers can push indent below zero, and appendIndent then
                            // writes no tabs.
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075436L) {
                System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    private static void appendIndent (StringBuilder sb, int indent) {
        Long StartTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075436L) {
                System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
