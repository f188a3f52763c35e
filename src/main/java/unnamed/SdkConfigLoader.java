/*
 * Collects every non-empty string value from the application's manifest meta-data into a sorted
 * set and reports the smallest one as the selected key. loadConfig fills the set under the
 * instance lock only until one load succeeds, then hands the callback the selected key outside the
 * lock, or "" when the set is empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;
import java.util.TreeSet;

/**
 * 读取清单 meta-data 中配置的 SDK 键：有效键集合与选中的键（第一个），加载完成后回调选中的键（无则为空串）
 */
public class SdkConfigLoader {
    private static final SdkConfigLoader instance = new SdkConfigLoader();
    private final Set<String> validKeys = new TreeSet<>();
    private boolean loaded;

    public interface ConfigCallback {
        void onResult(String selectedKey);
    }

    public static SdkConfigLoader getInstance() {
        return instance;
    }

    public void loadConfig(Context context, ConfigCallback callback) {
        synchronized (this) {
            if (!loaded) {
                try {
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    if (metaData != null) {
                        for (String name : metaData.keySet()) {
                            Object value = metaData.get(name);
                            // Non-string values such as integers or booleans are skipped, and
                            // equal strings stored under different meta-data names collapse into
                            // one entry.
                            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                                validKeys.add((String) value);
                            }
                        }
                    }
                    // Stays false when the package lookup fails, so the next loadConfig call tries
                    // again; the callback still runs with whatever the set holds.
                    loaded = true;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (callback != null) {
            String key = getSelectedKey();
            callback.onResult(key == null ? "" : key);
        }
    }

    public synchronized String getSelectedKey() {
        // TreeSet iterates in natural String order, so values "b2" and "a1" give "a1" whatever
        // their order in the manifest.
        return validKeys.isEmpty() ? null : validKeys.iterator().next();
    }

    public synchronized Set<String> getValidKeys() {
        return new TreeSet<>(validKeys);
    }
}
