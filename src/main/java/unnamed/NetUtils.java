/*
 * Static network helpers that share no state: collapsing multi-valued header maps to single
 * strings, checking connectivity, and cutting a URL down to scheme, host and port.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NetUtils {
    /**
     * Each list becomes its values joined by ';', so ["a","b"] gives "a;b", and a null or empty
     * list gives "". The single builder is cleared for each entry so values never carry over. Keys
     * are copied unchanged, including a null key.
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        StringBuilder builder = new StringBuilder();
        Map<String, String> result = new HashMap<>();
        Set<Map.Entry<String, List<String>>> entrys = headers.entrySet();
        for (Map.Entry<String, List<String>> entry : entrys) {
            List<String> values = entry.getValue();
            builder.delete(0, builder.length());
            if (values != null && values.size() > 0) {
                for (String value : values) {
                    builder.append(value);
                    builder.append(";");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            result.put(entry.getKey(), builder.toString());
        }
        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL u = new URL(url);
            int port = u.getPort();
            return u.getProtocol() + "://" + u.getHost() + (port != -1 ? (":" + port) : "");
        } catch (Exception e) {
            return url;
        }
    }
}
