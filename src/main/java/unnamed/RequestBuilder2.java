/*
 * Builds the shared JSON parameter object sent with server requests, plus key strings, tag strings
 * and server URLs. buildParams makes a new object on each call. When setLegacyMode(true) has been
 * called, it hands off to buildCachedParams instead. That method fills the static fields of
 * cachedJson once, rewrites the changing fields on each call and returns a deep copy. Both
 * builders finish by writing one millisecond timestamp and a lowercased hash of a string that
 * holds the product id, the channel (optional) and that same timestamp. The key builders join a
 * prefix from getPrefixOrDefault, getOrDefaultFromStore or getStaticPrefix with the caller's
 * values, a flag ("0" when the boolean is true, "1" otherwise) and the current time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder2 {
     private static StringBuilder stringBuilder;
     /**
      * Converted channel value reused by buildCachedParams while it is non-empty; clearCachedId
      * resets it to "" so the next call converts the channel again.
      */
     private static String cachedId;
     /**
      * Created lazily by buildCachedParams and kept for the life of the process; callers normally
      * get a copy, and get this object itself only when that copy fails to parse.
      */
     private static JSONObject cachedJson;

    /**
     * Defaults to false; when true, buildParams(Context, boolean, boolean) hands off to the cached
     * builder, passing needBundle as able.
     */
    private static boolean legacyMode;

    /**
     * Synchronized on the class, so two callers of this method never change cachedJson at the same
     * time; the non-cached buildParams path does not touch it.
     */
    public static synchronized JSONObject buildCachedParams(Context context, boolean able, boolean needChannel) {
        long start = SystemClock.elapsedRealtime();
        JSONObject object = cachedJson;
        if (context != null) {

            try {
                // Only on the first call: fields that stay fixed for the process are written once.
                // Dark mode, UI mode and the emulator check are captured here too, so later
                // changes to them do not show on this path.
                if(object == null) {
                    object = new JSONObject();
                    cachedJson = object;
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLaunchCount());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName())); //上报的应用版本号
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelResolver.resolve(context));
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.PRODUCT_ID);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.isDarkMode());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUiMode());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isEmulator(context));
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // The key is removed before the conditional put, so a value written by an earlier
                // call with able && needChannel does not carry over into a call where either flag
                // is false.
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (able && needChannel) {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelOrCached(context));
                }
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The channel is converted only while cachedId is empty and the channel is
                // non-empty. For example, a first call with channel "abc" stores the converted
                // value, and later calls reuse it even if the channel changes, until clearCachedId
                // runs.
                if(needChannel) {
                    String channel = getChannelOrCached(context);
                    if (TextUtils.isEmpty(cachedId) && !TextUtils.isEmpty(channel)) {
                        cachedId = ComponentManager.Companion.getInstance().getDeviceProvider().convertChannel(channel);
                    }
                    // If this put throws, the raw channel is stored under the second key instead
                    // of the converted id.
                    try {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedId);
                    } catch (Exception e) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                    }

                }


                // These two keys are filled only when they are missing or empty, so on the cached
                // path the app id and tracking id are fetched at most until a non-empty value
                // sticks.
                if (TextUtils.isEmpty(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getAppId());
                }
                if (TextUtils.isEmpty(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTrackingId());
                }

                // Remove-then-put refreshes the network type on every call rather than keeping the
                // first value in cachedJson.
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                //网络状态
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                // The channel from DeviceInfo is refreshed the same way, replacing the value from
                // the previous call.
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getChannel(context));
                // The OAID and CDID keys are written without a prior remove, so on the cached path
                // a value from an earlier call stays when the provider later reports null. The
                // OAID itself comes from getOaidOrCached, which may return a debug override or "".
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidOrCached(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }

                // The font scale is read from the application's resources on every call, so
                // changes to system font size are reflected.
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                //返回系统字体缩放比例
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getScale(AppHelper.getApplication().getResources()));
                // One timestamp feeds both the JSON field and the signed string, so the two always
                // carry the same value.
                long current = System.currentTimeMillis();
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), current);
                //拼接后取md5作为签名

                StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(AppConstants7.PRODUCT_ID);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (needChannel) {
                    builder.append(getChannelOrCached(context));
                }
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(current);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String sign = HashUtils.hash(builder.toString()).toLowerCase();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The build time is measured here, before the copy, so the copy cost is not included in
        // buildTime - start.
        long buildTime = SystemClock.elapsedRealtime();
        JSONObject backJson;
        // 在这里做一次深拷贝
        try {
            // The copy serializes the object and parses it back, so callers can change the
            // returned object without altering cachedJson.
            backJson = new JSONObject(object.toString());
        }catch (JSONException e){
            // If the copy cannot be parsed, the shared cached object itself is returned.
            return object;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        String access = StringDecoder.decode(new byte[]{}, new byte[]{}) + (buildTime - start);

        return backJson;
    }

    /**
     * Read on every call from the app provider, with no local caching.
     */
    public static String getTrackingId(){
        return ComponentManager.Companion.getInstance().getAppProvider().getTrackingId();
    }

    /**
     * build
     * @param context
     * @param needBundle
     * @param needChannel
     */
    public static JSONObject buildParams(Context context, boolean needBundle, boolean needChannel){
        if (legacyMode) {
            return buildCachedParams(context, needBundle, needChannel);
        }

        long start = SystemClock.elapsedRealtime();
        JSONObject object = new JSONObject();
        if (context != null) {

            try {

                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLaunchCount());

                // The extra channel field is added only when both flags are true.
                if (needBundle && needChannel) {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelOrCached(context));
                }
                if(needChannel) {
                    // If the conversion throws, the unconverted channel is stored under the same
                    // key.
                    try {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().convertChannel(getChannelOrCached(context)));
                    } catch (Exception e) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelOrCached(context));
                    }
                }


                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName())); //上报的应用版本号
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelResolver.resolve(context));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getAppId());
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.PRODUCT_ID);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.isDarkMode());
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUiMode());
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isEmulator(context));
                // Here the tracking id and app id are always written, even when empty; the cached
                // path only fills them when missing or empty.
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTrackingId());

                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));


                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getChannel(context));
                //先检查oaid是否缺失
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo();
                // The OAID is added only when the provider's MdidInfoBean exists and has a
                // non-null OAID. This is the precondition getOaidOrCached needs outside debug
                // overrides.
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidOrCached(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }
                //返回系统字体缩放比例
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getScale(AppHelper.getApplication().getResources()));
                // The same timestamp is reused in the signed string below.
                long current = System.currentTimeMillis();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), current);
                //拼接后取md5作为签名
                StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(AppConstants7.PRODUCT_ID);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (needChannel) {
                    builder.append(getChannelOrCached(context));
                }
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(current);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String sign = HashUtils.hash(builder.toString()).toLowerCase();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        String access = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (SystemClock.elapsedRealtime() - start);

        return object;
    }


    /**
     * The prefix is resolved with the debug flag as "advanced", so outside debug mode this
     * compares AppConstants7.DEFAULT_PREFIX.
     */
    public static boolean isPrimaryPrefix() {
        return getPrefixOrDefault(AppBootstrap2.isDebugMode()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Outside debug mode this is always AppConstants7.DEFAULT_LAUNCH_COUNT; in debug mode the
     * value comes from PreferenceStore.
     */
    public static int getLaunchCount() {
        if (!AppBootstrap2.isDebugMode()) {
            return AppConstants7.DEFAULT_LAUNCH_COUNT;
        }
        return PreferenceStore.getInstance().getStoredIntOrDefault();
    }

    /**
     * Same comparison as isPrimaryPrefix against a different literal.
     */
    public static boolean isSecondaryPrefix() {
        return getPrefixOrDefault(AppBootstrap2.isDebugMode()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same comparison again against a third literal; at most one of the three can be true for one
     * resolved prefix only if the literals differ.
     */
    public static boolean isTertiaryPrefix() {
        return getPrefixOrDefault(AppBootstrap2.isDebugMode()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 调试模式下优先使用本地配置的值
     */
    public static String getChannelOrCached(Context context) {
        // When the preference flag is false this returns "" without reading anything, so both
        // builders then put "" as the channel and leave it out of the signed string.
        if (PreferenceStore.getInstance().isFlagDefaultFalse()) {
            if (AppBootstrap2.isDebugMode()) {
                // In debug mode a non-empty stored property overrides the device id; an empty or
                // missing one falls through to DeviceUtils.getDeviceId.
                String property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(property)) {
                    return property;
                }
            }
            return DeviceUtils.getDeviceId(context);
        } else {
            return "";
        }
    }

    /**
     * 生成key
     */
    public static String generateGid(int retryCount, String policyId) {
        // The key is the prefix (stored when in debug mode, default otherwise) + policyId + two
        // literals + retryCount + two literals + the current milliseconds. Calls in different
        // milliseconds therefore give different keys.
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(getPrefixOrDefault(AppBootstrap2.isDebugMode()));
        keyBuilder.append(policyId);
        keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(retryCount);
        keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(System.currentTimeMillis());
        return keyBuilder.toString();
    }


    /**
     * 拼接key，传递包名
     *
     * @param typeId
     * @param packageName
     */
    public static String buildAdKey(int typeId, String packageName, boolean need) {
        // need both picks the prefix and sets the flag. For example, with need=false and typeId 3
        // the key is DEFAULT_PREFIX + packageName + two literals + 3 + literal + "1" + literal +
        // "0" + literal + the current time.
        String nostraFlag;
        if (need) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        return getPrefixOrDefault(need) + packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + typeId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * 清除缓存的id
     */
    public static void clearCachedId() {
        // Sets "" rather than null; the TextUtils.isEmpty check in buildCachedParams treats both
        // the same and converts again.
        cachedId = "";
    }


    /**
     * 获取oaid或者取缓存的值
     *
     * @param context
     */
    public static String getOaidOrCached(Context context) {
        // Same gating as getChannelOrCached: flag false gives "", and in debug mode a non-empty
        // property wins.
        if (PreferenceStore.getInstance().isFlagDefaultFalse()) {
            if (AppBootstrap2.isDebugMode()) {
                String property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(property)) {
                    return property;
                }
            }
            // This reads getMdidInfo().getOaid() with no null check on the bean. Callers in this
            // class reach it only after checking that the bean and its OAID are non-null.
            return ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo().getOaid();
        }else {
            return "";
        }
    }


    /**
     * Same layout as buildAdKey, but the prefix comes from getStaticPrefix, so advanced affects
     * only the flag.
     */
    public static String buildWithSuffix(int retryCount, String policyId, boolean advanced) {
        String nostraFlag;
        if (advanced) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        return getStaticPrefix(advanced)
                + policyId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + retryCount
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * The argument is not used; every call returns the same literal.
     */
    public static String getStaticPrefix(boolean need) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * retryCount is placed right after tag with no separator between them, unlike buildWithStatus,
     * where two literals sit between tag and count.
     */
    public static String buildTagWithPrefix(String retryCount, String tag, boolean advanced) {
        String nostraFlag;
        if (advanced) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        return getPrefixOrDefault(advanced) + tag
                + retryCount
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildWithStatus(int retryCount, String tag, boolean advanced) {
        String nostraFlag;
        if (advanced) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        // The prefix comes from getOrDefaultFromStore, so outside advanced mode it is always
        // AppConstants7.DEFAULT_ALT_PREFIX.
        return getOrDefaultFromStore(advanced)
                + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + retryCount
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Only with advanced and a non-empty stored value are three substrings checked in order. The
     * first match decides, so a stored value holding more than one maps by the earliest check. Any
     * other case gives AppConstants7.DEFAULT_ALT_PREFIX. load() must not return null, because
     * isEmpty is called on its result.
     */
    public static String getOrDefaultFromStore(boolean advanced) {
        if (advanced) {
            String storedPrefix = PrefsStore3.getInstance().load();
            if (!storedPrefix.isEmpty()) {
                if (storedPrefix.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (storedPrefix.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (storedPrefix.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return AppConstants7.DEFAULT_ALT_PREFIX;
            }
        }
        return AppConstants7.DEFAULT_ALT_PREFIX;
    }

    public static String getPrefixFromStore(boolean advanced) {
        if (advanced) {
            String storedPrefix = PrefsStore3.getInstance().load();
            // A stored value equal to one literal is swapped for another literal before the
            // emptiness test. The swapped value is returned if non-empty; otherwise
            // AppConstants7.DEFAULT_PREFIX is returned.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedPrefix)) {
                storedPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!storedPrefix.isEmpty()) {
                return storedPrefix;
            }
        }
        return AppConstants7.DEFAULT_PREFIX;
    }

    /**
     * Nests the params under an outer object with a constant 0 and an environment flag (0 when
     * advanced, 1 otherwise). If a put throws, the input is returned unwrapped, so callers can
     * receive either shape.
     */
    public static JSONObject wrapJson(JSONObject jsonObj, boolean advanced) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advanced ? 0 : 1);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Same layout as buildAdKey, but the caller supplies the prefix, so no stored value is read.
     */
    public static String buildWithLog(int typeId, String packageName, String prefix, boolean need) {
        String nostraFlag;
        if (need) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        String key = prefix + packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + typeId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
        return key;
    }

    public static JSONObject createParams(Context context, boolean needBundle) {
        // needChannel is always true here, so the channel fields and the channel part of the
        // signed string are included whenever the preference flag allows.
        return buildParams(context, needBundle, true);
    }

    public static JSONObject buildAllParams(Context context) {
        // Goes through wrapParams, so the result is the params object nested under one key, built
        // with needBundle=false and needChannel=true.
        return wrapParams(context, true);
    }

    public static JSONObject buildDefaultParams(Context context) {
        return createParams(context, false);
    }

    public static void setLegacyMode(boolean b) {
        legacyMode = b;
    }

    public static JSONObject wrapParams(Context context, boolean needBundle) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The needBundle argument is passed in the needChannel slot and false in the
            // needBundle slot, so the extra channel field added when both flags are true never
            // appears here.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildParams(context, false, needBundle));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Mirrors wrapJson for JsonParams, with the same constant 0, the same 0/1 flag and the same
     * fallback to the unwrapped input.
     */
    public static JsonParams wrapJsonParams(JsonParams jsonObj, boolean advanced) {
        JsonParams result = new JsonParams();
        try {
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), advanced ? 0 : 1);
            result.putParams(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * With advanced, the stored prefix is returned when non-empty, else a fixed literal. Without
     * advanced, AppConstants7.DEFAULT_PREFIX is returned and the store is not read.
     */
    public static String getPrefixOrDefault(boolean advanced) {
        if (advanced) {
            String storedPrefix = PrefsStore3.getInstance().load();
            if (!storedPrefix.isEmpty()) {
                return storedPrefix;
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return AppConstants7.DEFAULT_PREFIX;
        }
    }

    public static String prefixWith(String tag, boolean advanced) {
        return getPrefixOrDefault(advanced) + tag;
    }

    /**
     * The concatenation order is tag2, then tag1, then policyId, with no separator between them;
     * the argument order does not match.
     */
    public static String combineTag(String tag2, String policyId, String tag1, boolean advanced) {
        String nostraFlag;
        if (advanced) {
            nostraFlag = "0";
        } else {
            nostraFlag = "1";
        }
        return tag2 + tag1
                + policyId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + nostraFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }


    /**
     * 链接中尚未带有时间戳时追加当前时间戳，避免生成相同的链接
     */
    public static String appendTimestamp(String originUrl) {
        // A null URL is returned as is. The timestamp is appended only when the marker literal is
        // absent, so calling this twice on the result adds it once.
        if (originUrl != null && !originUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            originUrl += StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return originUrl;
    }

    /** 调试面板保存的服务器地址（测试环境）的设置键 */
    public static final String SERVER_URL_KEY = "server_url";
    /** 未配置服务器地址时使用本机的服务 */
    public static final String LOCAL_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * 服务器地址：advanced 时优先用调试面板保存的地址，其次是启动配置给出的地址，都没有时是本机
     */
    public static String getBaseUrl(boolean advanced) {
        // For example, a saved debug value of "" with an empty configured value yields
        // LOCAL_SERVER_URL; a non-empty saved value wins only when advanced is true.
        if (advanced) {
            String saved = MediaStoreProperties.getInstance().getProperty(SERVER_URL_KEY, "");
            if (!TextUtils.isEmpty(saved)) {
                return saved;
            }
        }
        String configured = AppBootstrap2.getDataStore().getBaseUrl();
        return TextUtils.isEmpty(configured) ? LOCAL_SERVER_URL : configured;
    }

    /** 调试面板选了另一个服务器地址 */
    public static boolean isTestEnvironment() {
        // True only when a non-empty saved value differs from what the non-advanced lookup gives.
        // A saved value equal to the configured URL counts as not a test environment.
        return !getBaseUrl(true).equals(getBaseUrl(false));
    }

    public static String buildServerUrl(boolean advanced) {
        return getBaseUrl(advanced);
    }

    /** 服务地址 + 服务标识 + 接口路径 */
    public static String buildUrl(String path, String tag, boolean advanced) {
        // Plain concatenation with no separators added, so tag and path must carry their own
        // slashes.
        return getBaseUrl(advanced) + tag + path;
    }

    public static String buildPathSegment(Context context) {
        // The context is not used; the product id constant is returned.
        return AppConstants7.PRODUCT_ID;
    }

    public static JSONObject buildParams(Context context, boolean needBundle) {
        return createParams(context, needBundle);
    }

    public static JSONObject buildBaseParams(Context context) {
        return buildDefaultParams(context);
    }

    public static JSONObject createBaseParams(Context context) {
        return buildDefaultParams(context);
    }

    public static JSONObject createBaseBody(Context context) {
        return buildDefaultParams(context);
    }

    public static JSONObject createDeviceParams(Context context) {
        return DeviceInfoHelper.buildDeviceInfo(context);
    }

    /** 请求体：公共参数放进带环境标记的外层 */
    public static JSONObject encodeBody(JSONObject params, boolean advanced) {
        return wrapJson(params, advanced);
    }

    public static JSONObject encodeParams(JSONObject params, boolean advanced) {
        return wrapJson(params, advanced);
    }

    public static String encryptPayload(JSONObject params, boolean advanced) {
        // Wraps the params with wrapJson and passes the result to Convert.convertSigned, returning
        // its string.
        return Convert.convertSigned(wrapJson(params, advanced));
    }

    public static String getDeviceId(Context context) {
        return DeviceInfoHelper.getDeviceId(context);
    }

    public static String getUserId(Context context) {
        return ComponentManager.Companion.getInstance().getUserProvider().getAccountId();
    }

    public static String getDeviceFlag(boolean advanced) {
        return getPrefixOrDefault(advanced);
    }

    public static String buildDeviceKey(boolean advanced) {
        // Uses the application context, so no caller context is needed; the prefix follows
        // getPrefixOrDefault(advanced).
        return prefixWith(getDeviceId(AppHelper.getApplication()), advanced);
    }

    public static boolean isTablet() {
        return DeviceInfo2.isTablet(AppHelper.getApplication());
    }

    public static boolean isFoldable() {
        // True when the device reports the hinge-angle sensor system feature.
        return AppHelper.getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
