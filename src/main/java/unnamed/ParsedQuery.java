/*
 * Reads three fields from a string map: source, raw query and medium, each chosen by a decoded
 * key. It then splits the raw query on a decoded separator and fills campaign, content, term and
 * name from the parts that start with four decoded prefixes. Each of these four values is passed
 * through decodeValue, which may trim it. A null map leaves every field null, and a missing raw
 * query leaves the four split values null. When several parts carry the same prefix, the last one
 * wins.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParsedQuery {
    private String source;
    private String rawQuery;
    private String medium;

    private String term;
    private String content;
    private String campaign;
    private String name;

    public ParsedQuery(Map<String, String> map, boolean removePrefix) {
        if (map == null) {
            return;
        }

        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                source = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                rawQuery = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                medium = map.get(key);
            }
        }

        if (rawQuery == null) {
            return;
        }
        // Split the raw query into its parts and pick the values by their prefixes
        String[] parts = rawQuery.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        for (String part : parts) {
            // Only the first prefix that matches is used, so the order of these checks matters if
            // one prefix begins another.
            if (part.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                campaign = decodeValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), part), removePrefix);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                content = decodeValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), part), removePrefix);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                term = decodeValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), part), removePrefix);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                name = decodeValue(stripPrefix(StringDecoder.decode(new byte[]{},new byte[]{}), part), removePrefix);
            }
        }
    }

    private String decodeValue(String data, boolean removePrefix) {
        // With removePrefix false, or with a null or empty value, the value is returned unchanged.
        if (removePrefix && !TextUtils.isEmpty(data)) {
            if (data.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // ReplaceFirst treats the decoded text as a regular expression; only its first
                // occurrence is removed.
                data = data.replaceFirst(StringDecoder.decode(new byte[]{},new byte[]{}), "");
            }
            if (data.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // Drops exactly one trailing character, whatever the length of the decoded suffix.
                data = data.substring(0, data.length() - 1);
            }
        }
        return data;
    }

    private String stripPrefix(String key, String raw) {
        // Cuts off the first key.length() characters; callers check startsWith first, so the text
        // removed is the key.
        return raw.substring(key.length(), raw.length());
    }

    public String getMedium() {
        return medium;
    }

    public String getTerm() {
        return term;
    }

    public String getContent() {
        return content;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getRawQuery() {
        return rawQuery;
    }

    @Override
    public String toString() {
        // Includes only term, source, medium and raw query; a null field is printed as "null".
        return StringDecoder.decode(new byte[]{},new byte[]{}) + term + StringDecoder.decode(new byte[]{},new byte[]{}) + source
                + StringDecoder.decode(new byte[]{},new byte[]{}) + medium + StringDecoder.decode(new byte[]{},new byte[]{}) + rawQuery + StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
