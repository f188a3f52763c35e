/*
 * Persists the set of ignored version numbers in a private SharedPreferences file as the text of
 * List.toString(), for example "[3, 5]". Adding reads the stored list, appends the version only if
 * it is absent, and writes the whole list back, while reading parses that text back into strings.
 * The application context comes from ActivityStack2, so that instance must already have a context
 * before either method runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateIgnoreStore {

    private static final String PREFS_NAME = "update_preference";

    /**
     * 添加一个忽略的版本
     *
     * @param version 忽略的版本号
     */
    public static void addIgnoredVersion(int version) {
        SharedPreferences prefs = getPrefs();
        List<String> ignoredVersions = getIgnoredVersions();
        // Comparison is on the decimal string, so adding the same version twice leaves the
        // preference untouched.
        if (!ignoredVersions.contains(String.valueOf(version))) {
            ignoredVersions.add(String.valueOf(version));
            // apply() saves asynchronously; a getIgnoredVersions call from the same process still
            // sees the new value through the in-memory preferences.
            prefs.edit().putString("ignoreVersions", ignoredVersions.toString()).apply();
        }
    }

    /**
     * @return 获取本地保存的忽略更新版本号列表
     */
    public static List<String> getIgnoredVersions() {
        SharedPreferences prefs = getPrefs();
        String ignoreVersions = prefs.getString("ignoreVersions", "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(ignoreVersions)) {
            // List.toString() separates entries with ", ", so spaces are dropped before splitting
            ignoreVersions = ignoreVersions.replace("[", "").replace("]", "").replace(" ", "");
            // For the stored text "[3, 5]", stripping gives "3,5" and splitting gives "3" and "5".
            String[] versions = ignoreVersions.split(",");
            // A new ArrayList is used because Arrays.asList is fixed-size and addIgnoredVersion
            // appends to the returned list.
            list = new ArrayList<>(Arrays.asList(versions));
        }
        return list;
    }

    private static SharedPreferences getPrefs() {
        return ActivityStack2.getInstance().getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
