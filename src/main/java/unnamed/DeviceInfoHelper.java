/*
 * Collects device, app-configuration and user fields into a JSON object, wraps JSON payloads under
 * a single key, and returns strings chosen by a configured type value. Most public methods fetch
 * the shared AppInfo2 instance through ServiceRegistry, either directly or via getConfig, and read
 * it on every call, so nothing is cached in this class. The string selectors branch on
 * getTimeout() with cases 0, 2 and 3 plus a fallback, and each returns the result of its own
 * StringDecoder.decode call. attachDeviceInfo joins the JSON pieces: it puts the buildDeviceInfo
 * result into the caller's object and then passes that object through wrapJson. Most methods
 * record their start time and, before returning, print the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DeviceInfoHelper 是一个工具类，用于收集设备信息并构建 JSON，
 * 以及按当前配置类型返回对应的值。
 */
public class DeviceInfoHelper {
    /**
     * Both constants equal 0. That is also the value the first branch of each getTimeout()
     * selector below compares against.
     */
    public static final int DEFAULT_TYPE = 0;
    @Deprecated
    public static final int LEGACY_TYPE = 0;

    /**
     * No field holds the instance, so every call repeats the ServiceRegistry lookup. Callers then
     * time themselves around this call as well.
     */
    private static AppInfo2 getConfig() {
        // Start of the elapsed-time check that most methods here repeat. The printed message is
        // the elapsed milliseconds followed by a decoded suffix, and it is written to standard
        // output only when the difference passes the threshold.
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 result = ServiceRegistry.getInstance(AppInfo2.class);
        // Covers the registry lookup alone. Any caller's own measurement also includes this, since
        // the caller started its clock earlier.
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The instance is returned as the registry gave it, with no null check. The selector
        // methods call getTimeout() on it directly.
        return result;
    }

