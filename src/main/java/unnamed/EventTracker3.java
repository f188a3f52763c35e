/*
 * Builds a fixed table of device, OS, app and screen attributes and sends JSON events through
 * AdNetworkClient, combining that table, a persisted JSON object from SyncStorage and each
 * caller's payload. The public record and track methods all funnel into sendEvent, mostly through
 * dispatchEvent. While PrivacyPolicyManager reports the policy as accepted, sendEvent queues the
 * event; otherwise it builds and posts the event immediately. initialize rebuilds the device table
 * and replays queued events in insertion order. Storage reads and writes lock on the storage
 * object, and the queue locks on its list. Most methods time themselves and print the elapsed
 * milliseconds only when it exceeds a fixed large threshold.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unmodifiable table from buildDeviceInfo; stays null when the constructor skips building it
     * and initialize has not yet run with disabled false.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Created lazily by queueEvent, so null means nothing was ever queued; initialize empties it
     * after a successful replay.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * 暂存待发的事件数据。. <br>
     */
    public class PendingEvent {
        /**
         * Holds the exact arguments given to sendEvent so initialize can replay them later through
         * dispatchEvent; listeners are not kept, so replayed events carry none.
         */
        public String action;
        public String key;
        public JSONObject payload;

        public PendingEvent(String action, String key, JSONObject payload) {
            this.action = action;
            this.key = key;
            this.payload = payload;
        }
    }

    /**
     * Constants decoded once when this interface is first initialized; nothing in this class reads
     * them.
     */
    public interface Keys {
        String KEY_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 设备ID。. <br>
     */
    private String deviceId = null;
    /**
     * Final so it can serve as the single lock that serializes every load and save on the
     * persisted JSON object.
     */
    private final SyncStorage storage;
    /**
     * Supplies the stored date string that isTodaysStamp compares against.
     */
    private final LocalSettings identity;
    /**
     * Created on first use in isTodaysStamp, and only when a stored date exists.
     */
    private SimpleDateFormat dateFormat;

    /**
     * 发送事件。. <br>
     * @param action 事件类型
     * @param key 键值
     * @param payload 事件数据
     * @param successListener 成功回调
     * @param errorListener 失败回调
     */
    private void sendEvent(String action, String key, JSONObject payload, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        // When this returns true the event is only queued, with no network call, and the listeners
        // are dropped.
        if (PrivacyPolicyManager.getInstance().isPolicyAccepted()) {
            // 暂存事件，待 initialize 时再补发送。
            queueEvent(action, key, payload);
        } else {
            try {
                // This action gets the full payload: device table first, then stored data, then
                // the caller's payload, then network and date flags.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    JSONObject json = new JSONObject(deviceInfo);
                    // 添加存储中的数据信息。
                    try {
                        // Locking storage keeps this load from interleaving with the
                        // load-modify-save steps in mergeData, removeKey and clearStorage.
                        synchronized (storage) {
                            JSONObject storedData = storage.load();
                            ExtrasWriter.copyInto(storedData, json);
                        }
                    } catch (Throwable t) {
                        long elapsed = System.currentTimeMillis() - ts;
                        if (elapsed > 1704856075275L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw t;
                    }
                    // 添加传入的数据信息。
                    ExtrasWriter.copyInto(payload, json);
                    String networkTypeStr = NetworkTypeUtils.getNetworkTypeName(AppBootstrap2.getApplication());
                    // Boolean flag that is true only when the current network type name equals one
                    // specific decoded name; the raw name is stored next.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeStr.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeStr);
                    long timestamp = System.currentTimeMillis();
                    // Adds the isTodaysStamp result for the current time; it is true when no date
                    // is stored or the stored date matches today's formatted date.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTodaysStamp(timestamp));
                    // A device-table value is copied in only when the JSON already has a given key
                    // and the table holds its source key; otherwise the JSON is left unchanged.
                    if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    // The key argument is passed to postToUrl as its first argument, so callers of
                    // this action decide where the event goes.
                    AdNetworkClient.getInstance().postToUrl(key, json);
                } else {
                    // Other actions carry only the caller's payload, without device data or stored
                    // data.
                    JSONObject json = new JSONObject();
                    ExtrasWriter.copyInto(payload, json);
                    // One action posts asynchronously and another posts through postJson; both
                    // pass the listeners along. Any other action falls through, so nothing is sent
                    // and no listener is called.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        AdNetworkClient.getInstance().postJsonAsync(json, successListener, errorListener);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        AdNetworkClient.getInstance().postJson(json, successListener, errorListener);
                    }
                }
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件数据。. <br>
     * @param action 事件类型
     * @param key 事件键值
     * @param payload 事件内容
     */
    private void dispatchEvent(String action, String key, JSONObject payload) {
        // Passes null listeners, so callers going through here never learn whether the post
        // succeeded.
        long ts = System.currentTimeMillis();
        sendEvent(action, key, payload, null, null);
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加入到待发的队列中。. <br>
     * @param action 事件类型
     * @param key 事件键值
     * @param payload 事件内容
     */
    private void queueEvent(String action, String key, JSONObject payload) {
        long ts = System.currentTimeMillis();
        // The list is created outside any lock because the list itself is what later calls
        // synchronize on.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        try {
            // Locking the list keeps this add from interleaving with the replay loop in
            // initialize.
            synchronized (pendingEvents) {
                pendingEvents.add(new PendingEvent(action, key, payload));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检测时间戳格式化后的日期是否与已记录的日期一致。. <br>
     * 未记录日期时返回 true。. <br>
     * @param stamp 毫秒时间戳
     * @return 是否一致
     */
    private boolean isTodaysStamp(long stamp) {
        long ts = System.currentTimeMillis();
        String dateStr = identity.getValue();
        // With no stored date the method returns true at once and never creates the formatter.
        if (TextUtils.isEmpty(dateStr)) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        // Formats the millisecond value with the decoded pattern in the default locale; the result
        // is true only when this text exactly equals the stored string.
        String todaysDateStr = dateFormat.format(stamp);
        boolean result = dateStr.equals(todaysDateStr);
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取默认携带的基本设备信息。. <br>
     * @return 设备信息表。. <br>
     */
    private Map<String, Object> buildDeviceInfo() {
        long ts = System.currentTimeMillis();
        // Entries are added step by step; any step that fails leaves its keys out of the table
        // rather than storing a placeholder.
        Map<String, Object> map = new HashMap<>();
        // 基本信息
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppInfo2 versionInfo = null;
        // If the registry lookup or either getter throws, the exception is swallowed and both
        // region and SDK version are simply missing.
        try {
            versionInfo = ServiceRegistry.getInstance(AppInfo2.class);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionInfo.getRegion());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionInfo.getSDKVersionCode());
        } catch (Exception e) {
        }
        String versionOS = android.os.Build.VERSION.RELEASE;
        // A null release string is replaced by a decoded fallback so the key is still present.
        versionOS = versionOS == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : versionOS;
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionOS);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ExtrasWriter.getBuildInfo());
        String device = android.os.Build.MODEL;
        // An empty or null model gets a fallback value; otherwise surrounding whitespace is
        // trimmed before storing.
        if (TextUtils.isEmpty(device)) {
            device = StringDecoder.decode(new byte[]{}, new byte[]{});
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), device);
        } else {
            device = device.trim();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), device);
        }
        // 应用信息
        try {
            // Reads the installed versionName of the running app; a failure is logged under logTag
            // and the version key is left out.
            PackageInfo pinfo = AppBootstrap2.getApplication().getPackageManager().getPackageInfo(AppBootstrap2.getApplication().getPackageName(), 0);
            String appVersion = pinfo.versionName;
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
        } catch (Exception e) {
            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.logException(logTag, e);
        }

        // 屏幕信息
        DisplayMetrics dm = AppBootstrap2.getApplication().getResources().getDisplayMetrics();
        int rw = dm.widthPixels;
        int rh = dm.heightPixels;
        try {
            // The service is looked up by a decoded name and cast to WindowManager; a failed cast
            // or a null result lands in the catch below.
            WindowManager wm = (WindowManager) AppBootstrap2.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                rw = realSize.x;
                rh = realSize.y;
            }
            map.put(StringDecoder.decode(new byte[]{
                    9, 66, 86, 74, 83, 84, 87, 106, 64, 94, 80, 89, 89
            }, new byte[]{}), ExtrasWriter.orientationInfo(rotation, rw, rh));
            map.put(StringDecoder.decode(new byte[]{
                    9, 66, 86, 74, 83, 84, 87, 106, 95, 82, 93, 74, 89, 65
            }, new byte[]{}), ExtrasWriter.displayInfo(rotation, rw, rh));
        } catch (final Exception ex) {
            // On any failure the raw width and height are stored under their own keys instead of
            // the two derived orientation and display entries.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rw);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rh);
        }
        // ANDROID ID
        if (!TextUtils.isEmpty(deviceId)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        // Wrapped as unmodifiable so sendEvent can only copy it into new JSON objects and cannot
        // change the shared table.
        Map<String, Object> result = Collections.unmodifiableMap(map);
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; JVM class initialization guarantees a
         * single instance without explicit locking.
         */
        private static final EventTracker3 INSTANCE = new EventTracker3();
        private InstanceHolder() {
        }

        /**
         * 取得 {@link EventTracker3} 的实例。. <br>
         * @return 实例对象
         */
        public static EventTracker3 get() {
            long ts = System.currentTimeMillis();
            EventTracker3 instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return INSTANCE;
        }
    }

    /**
     * 取得 {@link EventTracker3} 的实例。. <br>
     * @return 实例对象
     */
    public static EventTracker3 getInstance() {
        long ts = System.currentTimeMillis();
        // Delegates to InstanceHolder.get, so both accessors return the same object.
        EventTracker3 instance = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private EventTracker3() {
        // The device table is built here only when the policy check returns false; otherwise
        // deviceInfo stays null until initialize builds it.
        if (!PrivacyPolicyManager.getInstance().isPolicyAccepted()) {
            // 缓存 Android ID
            deviceId = DeviceInfo2.getAndroidId(AppBootstrap2.getApplication());
            // 加载设备基础信息。
            deviceInfo = buildDeviceInfo();
        }
        // 设置存储
        storage = new SyncStorage();
        // 设置身份（当前日期）
        identity = new LocalSettings();
    }

    /**
     * 初始化设备信息，并补发暂存的事件。. <br>
     * @param disabled 是否禁用
     */
    public void initialize(boolean disabled) {
        long ts = System.currentTimeMillis();
        // With disabled true nothing is rebuilt and queued events stay in the list untouched.
        if (!disabled) {
            // 缓存 Android ID
            deviceId = DeviceInfo2.getAndroidId(AppBootstrap2.getApplication());
            // 加载设备基础信息。
            deviceInfo = buildDeviceInfo();
            if (pendingEvents != null) {
                try {
                    // Each queued event goes back through dispatchEvent in insertion order while
                    // the list is locked, so no new event can be added between replay and clear.
                    synchronized (pendingEvents) {
                        for (PendingEvent evt : pendingEvents) {
                            dispatchEvent(evt.action, evt.key, evt.payload);
                        }
                        pendingEvents.clear();
                    }
                } catch (Throwable t) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1704856075275L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw t;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清理存储的数据。. <br>
     */
    public void clearStorage() {
        long ts = System.currentTimeMillis();
        try {
            synchronized (storage) {
                // Overwrites the persisted object with an empty one instead of removing individual
                // keys.
                storage.save(new JSONObject());
            }
        } finally {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 删除存储的键值。. <br>
     * @param key 指定的键
     */
    public void removeKey(String key) {
        long ts = System.currentTimeMillis();
        try {
            synchronized (storage) {
                // Load, remove and save run under one lock so a concurrent mergeData cannot save
                // over this removal; removing an absent key leaves the object unchanged.
                JSONObject json = storage.load();
                json.remove(key);
                storage.save(json);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 记录一些特殊数据。. <br>
     * @param payload 事件内容
     */
    public void recordPayload(JSONObject payload) {
        long ts = System.currentTimeMillis();
        // Sends with a null key and the caller's payload under a fixed decoded action.
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload);
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件数据。. <br>
     * @param event 事件键值
     */
    public void recordEvent(String event) {
        long ts = System.currentTimeMillis();
        // Sends an empty payload, so only the event key carries information.
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event, new JSONObject());
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存的数据。. <br>
     * @return 数据内容
     */
    public JSONObject getStoredData() {
        long ts = System.currentTimeMillis();
        synchronized (storage) {
            try {
                // The finally block still reports elapsed time after the loaded object is
                // returned.
                return storage.load();
            } finally {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1704856075275L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 自定义扩展字段。. <br>
     * @param data 待合并的数据
     */
    public void mergeData(JSONObject data) {
        long ts = System.currentTimeMillis();
        // Null data returns early without loading or saving storage.
        if (data == null) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1704856075275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (storage) {
            try {
                JSONObject json = storage.load();
                // Merges into the freshly loaded object, then saves the whole object back while
                // still holding the lock.
                ExtrasWriter.merge(data, json);
                storage.save(json);
            } finally {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1704856075275L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 带数据的回调。. <br>
     * @param data 发送的数据
     * @param successListener 成功回调
     * @param errorListener 失败回调
     */
    public void trackWithCallback(JSONObject data, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long ts = System.currentTimeMillis();
        // This is the only public path that passes listeners to sendEvent; if the event is queued,
        // those listeners are dropped.
        sendEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                data,
                successListener,
                errorListener
        );
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报自定义的事件信息。. <br>
     * @param key 事件键值
     * @param data 上报的数据
     */
    public void trackEvent(String key, JSONObject data) {
        long ts = System.currentTimeMillis();
        // Reports a caller-named event with its data under a fixed decoded action.
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), key, data);
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1704856075275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
