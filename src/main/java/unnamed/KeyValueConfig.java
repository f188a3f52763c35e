/*
 * Builds a read-only record from a string map. Three keys fill title, rawData and url. rawData is
 * then split into segments, and each segment that starts with one of four prefixes has that prefix
 * removed, is optionally trimmed by cleanValue, and goes into imageUrl, clickUrl, reportUrl or
 * deeplink. Everything happens in the constructor, and the getters only return the stored fields,
 * so any key or segment that is not found leaves its field null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class KeyValueConfig {

    private String title;

    private String rawData;

    private String url;

    private String imageUrl;

    private String clickUrl;

    private String reportUrl;

    private String deeplink;

    public KeyValueConfig(Map<String, String> map, boolean strip) {
        // A null map leaves every field null rather than throwing.
        if (map == null) {
            return;
        }
        // TextUtils.equals is null-safe, so a null key simply matches nothing; keys that match
        // none of the three names are ignored.
        for (String str : map.keySet()) {
            if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.title = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.rawData = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.url = map.get(str);
            }
        }
        // Without rawData there is nothing to split, so imageUrl, clickUrl, reportUrl and deeplink
        // stay null.
        if (this.rawData == null) {
            return;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty segments.
        String[] strArrSplit = this.rawData.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        // Prefixes are tested in a fixed order, so a segment matching several goes to the first. A
        // later segment with the same prefix overwrites an earlier one's value.
        for (String str2 : strArrSplit) {
            if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.imageUrl = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), strip);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.clickUrl = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), strip);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.reportUrl = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), strip);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.deeplink = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), strip);
            }
        }
    }

    /**
     * Returns str unchanged when strip is false or str is null or empty. Otherwise it may remove a
     * leading marker and one trailing character.
     */
    private String cleanValue(String str, boolean strip) {
        long start = System.currentTimeMillis();
        if (strip && !TextUtils.isEmpty(str)) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst interprets its first argument as a regular expression and removes
                // only the first match.
                str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Drops exactly one character from the end, so a value of length 5 keeps
                // characters 0 to 3.
                str = str.substring(0, str.length() - 1);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns str2 without its first str.length() characters. Callers only pass a segment already
     * known to start with str, so substring cannot go out of range; for example, a 4-character
     * prefix on a 10-character segment leaves characters 4 to 9.
     */
    private String removePrefix(String str, String str2) {
        long start = System.currentTimeMillis();
        String strSubstring = str2.substring(str.length(), str2.length());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strSubstring;
    }

    /**
     * Like the other getters, this returns the value captured by the constructor, or null if the
     * source map lacked it.
     */
    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = this.url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getReportUrl() {
        long start = System.currentTimeMillis();
        String value = this.reportUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getClickUrl() {
        long start = System.currentTimeMillis();
        String value = this.clickUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getImageUrl() {
        long start = System.currentTimeMillis();
        String value = this.imageUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getDeeplink() {
        long start = System.currentTimeMillis();
        String value = this.deeplink;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = this.title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getRawData() {
        long start = System.currentTimeMillis();
        String value = this.rawData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Concatenates reportUrl, title, url and rawData between decoded labels; null fields print
        // as "null", and the four fields parsed from rawData are not included.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.reportUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.rawData + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074861L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
