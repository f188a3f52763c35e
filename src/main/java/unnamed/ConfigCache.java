/*
 * Caches per-placement display rules parsed from a JSON array and decides whether a placement may
 * be shown. updateConfig parses new JSON into the in-memory map at once, then writes it to the
 * MMKV store on a background executor. getPlacementMap loads from that store when no map is held
 * yet. isAllowed checks the placement against two limits from its dayAndTimes field: days since
 * first launch and today's launch count. While no map has been loaded, for instance because no
 * device id is available, every placement is refused.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigCache {
    /**
     * One element of the stored JSON array; fastjson fills each field from the key named in its
     * JSONField annotation.
     */
    public static class PlacementConfig {
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * Two integers joined by a separator, which isAllowed reads as the install-day limit and
         * then the per-day count limit, where -1 lifts the count limit.
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Returns an empty array when userGroup is null, so the loading loop adds nothing for that
         * entry; note that String.split treats its argument as a regular expression.
         */
        public String[] splitUserGroups() {
            if (this.userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }

    //-----------------------------内部类不会加载--------------------------------------------------

    private ConfigCache() {
    }

    /**
     * The JVM runs this holder's static initializer once, on the first call that touches it, so
     * the single instance is created lazily.
     */
    private static final class SingletonHolder {
        private static final ConfigCache INSTANCE = new ConfigCache();

        private SingletonHolder() {
        }

        public static ConfigCache getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigCache getInstance() {
        return SingletonHolder.getInstance();
    }
    //-----------------------------内部类不会加载--------------------------------------------------

    private static final String logSeparator = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{}) + ConfigCache.class.getSimpleName();

    /**
     * Keyed by adPlacement; null means nothing has been loaded yet.
     */
    private Map<String, PlacementConfig> placementMap = null;
    private final MMKV kvStore = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * While the map is null, each call rereads the stored JSON (empty string when absent) and
     * tries to load it again, so a load that was skipped is retried on the next call.
     */
    private Map<String, PlacementConfig> getPlacementMap() {
        if (placementMap == null) {
            String json = kvStore.decodeString(storageKey, "");
            loadFromJson(json);
        }
        return placementMap;
    }

    private void loadFromJson(String json) {
        // Without a device id nothing is parsed and the current map is kept as it is, which is
        // null before the first successful load.
        if (TextUtils.isEmpty(RequestBuilder2.getDeviceId(AppHelper.getApplication()))) { // 设备未知
            return;
        }

        if (json != null) {
            List<PlacementConfig> configs = null;
            try {
                configs = JSON.parseArray(json, PlacementConfig.class);
                if (configs != null) {
                    // The new map replaces the old one only after parseArray returns a list, so a
                    // parse exception keeps the previous map, while an exception inside the loop
                    // leaves a partly filled map.
                    placementMap = new HashMap<>();
                    for (PlacementConfig config : configs) {
                        String[] splitUserGroups = config.splitUserGroups();
                        for (String splitUserGroup : splitUserGroups) {
                            boolean containsCurrentSlot = CodeUtils.containsCurrentSlot(splitUserGroup);
                            if (containsCurrentSlot) {
                                // A later config with the same adPlacement overwrites an earlier
                                // one; putting the same config again for a second matching group
                                // changes nothing.
                                placementMap.put(config.adPlacement, config);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void saveToStore(String json) {
        try {
            kvStore.encode(storageKey, json);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input is ignored. Loading before saving lets isAllowed see the new rules
     * immediately. The store is written even when loading was skipped for lack of a device id.
     */
    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            loadFromJson(json);
            BackgroundExecutor.getInstance().execute(() -> saveToStore(json));
        }
    }

    /**
     * Returns true only when the placement has a config, its install-day limit is not yet reached,
     * and either its count limit is -1 or today's launch count is within it. Every other path,
     * including any parse error, returns false.
     */
    public boolean isAllowed(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});

        Map<String, PlacementConfig> map = getPlacementMap();
        if (map == null) {
            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (map.isEmpty()) {
            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (map.containsKey(adPlacement)) {
            PlacementConfig config = map.get(adPlacement);
            if (config != null) {
                String TAG_checkDetail = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                String dayAndTimes = config.dayAndTimes;
                try {
                    // A null dayAndTimes, a missing second part or a non-numeric part throws, and
                    // the catch below turns that into false.
                    String[] split = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int installDays = Integer.parseInt(split[0]); // 安装天数上限
                    int oneDayTimes = Integer.parseInt(split[1]); // 获取单天展示次数

                    String f1TmpPlcmnt = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays;
                    String f2TmpPlcmnt = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + oneDayTimes;

                    UserInfo userBean = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
                    // Both timestamps are read separately, so with no user info the day difference
                    // is zero and any install-day limit above zero passes.
                    long currentTimeMillis = System.currentTimeMillis();
                    // 没有用户信息时按当前时间计算
                    long installDays4 = DateUtils4.daysBetweenDates(userBean != null ? userBean.firstLaunchTime : currentTimeMillis,
                            System.currentTimeMillis());
                    String TAG_tmp = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays4
                            + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // Worked example with limits 7 and 3: after 2 days and 3 launches, 2 < 7 and 3
                    // <= 3, so the result is true. After 4 launches it is false, and after 7 days
                    // it is false whatever the count.
                    if (installDays4 < installDays) {
                        String TAG_CONTINUE1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays4;

                        // -1 表示不限次数
                        if (oneDayTimes == -1) {
                            String TAG_CONTINUE4 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + oneDayTimes;
                            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }

                        long oneTimesToday = PreferenceStore.getLaunchCount();
                        String f_tmp = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + oneTimesToday
                                + StringDecoder.decode(new byte[]{}, new byte[]{});

                        // The comparison is inclusive, so a count equal to the limit is still
                        // allowed.
                        if (oneTimesToday <= oneDayTimes) {
                            String TAG_CONTINUE2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + oneDayTimes;
                            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }

                        String TAG_f = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays4;
                        String TAG_CONTINUE3 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }

                    String TAG_ = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays4;
                    TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception ex) {
                    String TAG_EXCEPTION = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.toString();
                    TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            }
            // Reached when the key exists but is mapped to null.
            String TAG_EXCEPTION = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // Reached when the placement has no entry in the map.
        String TAG_EXCEPTION = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        TAG_TMP = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }
}