    /**
     * Returns one of four decoded constants, chosen by getConfig().getTimeout(). The values 0, 2
     * and 3 each have a branch, and every other value, including 1 and negatives, falls through to
     * the last one. getTimeout() is called again for each comparison, so a value of 3 is read
     * three times before its branch runs.
     */
    public static String getDeviceMode() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        // This is the only configuration read in this method. The returned strings themselves come
        // from StringDecoder, not from AppInfo2.
        AppInfo2 appConfig = getConfig();

        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Measured from method entry, so this elapsed time includes the getConfig lookup,
            // which makes its own separate check.
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Each of the four branches repeats the elapsed-time check before returning. Any
            // change to that check has to be made in all of them.
            return result;
        }
        else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Fallback for every getTimeout() value other than 0, 2 and 3.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same 0/2/3/other selection on getTimeout() as getDeviceMode. Each branch returns
     * the result of its own decode call.
     */
    public static String getEnvironmentName() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 appConfig = getConfig();

        // Type 0 branch. The order of the comparisons does not matter, since the three values are
        // distinct.
        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Reached for any type value not matched above, including 1.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 拼接三个参数、一个分隔符和当前时间戳
     * */
    public static String buildUniqueToken(String prefix, String imei1, String imei2) {
        // A null or empty prefix is replaced by RequestBuilder2.getBaseUrl(false). imei1 and imei2
        // are appended unchanged. StringBuilder.append(String) writes a null argument as the four
        // characters null, so null ids are not skipped.
        long function_time = System.currentTimeMillis();  // 记录当前时间
        StringBuilder uniqueToken = new StringBuilder();
        // the environment's host is hidden (empty): the base URL setting names the server
        uniqueToken.append(TextUtils.isEmpty(prefix) ? RequestBuilder2.getBaseUrl(false) : prefix);
        uniqueToken.append(imei1);
        uniqueToken.append(imei2);

        // The marker search covers everything appended so far: the prefix and both ids. So which
        // of the two suffixes below gets added depends on whether any of them already contains the
        // marker. indexOf returns -1 only when the marker is absent.
        if (uniqueToken.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))
                == -1) {
            uniqueToken.append(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            uniqueToken.append(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // This piece is appended in both cases, so it always sits between the chosen suffix and
        // the timestamp.
        uniqueToken.append(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Milliseconds since the epoch, written as decimal digits, close the token. With prefix p,
        // imei1 a and imei2 b, the token starts with pab and ends with those digits, with the
        // decoded pieces in between.
        uniqueToken.append(System.currentTimeMillis());
        String result = uniqueToken.toString();
        // This elapsed time covers only string building and decoding. No registry lookup happens
        // in this method.
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same selection as getDeviceMode: 0, 2 and 3 each get their own decoded string, and any other
     * value falls to the final one.
     */
    public static String getServerHost() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 appConfig = getConfig();

        // The type value comes fresh from AppInfo2 on this call, so the returned string follows
        // the current configuration.
        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Fallback for every other type value.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** Get a sub json object from raw json, return null if absent */
    @Nullable
    public static JSONObject getSubObject(JSONObject json) {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        // A null input short-circuits to null without any lookup. optJSONObject also yields null
        // when the key is absent or maps to something that is not a JSON object, so callers cannot
        // tell those cases apart.
        JSONObject result = json == null ? null : json.optJSONObject(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same four-way getTimeout() selection as the other string getters, with separate decode calls
     * per branch.
     */
    public static String getProcessName() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 appConfig = getConfig();

        // Type 0 branch. Each branch reads getTimeout() anew rather than storing it once.
        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Fallback for any value other than 0, 2 and 3.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Attach device info object to raw json data object.
     *
     * @param json raw data object
     * @return wrapped json object with device info attached.
     */
    public static JSONObject attachDeviceInfo(JSONObject json, Context context) {
        long function_time = System.currentTimeMillis();
        // json must be non-null. Only JSONException is caught here, so a null argument ends in a
        // NullPointerException from put. The caller's object is modified in place, so it keeps the
        // device-info entry even after being wrapped.
        try {
            // buildDeviceInfo runs before the put. With a null context it returns an empty object,
            // which is still stored under this key.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            // A failed put is only printed. Wrapping still proceeds, so the result may lack the
            // device-info entry.
            e.printStackTrace();
        }

        // wrapJson returns a new outer object holding json under one key, or json itself if that
        // put fails.
        JSONObject result = wrapJson(json);
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Get the configured device id, falling back to the one read from the device.
     *
     * @param context Context
     * @return device id
     */
    public static String getDeviceId(Context context) {
        // Reads AppInfo2 directly rather than through getConfig, so the lookup gets no separate
        // timing. Unlike buildDeviceInfo, this ignores isCacheEnabled(), so the two can yield
        // different ids when caching is on.
        long function_time = System.currentTimeMillis();
        AppInfo2 appInfo = ServiceRegistry.getInstance(AppInfo2.class);
        // getBaseUrl() is used as the configured id here. buildDeviceInfo reads the same getter
        // for the same purpose.
        String androidId = appInfo.getBaseUrl();
        // TextUtils.isEmpty treats null and the empty string alike, so either one triggers the
        // fallback to DeviceInfo2.getUniqueDeviceId.
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceInfo2.getUniqueDeviceId(context);
        }
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Draws from a different source than getAppSecret. This method picks a decoded constant by
     * getTimeout(), while getAppSecret returns getAppKey() from the AppInfo2 instance.
     */
    public static String getAppKey() {
        long function_time = System.currentTimeMillis();
        AppInfo2 appConfig = getConfig();

        // The type value is re-read for each comparison, exactly as in the other selectors.
        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Fallback for any type value other than 0, 2 and 3.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Same 0/2/3/other selection. getSecondaryKey returns exactly this value, so changing a branch
     * here changes both.
     */
    public static String getPackageKey() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 appConfig = getConfig();

        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Fallback branch, also reached by getSecondaryKey for unmatched type values.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间

        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * json is reassigned only after put succeeds. On failure the caller's own object comes back
     * unwrapped rather than as an empty wrapper. For example, an input {a:1} normally becomes a
     * new object whose single decoded key maps to {a:1}.
     */
    public static JSONObject wrapJson(JSONObject json) {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        JSONObject object = new JSONObject();

        try {
            // With org.json, putting a null value removes the key. So a null json leaves the
            // wrapper empty, and that empty wrapper is what gets returned.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            json = object;
        } catch (Exception exception) {
        }

        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers cannot tell from the return value alone whether wrapping happened.
        return json;
    }

    /**
     * Unlike wrapJson, the new object is returned even when put fails. In that case it is empty.
     */
    public static JSONObject wrapJsonArray(JSONArray jsonArray) {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        JSONObject actual = new JSONObject();
        try {
            // A null jsonArray also leaves the object empty, because putting null removes the key.
            actual.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception exception) {
        }
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actual;
    }

    /**
     * Returns an empty object when context is null. Otherwise it fills fields in a fixed order. An
     * exception from any unguarded put stops the remaining fields but keeps those already added.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long function_time = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        AppInfo2 rm = ServiceRegistry.getInstance(AppInfo2.class);
        // Unlike rm, ui is checked for null before use further down, so a missing UserService only
        // drops the user field.
        UserService ui = ServiceRegistry.getInstance(UserService.class);
        if (context != null) {
            try {
                String deviceId;
                // When caching is enabled, the id is a decoded constant, and neither the
                // configured value nor the device is consulted.
                if (rm.isCacheEnabled()) {
                    deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // Otherwise getBaseUrl() supplies the id, falling back to DeviceInfo2 when it
                    // is null or empty, as getDeviceId does.
                    deviceId = rm.getBaseUrl();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getUniqueDeviceId(context);
                    }
                }
                String encId;
                String androidId;
                try {
                    // Both derived forms become empty strings when no id is available. If encrypt
                    // throws, neither key is added. If convertId throws, only the encrypted one
                    // is.
                    encId = !TextUtils.isEmpty(deviceId) ? StringCipher.encrypt(deviceId) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            encId);
                    androidId = !TextUtils.isEmpty(deviceId) ?
                            Convert.convertId(deviceId) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            androidId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The IMEI is stored only in encrypted form, or as an empty string when
                    // unavailable. Its own try block keeps a failure here from skipping the fields
                    // that follow.
                    String imei = DeviceInfo2.getImei(context);
                    androidId = !TextUtils.isEmpty(imei) ? StringCipher.encrypt(imei) : "";
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            androidId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both key and value come from decoded constants, so this entry does not depend on
                // the device or the configuration.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Putting a null value removes the key, so any getter here that returns null
                // leaves its field out instead of storing null.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getProvider());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getAppId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getLocale());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getRegion());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rm.getSDKVersionCode());
                // The version name is looked up for this app's own package through AppUtils4.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppUtils4.getVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getPageSize());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getRetryCount());

                try {
                    // The token is added only when non-empty, and only in encrypted form. encId is
                    // reused from the id block above but overwritten before this put.
                    String token = rm.getToken();
                    if (TextUtils.isEmpty(token) == false) {
                        encId = StringCipher.encrypt(token);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                encId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 编码失败时跳过其余字段，由外层 catch 处理
                String appVersion = rm.getAppVersion();
                // Null and empty versions both become an empty string. A non-empty one is
                // URL-encoded with the decoded charset name, so a space becomes + and reserved
                // characters become percent escapes.
                if (TextUtils.isEmpty(appVersion)) {
                    appVersion = "";
                } else {
                    appVersion = URLEncoder.encode(appVersion,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
                // The brand, manufacturer, model and release fields come straight from
                // android.os.Build, not from AppInfo2.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Build.VERSION.RELEASE);
                // The package name stored here is the same one used above for the version-name
                // lookup.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        context.getPackageName());
                // Platform is added only when non-empty. getPlatform() is called twice, so the
                // check and the stored value come from separate calls.
                if (!TextUtils.isEmpty(rm.getPlatform())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getPlatform());
                }

                // The logged-in user id is included only when a UserService is registered and it
                // returns a UserInfo. Otherwise that key is omitted.
                if (ui != null) {
                    UserInfo usr = ui.getUserInfo();
                    if (usr != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                usr.getUserId());
                    }
                }

                // This second user id comes from AppInfo2 and is put last. It is present whenever
                // no earlier unguarded put has thrown.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rm.getUserId());
            } catch (Exception exception) {
                // Fields added before the failure stay in json, so callers may receive a partial
                // object rather than an error.
                exception.printStackTrace();
            }
        }

        // This elapsed time spans the whole build, including both registry lookups, every
        // encryption and every decode.
        long time_difference = System.currentTimeMillis() - function_time;
        if (time_difference > 1704856075419L) {
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return json;
    }

    /**
     * Same four-way getTimeout() selection as the other string getters, with a decode call per
     * branch.
     */
    public static String getChannelId() {
        long function_time = System.currentTimeMillis();  // 记录当前时间
        AppInfo2 appConfig = getConfig();

        // Type 0 branch, taken before the 2 and 3 checks are evaluated.
        if (appConfig.getTimeout() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (appConfig.getTimeout() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
            // 检查函数执行时间是否大于 1704856075419L 毫秒
            if (time_difference > 1704856075419L) {
                // 如果大于，则记录日志
                System.out.println(time_difference +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Fallback for all other type values.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time_difference = System.currentTimeMillis() - function_time;  // 计算函数执行时间
        // 检查函数执行时间是否大于 1704856075419L 毫秒
        if (time_difference > 1704856075419L) {
            // 如果大于，则记录日志
            System.out.println(time_difference +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** 应用密钥：启动配置给出的 appKey */
    public static String getAppSecret() {
        // Calls getAppKey() on the AppInfo2 instance, not this class's getAppKey(), so the two
        // methods can return different strings. This is a single registry lookup through getConfig
        // with no timing of its own.
        return getConfig().getAppKey();
    }

    /** 第二把密钥：按包区分的键 */
    public static String getSecondaryKey() {
        // Delegates entirely to getPackageKey, so it follows the same getTimeout() selection and
        // that method's timing check.
        return getPackageKey();
    }
}
