/*
 * Singleton that resolves the splash timeout for the current user slot from a JSON list, and a
 * group value from a range config string, storing both strings in the default MMKV instance.
 * setTimeoutJson and setGroupConfig keep non-empty strings in memory and in MMKV.
 * getTimeoutSeconds lazily parses the JSON, falling back to the stored copy, and takes the first
 * entry whose userGroup equals CodeUtils.getCurrentSlot(). The result is cached, so JSON set after
 * the first resolution does not change it.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

/** 开屏广告超时配置管理类. */
public class SplashTimeoutConfig {

    /**
     * Reads the holder's field, so both names refer to the same object.
     */
    private static final SplashTimeoutConfig INSTANCE = InstanceHolder.getInstance();

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    public static class InstanceHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private InstanceHolder() {}

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }

    public static final String CACHE_KEY_TIMEOUT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Marks that no timeout is configured; -1 in timeoutSeconds means not yet resolved.
     */
    private final int unsetValue = -2;
    private final MMKV storage;
    private int timeoutSeconds = -1;
    //用户分组配置。
    private String groupConfig;
    //超时时间配置的JSON。
    private String timeoutJson;

    private SplashTimeoutConfig() {
        storage = MMKV.defaultMMKV();
    }

    /**
     * Splits on a decoded separator and checks whether any piece equals the current slot as a
     * decimal string; empty input or any exception gives false.
     */
    private boolean containsUserGroup(String group) {
        if (TextUtils.isEmpty(group)) {
            return false;
        }
        String currentGroupValue = String.valueOf(CodeUtils.getCurrentSlot());
        try {
            String[] values = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String singleValue : values) {
                if (currentGroupValue.equals(singleValue)) {
                    return true;
                }
            }
            return false;
        } catch (Exception ignore) {
            return false;
        }
    }

    //逐项拆分分组配置，返回第一个与当前用户分组匹配的值。
    public String findGroupValue() {
        // Each item is split in two: the first part is a range tested with
        // CodeUtils.containsCurrentSlot and the second is returned on a match; items with fewer
        // than two parts are skipped. groupConfig is set only by setGroupConfig, so this returns
        // null until that is called.
        if (groupConfig != null) {
            String[] groups = groupConfig.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String singleRangeValue : groups) {
                String[] splitedValues = singleRangeValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (splitedValues.length > 1) {
                    String valueRange = splitedValues[0];
                    String realGroup = splitedValues[1];
                    if (CodeUtils.containsCurrentSlot(valueRange)) {
                        return realGroup;
                    }
                }
            }
        }
        return null;
    }

    public void setGroupConfig(String decode) {
        if (!TextUtils.isEmpty(decode)) {
            this.groupConfig = decode;
            storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), decode);
        }
    }

    //当前用户分组对应的开屏超时时间配置
    public int getTimeoutSeconds() {
        // Parses only while unresolved; afterwards the cached value is returned directly.
        if (timeoutSeconds == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                // Falls back to the persisted JSON when nothing was set in this process.
                timeoutJson = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> configs = null;
                try {
                        // A parse failure leaves configs null, handled the same as no config.
                        configs = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignore) { }
                if (configs != null) {
                    int groupValue = CodeUtils.getCurrentSlot();
                    for (FirstSplashTimeoutBean config : configs) {
                        // The null check guards the unboxing of userGroup; a matching entry
                        // without a timeout gets 5 seconds.
                        if (config.userGroup != null && config.userGroup == groupValue) {
                            timeoutSeconds = config.timeout == null ? 5 : config.timeout;
                            break;
                        }
                    }
                }
            }
        }
        // With no match the value becomes -2, which is no longer -1, so later calls skip parsing;
        // e.g. slot 3 with entries only for groups 1 and 2 stays -2 for this instance.
        if (timeoutSeconds == -1) {
            timeoutSeconds = unsetValue;
        }
        return timeoutSeconds;
    }

    //返回是否有超时配置。true的话表示有超时。false表示没有配置超时。
    public boolean hasTimeout(){
        // True whenever a matching entry was found, including one that fell back to 5 seconds.
        return getTimeoutSeconds() != unsetValue;
    }

    //设置广告超时配置JSON。
    public void setTimeoutJson(String timeoutJson) {
        // Empty input is ignored and the previous JSON kept; an already resolved timeoutSeconds is
        // not reset here.
        if (!TextUtils.isEmpty(timeoutJson)) {
            this.timeoutJson = timeoutJson;
            storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), timeoutJson);
        }
    }
}
