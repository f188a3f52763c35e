/*
 * Keeps small app settings in a process-wide singleton that reads and writes through three
 * backends: an in-memory HashMap whose values last only while the instance lives, the PrefsStore2
 * cache preferences opened on the application context, and one named MMKV store from MmkvManager.
 * Each accessor resolves its key through StringDecoder at call time and pairs a put or get on one
 * backend; writers end with commit2 or apply, and one writer ends with neither.
 * isEnabledWithOverride checks a component-provider override first, then a gate flag read by
 * isStoredFlagSet, then a second stored flag. saveFlagAndPostEvent and isNewUserFlow both build on
 * that gate, so their results follow whatever it holds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据存储
 */
public class PreferenceStore {
    /**
     * Name of the single MMKV store that every MMKV accessor here opens, so all MMKV reads and
     * writes share one file.
     */
    private static final String mmkvName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String cachedIntKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String cachedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String cachedStringKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Values here are never persisted, so after each process start every in-memory getter returns
     * its built-in default until a setter runs again.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();
    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so a thread that sees a non-null reference in getInstance's unlocked first check
     * also sees a fully constructed object.
     */
    private static volatile PreferenceStore instance;

    // 根据标识最后一个字符的编码奇偶判断
    public static boolean isEvenIdSuffix(Context context) {
        // The parity test uses the character's code, not its digit value, because charAt returns a
        // char that Integer.valueOf widens to int: '4' is 52 and gives true, '7' is 55 and gives
        // false, 'a' is 97 and gives false; for '0' to '9' the code's parity matches the digit's
        // parity since '0' is 48.
        String id = RequestBuilder2.getDeviceId(context);
        if (TextUtils.isEmpty(id)) return false;
        int lastDigit = Integer.valueOf(id.charAt(id.length() - 1));
        return lastDigit % 2 == 0;
    }


    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating an instance.
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public void cacheBoolean(boolean value) {
        // Stored under cachedStringKey, the key isCachedFlagEnabled reads back.
        memoryCache.put(cachedStringKey, value);
    }

    public boolean isCachedFlagEnabled() {
        if (memoryCache.containsKey(cachedStringKey)) {
            return (boolean) memoryCache.get(cachedStringKey);
        }
        // Nothing cached yet in this process counts as enabled.
        return true;
    }

    public void cacheInt(int value) {
        memoryCache.put(cachedIntKey, value);
    }

