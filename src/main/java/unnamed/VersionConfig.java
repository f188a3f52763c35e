/*
 * Singleton that derives a minimum-version value from a JSON list of ad configs and keeps it, the
 * raw JSON and a separate stored version in one MMKV store. updateConfig applies fresh JSON in
 * memory and persists it on a background thread. getMinVersion falls back to the persisted JSON
 * when nothing has matched yet, then to a default. The stored version is cached in memory after
 * its first read.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class VersionConfig {
    private static final int DEFAULT_MIN_VERSION = 12000;
    private static final String LEGACY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CONFIG_JSON_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MIN_VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means no config matching the current slot has been applied yet.
     */
    private int minVersion = -1;
    private Integer storedVersion;
    private final MMKV store = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Each config whose user groups include the current slot sets minVersion to its timeoutSeconds
     * times 1000, e.g. 15 gives 15000. The break only leaves the inner loop, so the last matching
     * config wins; a list with no match leaves the value untouched.
     */
    private void applyConfigItems(List<AdLoadController2.AdConfig> list) {
        for (AdLoadController2.AdConfig adConfig : list) {
            for (String str : adConfig.getUserGroups()) {
                if (CodeUtils.containsCurrentSlot(str)) {
                    this.minVersion = adConfig.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    public static VersionConfig getInstance() {
        return Holder.getInstance();
    }

    private void saveConfigJson(String str) {
        try {
            this.store.encode(CONFIG_JSON_KEY, str);
        } catch (Exception ignored) {
        }
    }

    public int getStoredVersion() {
        if (this.storedVersion == null) {
            // Read once from the store, defaulting to -1 when the key is absent; later calls use
            // the cached value.
            this.storedVersion = Integer.valueOf(this.store.decodeInt(MIN_VERSION_KEY, -1));
        }
        return this.storedVersion.intValue();
    }

    public void setStoredVersion(int i) {
        this.storedVersion = Integer.valueOf(i);
        // Cache and store are updated together, so later reads agree without touching the store.
        this.store.encode(MIN_VERSION_KEY, i);
    }

    public void updateConfig(final String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Parse failures are ignored and leave minVersion unchanged.
                List configs = JSON.parseArray(json, AdLoadController2.AdConfig.class);
                if (configs != null) {
                    applyConfigItems(configs);
                }
            } catch (Exception ignored) {
            }
            // The JSON is saved even if parsing failed; the write runs later on a background
            // thread, and saveConfigJson swallows its errors.
            BackgroundExecutor.getInstance().execute(() -> saveConfigJson(json));
        }
    }

    public int getMinVersion() {
        // Falls back to the persisted JSON only while nothing has matched, so this parse repeats
        // on every call until a config matches.
        if (this.minVersion == -1) {
            String storedJson = this.store.decodeString(CONFIG_JSON_KEY, "");
            if (!TextUtils.isEmpty(storedJson)) {
                try {
                    List configs = JSON.parseArray(storedJson, AdLoadController2.AdConfig.class);
                    if (configs != null) {
                        applyConfigItems(configs);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (this.minVersion == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Default used when neither the in-memory nor the persisted configs match the current
            // slot.
            return DEFAULT_MIN_VERSION;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.minVersion
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return this.minVersion;
    }

    private VersionConfig() {
    }

    private final static class Holder {
        /**
         * The holder delays creating the instance until getInstance is first called, and JVM class
         * initialisation makes that creation happen once even across threads.
         */
        private static final VersionConfig INSTANCE = new VersionConfig();

        private Holder() {
        }

        public static VersionConfig getInstance() {
            return INSTANCE;
        }
    }
}
