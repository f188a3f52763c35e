/*
 * Builds analytics events as JSON and hands them to a reporter under a channel name. Each public
 * track method fixes a channel number from 0 to 5 and calls logEvent or buildEvent. buildEvent
 * assembles fixed fields, the caller's entries, a nested map carrying the user's current city, and
 * optional values from the registered AdProvider. dispatchEvent then maps the channel to a name,
 * lifts the nested map's entries to the top level and passes the result to InstanceHolder's
 * reportEvent. One lazily created shared instance holds the application context, and
 * reportWithCallbacks only logs the outcome of an AdApiClient request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile AnalyticsReporter instance;
    private AdApiClient sender;
    private Context appContext;

    private AnalyticsReporter(Context context) {
        // The application context is kept rather than the caller's, so the long-lived singleton
        // does not hold a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
        this.sender = new AdApiClient(context.getApplicationContext());
    }

    /**
     * The outer null test skips locking once the instance exists; the inner test stops two threads
     * that both saw null from each building one. Only the first caller's context is ever used.
     */
    public static AnalyticsReporter getInstance(Context context) {
        if (null == instance) {
            synchronized (AnalyticsReporter.class) {
                if (null == instance) {
                    instance = new AnalyticsReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 上报事件，渠道 4
     */
    public void trackTypedEvent(String atrtPageName, String funCode, String funName, int value, Map<String, Object> others) {
        logEvent(atrtPageName, funCode, funName, value, 4, null, others);
    }

    /**
     * 上报事件，渠道 1，附带额外参数
     */
    public void trackEventWithExtras(TimedString tis, String atrtPageName, String funCode, int value, Map<String, Object> params, Map<String, Object> extras) {
        // The arguments shift one slot: atrtPageName becomes buildEvent's funCode and funCode
        // becomes its funName, while the timed value fills the page slot that is parsed as the
        // numeric id.
        buildEvent(tis.getValueTimed(), atrtPageName, funCode, value, 1, tis, params, extras);
    }

    /**
     * 上报事件，渠道 0
     */
    public void trackPageEvent(TimedString tis, String funCode, String funName, int value, Map<String, Object> others) {
        logEvent(tis.getValueTimed(), funCode, funName, value, 0, tis, others);
    }

    /**
     * 上报事件，渠道 1
     */
    public void trackActionEvent(TimedString tis, String funCode, String funName, int value, Map<String, Object> others) {
        logEvent(tis.getValueTimed(), funCode, funName, value, 1, tis, others);
    }

    /**
     * 上报事件，渠道 2
     */
    public void trackSessionEvent(String atrtPageName, String funCode, String funName, int value, Map<String, Object> others) {
        logEvent(atrtPageName, funCode, funName, value, 2, null, others);
    }

    /**
     * 上报事件，渠道 5
     */
    public void trackShortEvent(String atrtPageName, String funCode, int value, Map<String, Object> others) {
        // The caller's funCode lands in the funName slot, and a decoded constant fills the funCode
        // slot.
        logEvent(atrtPageName, StringDecoder.decode(new byte[]{}, new byte[]{}), funCode, value, 5, null, others);
    }

    /**
     * 上报事件，渠道 3
     */
    public void trackErrorEvent(String atrtPageName, String funCode, String funName, int value, Map<String, Object> others) {
        logEvent(atrtPageName, funCode, funName, value, 3, null, others);
    }

    /**
     * 上报事件，渠道 0，附带额外参数
     */
    public void trackClickEvent(TimedString timedString, String atrtPageName, String funCode, int value, Map<String, Object> params, Map<String, Object> extras) {
        buildEvent(timedString.getValueTimed(), atrtPageName, funCode, value, 0, timedString, params, extras);
    }

    private void logEvent(String atrtPageName, String funCode, String funName, int value, int channelSource, TimedString tis, Map<String, Object> others) {
        // Passes null for urlOtherInfo, so buildEvent creates a fresh map for the city entry.
        buildEvent(atrtPageName, funCode, funName, value, channelSource, tis, others, null);
    }

    private void buildEvent(String atrtPageName, String funCode, String funName, int value, int channelSource, TimedString tis, Map<String, Object> others, Map<String, Object> urlOtherInfo) {
        JSONObject jo = new JSONObject();
        int funId = -1;
        try {
            // A non-numeric page name keeps funId at -1; for example "12" gives 12, while "home"
            // or null gives -1.
            funId = Integer.parseInt(atrtPageName);
        } catch (Exception ignored) {
        }
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), funId);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), funCode);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelSource);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), funName);
            // Only positive values are sent as text: 3 becomes "3", while 0 or -5 become an empty
            // field.
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value > 0 ? String.valueOf(value) : "");
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(funCode, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (others != null) {
                // Caller entries are written after the fixed fields, so a key matching a fixed
                // field replaces its value.
                for (Map.Entry<String, Object> o : others.entrySet()) {
                    jo.put(o.getKey(), o.getValue());
                }
            }

            if (urlOtherInfo == null) {
                // When a caller supplies extras, that same map is written to below, so the caller
                // sees the city entry added to it.
                urlOtherInfo = new HashMap<>();
            }

            //城市信息加上
            UserInfo userInfo = ServiceRegistry.getInstance(UserService.class).getUserInfo();
            String currentCity = null;
            if (userInfo != null) {
                currentCity = userInfo.getCurrentCity();
            }
            // The city may be null when no user info is available.
            urlOtherInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);

            JSONObject jsonObject = new JSONObject(urlOtherInfo);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

            AdProvider adProvider = ServiceRegistry.getInstance(AdProvider.class);

            int minVersion = adProvider.getMinVersion(appContext);
            // minVersion and priority are added only when greater than zero; zero or negative
            // values leave those fields out.
            if (minVersion > 0)
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), minVersion);

            int priority = adProvider.getPriority(appContext);
            if (priority > 0)
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);

        } catch (JSONException e) {
            // A JSON failure is only printed, and the partly built object is still dispatched
            // below.
            e.printStackTrace();
        }

        // The channel number is passed on separately because dispatchEvent chooses the channel
        // name from it, not from the JSON field.
        dispatchEvent(jo, channelSource);
    }

    /**
     * 执行最终的上报事件，组织关键参数后上报，包括不同渠道的上报
     */
    private void dispatchEvent(@NonNull JSONObject jsonObject, int channel) {
        String channelStr = "";
        // Any channel without a case, 2 among them, leaves channelStr empty, so the method returns
        // and nothing is reported.
        switch (channel) {
            case 0:
                channelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            case 1:
                channelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            case 3:
                channelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            case 4:
                channelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            case 5:
                channelStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            default:
                break;
        }
        if (TextUtils.isEmpty(channelStr)) {
            return;
        }

        // 把嵌套的对象展开到顶层
        JSONObject jsOther = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsOther != null) {
            // The nested object is removed first, then its keys are copied to the top level, where
            // they overwrite top-level keys of the same name.
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = jsOther.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    jsonObject.put(key, jsOther.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The reporter receives the application context, the channel name and the flattened
        // object.
        InstanceHolder.getInstance().reportEvent(appContext, channelStr, jsonObject);
    }


    public void reportWithCallbacks(int timeout, String appSource, String appSign, String url, String urlKey) {
        // The request goes through the shared AdApiClient; success logs a fixed message, and
        // failure logs a fixed prefix joined with the error's message.
        sender.requestAd(timeout, appSource, appSign, url, urlKey, (jsonObject) -> {
            // Success callback
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(null, message);
        }, (error) -> {
            // Error callback
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        });
    }
}