    public int getCachedInt() {
        if (memoryCache.containsKey(cachedIntKey)) {
            try {
                Object val = memoryCache.get(cachedIntKey);
                // Returns -1 for a missing key or a null value, and the catch also maps a value
                // that is not an Integer to -1, since the cast would throw ClassCastException.
                return val == null ? -1 : (int) val;
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public boolean getCachedFlag() {
        if (memoryCache.containsKey(cachedFlagKey)) {
            return (boolean) memoryCache.get(cachedFlagKey);
        }
        // Unlike isCachedFlagEnabled, an absent entry here reads as false.
        return false;
    }

    /**
     * 保存布尔值
     */
    public void saveBooleanFlag(boolean value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    public static long getLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            // A store that has never been written returns 0.
            return mmkv.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            // The current value is read through getLaunchCount so the same key and default apply;
            // the first call on an empty store writes 1.
            long count = getLaunchCount();
            count++;
            mmkv.encode(launchCountKey, count);
        }
    }

    // 禁用检查，始终返回 false
    public boolean isDisabled() {
        return false;
    }

    /**
     * 保存COMMIT布尔值
     */
    public void saveBooleanCommit(boolean value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }


    /**
     * 保存APPLY String
     */
    public void saveStringApply(String value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        // Ends with apply, where saveStringCommit otherwise does the same steps and ends with
        // commit2.
        prefs.apply();
    }

    /**
     * 保存COMMIT String
     */
    public void saveStringCommit(String value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    public void saveMmkvString(String value) {
        // Unlike the launch-count helpers, the MMKV instance is used without a null check, so a
        // null from getMmkv throws NullPointerException here; the same holds for every other MMKV
        // accessor below.
        MmkvManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    public void saveMmkvStringAlt(String value) {
        MmkvManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    public void saveMmkvStringBeta(String value) {
        MmkvManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    // 保存MMKV布尔值
    public void saveMmkvFlag(boolean value) {
        MmkvManager.getInstance().getMmkv(mmkvName).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 保存STRING值（不提交）
     */
    public void saveStringOnly(String value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        // No commit2 or apply follows the put, unlike every other preference writer in this class.
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    /**
     * 获取long
     */
    public long getStoredLong() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        long value = prefs.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0L);
        return value;
    }

    /**
     * 获取布尔值
     */
    public boolean isFlagDefaultFalseBeta() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isFlagDefaultFalseAlt() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 获取整数
     */
    public int getStoredInt() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        int value = prefs.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        return value;
    }

    // 保存整数
    public void saveInt(int value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * 获取字符串
     */
    public String getStoredString() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        String value = prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        return value;
    }

    /**
     * 获取MMKV字符串
     */
    public String getMmkvString() {
        // decodeString with no default returns MMKV's null when the key was never written.
        return MmkvManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public String getMmkvStringAlt() {
        return MmkvManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public String getMmkvStringBeta() {
        return MmkvManager.getInstance().getMmkv(mmkvName).decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    // 保存long
    public void saveLong(long value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    // 保存布尔值 true
    public void setFlagTrue() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        prefs.commit2();
    }

    // 获取MMKV布尔值，默认为false
    public boolean isMmkvFlagSet() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvName);
        // MMKV implements SharedPreferences, so getBoolean takes the same default argument as the
        // preference reads.
        return mmkv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }


    // 获取字符串，默认为null
    @Nullable
    public String getStoredNullableString() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        String value = prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        // Passing null as the default is what lets this return null when the key is missing, hence
        // the annotation.
        return value;
    }

    // 获取布尔值，默认为true
    public boolean getBooleanDefaultTrue() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    // 存储的日期为空或与当前日期相差超过 55 天时视为过期
    public boolean isExpiredByDate() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        String value = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Today is formatted with the same DateUtils3 helper whose strings daysBetweenStrings
        // compares; a missing stored date, or an empty formatted date, counts as expired without
        // any comparison.
        String str = DateUtils3.formatAsDate(new Date());
        // The comparison is strict: a result of 55 is not expired, 56 is.
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(str) || DateUtils3.daysBetweenStrings(str, value) > 55;
    }


    public void setBooleanFlagA(boolean value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public void setBooleanFlagB(boolean value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    // 将整数以字符串形式保存
    public void saveIntAsString(int value) {
        // The int is kept as text through MediaStoreProperties; getStoredIntOrDefault parses it
        // back.
        MediaStoreProperties.getInstance().saveProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), String.valueOf(value));
    }

    // 获取字符串并转为int，为0时返回默认值
    public int getStoredIntOrDefault() {
        String strValue = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 隐藏的默认值在运行时为空串：按 0 处理
        int result = TextUtils.isEmpty(strValue) ? 0 : Integer.parseInt(strValue);
        // Zero is treated as unset: a stored "0" or an empty string yields AppConstants7.Defaults,
        // while "12" yields 12, so a saved 0 never reads back as 0; text that is not a whole
        // number makes parseInt throw NumberFormatException.
        return result == 0 ? AppConstants7.Defaults : result;
    }


    // 检查SharedPreferences中是否存在某个key
    public boolean hasStoredKey() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        // Reports only whether the key exists, whatever value it holds.
        return prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 判断字符串是否为默认值
    public boolean isNotDefaultValue() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        // A missing key reads as an empty string, so the comparison below sees "" rather than
        // null.
        String value = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Calling equals on the decoded constant means a null stored value would compare as
        // unequal instead of throwing.
        if (defaultValue.equals(value)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    // 为空或等于指定值时写入新值
    public void initDefaultValueIfEmpty() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        String value = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // An empty or missing value gets the first value written and committed; a value equal to
        // the decoded constant is replaced by a second value; any other value is left alone.
        if (TextUtils.isEmpty(value)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (defaultValue.equals(value)) {
                prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                prefs.commit2();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    // 判断标志是否为true
    public boolean isEnabledWithOverride() {
        // A non-null override wins whether it is true or false; only null falls through to the
        // stored flags.
        Boolean override = ComponentManager.Companion.getInstance().getComponentProvider().getFlagOverride();
        if (override != null) return override;

        // When the gate flag from isStoredFlagSet is false, the second flag is never read and the
        // result is false.
        if (isStoredFlagSet()) {
            PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
            // With the gate set but this key missing, the result defaults to true.
            boolean flag = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + flag;

            return flag;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    // 保存标志，存储标志为true时发布粘性事件
    public void saveFlagAndPostEvent(boolean value) {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        // Committing before the gate check means an event always follows a finished write of the
        // new value.
        prefs.commit2();

        // The event is posted only while the gate flag is true; being sticky, subscribers that
        // register later still receive the last value.
        if (isStoredFlagSet()) {
            EventBus.getDefault().postSticky(new FlagChangedEvent(value));
        }
    }

    // 存在存储的键且标志未启用
    public boolean isNewUserFlow() {
        // True only when the key checked by hasStoredKey exists and isEnabledWithOverride returns
        // false, so a false override forces true whenever the key exists.
        return getInstance().hasStoredKey() && !getInstance().isEnabledWithOverride();
    }

    public boolean isFlagDefaultTrue() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public String getStoredId() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    // 获取布尔标志，默认为false
    public boolean isStoredFlagSet() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        // This false-by-default flag is the gate that isEnabledWithOverride and
        // saveFlagAndPostEvent check before using the flag stored by saveFlagAndPostEvent.
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }


    public boolean isFlagDefaultFalse() {
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }
}
