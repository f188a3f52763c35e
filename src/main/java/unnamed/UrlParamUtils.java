/*
 * Merges a map of query parameters into a URL. Keys already present with a non-empty value have
 * that value rewritten in the string by replaceQueryValue. All other keys are appended through
 * Uri.Builder. An empty map returns baseUrl unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers for working with query parameters on URLs.
 */
public class UrlParamUtils {

    /**
     * Returns input unchanged when input or key is null or empty. Otherwise String.replaceAll
     * rewrites every match of a pattern built around key, so key is read as part of a regular
     * expression. The new value is Uri.encode-escaped before insertion.
     */
    private static String replaceQueryValue(String input, String key, String newValue) {
        long startTime = System.currentTimeMillis();
        String result = input;
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(key)) {
            result = input.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(newValue));
        }
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075160L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String appendQueryParams(String baseUrl, Map<String, String> queryParams) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(baseUrl);
        String modifiedUrl = baseUrl;
        // A HashMap, so appended parameters come out in no guaranteed order.
        Map<String, String> missingParams = new HashMap<>();

        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            String key = param.getKey();
            String value = uri.getQueryParameter(key);
            // A key present with an empty value counts as missing and is appended rather than
            // replaced: "?a=" with a→x becomes "?a=&a=x".
            if (TextUtils.isEmpty(value)) {
                missingParams.put(key, param.getValue());
            } else {
                modifiedUrl = replaceQueryValue(modifiedUrl, key, param.getValue());
            }
        }

        if (missingParams.size() > 0) {
            // Parsed from modifiedUrl rather than baseUrl, so replacements made in the loop are
            // kept.
            Uri.Builder builder = Uri.parse(modifiedUrl).buildUpon();
            for (Iterator<Map.Entry<String, String>> iterator = missingParams.entrySet()
                    .iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> param = iterator.next();
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            modifiedUrl = builder.toString();
        }

        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075160L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return modifiedUrl;
    }
}
