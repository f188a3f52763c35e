/*
 * Holds one ad slot's settings as public mutable fields, along with a few result-code constants.
 * isEnabled gives the effective on/off state: a non-null enabledOverride takes precedence over the
 * plain enabled flag.
 */
package unnamed;

import java.util.List;

public class AdConfig {

    /**
     * CODE_NONE (-1) and CODE_ERROR_UNKNOWN (-2) are both negative, so they cannot collide with
     * the 200 and 500 codes.
     */
    public interface ResultCode {
        int CODE_NONE = -1;
        int CODE_SUCCESS = 200;
        int CODE_SERVER_ERROR = 500;
        int CODE_ERROR_UNKNOWN = -2;
    }

    public AdStatus requestOptions;

    public String slotId;

    public String appId;

    public boolean debugMode;
    public int maxRetry;
    public int timeoutMs;
    public boolean cacheEnabled;

    public List<String> keywords;
    public long expireMillis;

    /**
     * Defaults to true, so a config that never sets either flag counts as enabled.
     */
    public boolean enabled = true;

    /** 不为空时优先于 enabled */
    public Boolean enabledOverride;

    /**
     * Example: with enabled = false and enabledOverride = TRUE this returns true. With
     * enabledOverride null it falls back to enabled and returns false.
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean enabledOverride = this.enabledOverride;
        if (enabledOverride != null) {
            boolean overrideValue = enabledOverride;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075187L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return overrideValue;
        }
        boolean enabledValue = enabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075187L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabledValue;
    }

    /**
     * Defaults to 1 when not set.
     */
    public int priority = 1;
}
