/*
 * Answers the AppInfo2 queries for the SDK by forwarding each one to shared static state:
 * AppBootstrap2's app config, data store and flags, the cached model from PositionConfigCache,
 * PrivacyPolicyManager and, in debug mode, ReflectBridge. Events and error reports go the other
 * way, out through EventReporter and MessageDispatcher. Many return values come from sources whose
 * names differ from the method's own, so each method's comment says what it actually reads.
 * Methods that read the app config without a null check need AppBootstrap2 to hold a config before
 * they are called. Every method measures its own run time and prints it when it goes over a fixed
 * threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no fields of its own, so every answer is read again on each call and reflects the shared
 * state at that moment; only setApplication touches the inherited BaseAppContext.
 */
public class SdkConfigProvider extends BaseAppContext implements AppInfo2 {

    /**
     * List 转换为字符串
     */
    private String joinListItems(List<?> list) {
        // The output is a leading separator, then each element followed by a separator, then a
        // closing suffix. For [a, b] that gives prefix + a + sep + b + sep + suffix, and a null or
        // empty list gives only prefix + suffix. Elements pass through
        // StringBuilder.append(Object), so a null element shows up as the text null.
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 创建StringBuilder用于拼接字符串
        StringBuilder sb = new StringBuilder();
        // 添加开头的分隔符
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检查列表是否为空
        if (list != null && list.size() > 0) {
            // 遍历列表中的每个元素
            for (Object item : list) {
                // 添加元素到字符串
                sb.append(item);
                // 在每个元素后添加分隔符
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 添加结尾的分隔符
        String result = sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).toString();
        // This timing guard repeats in every method. The elapsed milliseconds since the start are
        // compared with a fixed threshold, and only a larger value is printed to standard output
        // with a decoded suffix. It runs only on the normal return path, so an exception thrown
        // earlier skips it.
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        // 判断执行耗时是否超过阈值
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回拼接好的字符串
        return result;
    }

    @Override
    public boolean isTestMode() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Returns AppBootstrap2.isPrivacyDisabled() unchanged.
        boolean result = AppBootstrap2.isPrivacyDisabled();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public boolean isReportEnabled() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // True only while AppBootstrap2 holds no app config. Once any config is loaded this is
        // false, whatever the config contains.
        boolean result = AppBootstrap2.getAppConfig() == null;
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getRetryCount() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Reads the config without a null check, so it needs a loaded config; isReportEnabled is
        // true exactly in the state where this call has nothing to read.
        int result = AppBootstrap2.getAppConfig().getRetryCount();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Class<? extends EventReporter3> getServiceClass() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The config hands back a raw Class, which is returned under the bounded wildcard type
        // through an unchecked conversion; nothing here checks that it really extends
        // EventReporter3.
        Class result = AppBootstrap2.getAppConfig().getServiceClass();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isPersonalized() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Returns AppBootstrap2.isAdDisabled() as it is.
        boolean result = AppBootstrap2.isAdDisabled();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isOfflineMode() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Offline flag taken straight from the app config, which must already be loaded.
        boolean result = AppBootstrap2.getAppConfig().isOfflineMode();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public JSONObject getExtras() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Passes on whatever JSONObject AppBootstrap2.buildDeviceJson() produces for this call.
        JSONObject result = AppBootstrap2.buildDeviceJson();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppId() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The value returned as the app id is AppBootstrap2's version name.
        String result = AppBootstrap2.getAppVersionName();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // App key read from the loaded app config; there is no fallback when the config is absent.
        String result = AppBootstrap2.getAppConfig().getAppKey();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDeviceId() {
        // Device info is computed from the Application that AppBootstrap2 holds.
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 获取应用上下文
        Context context = AppBootstrap2.getApplication();
        // 根据上下文获取设备信息
        String result = AppBootstrap2.getDeviceInfo(context);
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so the measured time covers only the clock
        // calls themselves; the version code is a fixed literal, not read from any config.
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回SDK版本号
        return 30014;
    }

    @Override
    public String getChannel() {
        // Returns null when no app config is loaded. Inside the branch the config is fetched again
        // instead of reusing appConfig, so the null check and the channel read are two separate
        // lookups.
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 创建返回结果变量
        String result = null;
        // 获取应用配置
        AdConfig2 appConfig = AppBootstrap2.getAppConfig();
        // 检查应用配置是否为null
        if (appConfig != null) {
            // 获取渠道信息
            result = AppBootstrap2.getAppConfig().getResolvedChannel();
        }
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }

    @Override
    public void setApplication(Application application) {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Only forwards to BaseAppContext; this class keeps no copy of the Application.
        super.setApplication(application);
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppVersion() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The app version reported here is AppBootstrap2's custom tag.
        String result = AppBootstrap2.getCustomTag();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getUserId() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always an empty string literal; no user source is consulted.
        return "";
    }

    @Override
    public String getSessionId() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 获取应用配置对象
        AdConfig2 appConfig = AppBootstrap2.getAppConfig();
        // Trace id from the app config, used as the session id; the config is dereferenced without
        // a check and must be loaded.
        String result = appConfig.getTraceId();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void attach(Context app, String sdk) {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Both arguments go unchanged to MessageDispatcher.dispatchMessage.
        MessageDispatcher.dispatchMessage(app, sdk);
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void trackEvent(String type, JSONObject payload) {
        // Type and payload are handed to EventReporter.sendJson as given; nothing is validated or
        // copied here.
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 发送JSON数据到指定的事件类型
        EventReporter.sendJson(type, payload);
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isDebug() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Apart from being returned to callers, this flag decides in getPageSize whether the
        // ReflectBridge override is considered.
        boolean result = AppBootstrap2.isDebugMode();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getTagList() {
        // 获取当前系统时间戳（毫秒）
        long globalRecordStrategyConfig_time = System.currentTimeMillis();

        // 创建返回标签列表变量
        List<String> returnTagList = null;
        // 从缓存获取广告配置模型
        AdConfig4 adConfig4Model = PositionConfigCache.loadSourceCounts();
        // 判断广告配置模型是否为空
        if (adConfig4Model == null) {
            // With no cached model, only a fixed decoded message is logged and the method returns
            // null.
            TraceLog.debug(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // 获取过滤事件列表
            List<String> tagList = adConfig4Model.filterEventList;
            // The model's own list object is returned, not a copy, so any change a caller makes to
            // it is seen by anyone else holding that model.
            returnTagList = tagList;
            // 输出标签列表调试信息
            TraceLog.debug(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + joinListItems(returnTagList));
        }

        // 计算当前时间与开始时间的差值，即函数执行耗时
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        // 判断执行耗时是否超过阈值
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            // 输出执行耗时
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Either null, when no model is cached, or the model's filterEventList.
        return returnTagList;
    }

    /**
     * Returns a page size, which in the normal case is the app's version code; in debug mode a
     * positive number from ReflectBridge takes its place.
     */
    @Override
    public int getPageSize() {
        // 获取当前系统时间戳（毫秒）
        long globalRecordStrategyConfig_time = System.currentTimeMillis();

        // 获取应用上下文
        Context context = AppBootstrap2.getApplication();

        // 获取是否调试模式
        boolean isDebug = isDebug();
        // 调试模式下优先使用配置的数值
        if (isDebug) {
            // Reached only in debug mode; the string supplies the override value.
            String sdkVersionName = ReflectBridge.getStringConfig();
            // The string is parsed twice, once for the check and once for the value. For example,
            // "25" returns 25, while "0" or "-3" fall through to the version code. Text that is
            // not a number makes Integer.parseInt throw NumberFormatException, which leaves the
            // method before the version-code fallback is reached.
            if (sdkVersionName != null && Integer.parseInt(sdkVersionName) > 0) {
                int returnPageSize = Integer.parseInt(sdkVersionName);
                // 计算当前时间与开始时间的差值，即函数执行耗时
                long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
                // 判断执行耗时是否超过阈值
                if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
                    // 输出执行耗时
                    System.out.println(globalRecordStrategyConfig_totalTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                // This early return carries its own copy of the timing guard, because the shared
                // one further down is not reached on this path.
                return returnPageSize;
            }
        }

        // 获取当前应用的版本号
        int versionCode = AppUtils4.getVersionCode(context, context.getPackageName());

        // 计算当前时间与开始时间的差值，即函数执行耗时
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        // 判断执行耗时是否超过阈值
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            // 输出执行耗时
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回应用版本号
        return versionCode;

    }

    @Override
    public boolean isUploading() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Upload state comes from AppBootstrap2.isNetworkAllowed().
        boolean result = AppBootstrap2.isNetworkAllowed();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getRegion() {
        // 获取当前系统时间戳（毫秒）
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // A constant produced by StringDecoder, with no lookup; every call gives the same decoding
        // of the same empty arrays.
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // 计算当前时间与开始时间的差值，即函数执行耗时
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        // 判断执行耗时是否超过阈值
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            // 输出执行耗时
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getProvider() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The provider reported is AppBootstrap2's ad channel.
        String result = AppBootstrap2.getAdChannel();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBaseUrl() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Base URL read from AppBootstrap2's data store, which must exist when this is called.
        String result = AppBootstrap2.getDataStore().getBaseUrl();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getTimeout() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The int returned as the timeout is AppBootstrap2.getSdkState().
        int result = AppBootstrap2.getSdkState();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPlatform() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Platform string from the same data store as getBaseUrl and getToken.
        String result = AppBootstrap2.getDataStore().getPlatform();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isCacheEnabled() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Cache flag delegated to the PrivacyPolicyManager singleton.
        boolean result = PrivacyPolicyManager.getInstance().isCacheEnabled();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getToken() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Token read from the data store, fetched fresh on every call.
        String result = AppBootstrap2.getDataStore().getToken();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setExtras(JSONObject jsonObject) {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // 初始化上报信息实体
        {
            // 创建错误响应对象
            ErrorResponse errorResponse = new ErrorResponse();
            // Instead of storing extras, the method turns the JSON into an ErrorResponse and
            // reports it; the error type is a decoded constant.
            errorResponse.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // JSONObject.optString returns an empty string for an absent key, so a missing field
            // never aborts the report. A null jsonObject, however, throws here, before anything is
            // reported.
            String message = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String stack = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The two extracted strings go to resultInfo and errorSource, and the filled entity is
            // handed to EventReporter.report below.
            errorResponse.resultInfo = message;
            errorResponse.errorSource = stack;

            // 上报信息实体
            EventReporter.report(errorResponse);

        }
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getLocale() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // The locale returned is AppBootstrap2's channel name.
        String result = AppBootstrap2.getChannelName();
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isGdprConsent() {
        // 获取当前系统时间戳（毫秒）
        long globalRecordStrategyConfig_time = System.currentTimeMillis();

        // 创建返回GDPR同意状态变量
        boolean returnGDPRConsent = true;
        // 从缓存获取广告配置模型
        AdConfig4 adConfig4Model = PositionConfigCache.loadSourceCounts();
        // 判断广告配置模型是否为空
        if (adConfig4Model == null) {
            // When no cached model exists, a fixed message is logged here, and the check further
            // down then forces the result to false.
            TraceLog.debug(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // 根据上传标记状态选择描述文本
            String filterMarker = adConfig4Model.uploadMarkStatus == 1
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // 输出状态调试信息
            TraceLog.debug(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + filterMarker);
        }
        // 仅当配置存在且上传标记状态为1时返回true
        if (adConfig4Model == null || adConfig4Model.uploadMarkStatus != 1) {
            // The result starts as true and is cleared unless a model exists with uploadMarkStatus
            // equal to 1. For example, status 1 returns true, status 0 or 2 returns false, and a
            // null model returns false.
            returnGDPRConsent = false;
        }

        // 计算当前时间与开始时间的差值，即函数执行耗时
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        // 判断执行耗时是否超过阈值
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            // 输出执行耗时
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnGDPRConsent;
    }

    @Override
    public String getPackageName() {
        long globalRecordStrategyConfig_time = System.currentTimeMillis();
        // Guarded like getChannel: when no app config is loaded this yields null instead of
        // throwing.
        String result = AppBootstrap2.getAppConfig() != null ? AppBootstrap2.getAppConfig().getPackageName() : null;
        long globalRecordStrategyConfig_totalTime = System.currentTimeMillis() - globalRecordStrategyConfig_time;
        if (globalRecordStrategyConfig_totalTime > 1704856075235L) {
            System.out.println(globalRecordStrategyConfig_totalTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
