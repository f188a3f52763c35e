/*
 * Obtains a device advertising ID, caches it in a preferences store, and hands it to callers.
 * fetchId takes one of three paths: it returns the cached ID at once, it stops because an earlier
 * failure set the fallback flag, or it starts a single timed request, with the static
 * requestStartTime marking that request as in flight. requestId uses DelayedSdkInitializer when
 * the config supplies an API key, and MiitHelper otherwise, unless the manufacturer matches one of
 * two excluded names. A foreground request reports its outcome once through EventTracker3 and
 * completes the caller. A background request, started through startOnce, only refreshes the cached
 * ID.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidManager {

    /**
     * Volatile so that double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile OaidManager instance;
    private PrefsStore store;
    private String cachedId;
    /**
     * Guards startOnce so the background refresh runs at most once per instance.
     */
    private boolean started = false;
    /**
     * Loaded from the store, so the outcome event is sent at most once across process restarts.
     */
    private boolean reported;
    /**
     * Persisted, and set only after a code 500 failure on a connected network; once set, fetchId
     * never requests again.
     */
    private boolean fallbackUsed;

    /**
     * -1 means no foreground request is in flight, and recordResult resets it to -1.
     */
    public static long requestStartTime = -1L;

    public OaidManager(Context context) {
        store = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fallbackUsed = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The context is used only on the first call; later calls ignore it.
     */
    public static OaidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * onComplete runs only when an ID is delivered; the fallback and in-flight exits return
     * without running it.
     */
    public void fetchId(Context context, Runnable onComplete) {
        if (!TextUtils.isEmpty(cachedId)) {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedId);
            completeWithId(cachedId, onComplete);
            // Even with a cached ID, a background request refreshes cachedId and the store, but
            // the new value does not reach this caller.
            startOnce(context);
            return;
        }

        if (fallbackUsed) {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Lifecycle step 4 is the same step scheduled on request failures.
            UserSessionManager.getInstance().scheduleLifecycle(4);
            startOnce(context);
            return;
        }

        // A request is already in flight
        if (requestStartTime != -1) {
            return;
        }

        // elapsedRealtime is monotonic, so the measured cost is unaffected by wall-clock changes.
        requestStartTime = SystemClock.elapsedRealtime();
        requestId(context, false, onComplete);
    }

    private void startOnce(Context context) {
        if (started) return;
        started = true;
        requestId(context, true, null);
    }

    public static void completeLoad(OaidManager manager, String adSdkId, Runnable onComplete) {
        manager.completeWithId(adSdkId, onComplete);
    }

    /**
     * onComplete runs after selectStoreByPrefix and before the ID is persisted and lifecycle step
     * 3 is scheduled.
     */
    private void completeWithId(String id, Runnable onComplete) {
        AppBootstrap2.selectStoreByPrefix(id);
        if (onComplete != null) {
            onComplete.run();
        }
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        UserSessionManager.getInstance().scheduleLifecycle(3);
    }

    private void recordResult(Context context, int code, String adSdkId) {
        // For example, a start at 10000 ms and a result at 10350 ms give a cost of 350.
        long cost = SystemClock.elapsedRealtime() - requestStartTime;
        TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cost + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSdkId);
        requestStartTime = -1;

        // The result is reported only once
        if (reported) return;

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cost);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            if (code != 200) {
                // This default reason covers any failure code the switch does not list.
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                switch (code) {
                    case 1008611:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 500:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            } else {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkId);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed, and the event is still sent with whatever fields
            // were put.
            e.printStackTrace();
        }

        EventTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;

        // Because of the early return above, the fallback flag can only be set on the first
        // reported result. If a 1008611 failure was already reported, a later 500 leaves
        // fallbackUsed false.
        if (code == 500 && DeviceInfo2.isNetworkConnected(context)) {
            fallbackUsed = true;
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * Always false, so the choice of source rests only on the config and its key.
     */
    private boolean isBlocked() {
        return false;
    }

    private void requestId(Context context, boolean isStart, Runnable onComplete) {
        AdConfig2 config = AppBootstrap2.getAppConfig();
        // A null config or an empty key falls through to the manufacturer check.
        if (!isBlocked() && config != null && !TextUtils.isEmpty(config.getShuzilmApiKey())) {
            new DelayedSdkInitializer(new DelayedSdkInitializer.Callback2() {
                @Override
                public void onSuccess(@NonNull String adSdkId) {
                    // The background path updates the cache and store without reporting or
                    // touching requestStartTime.
                    if (isStart) {
                        AppBootstrap2.selectStoreByPrefix(adSdkId);
                        cachedId = adSdkId;
                        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkId);
                    } else {
                        recordResult(context, 200, adSdkId);
                        completeLoad(OaidManager.this, adSdkId, onComplete);
                    }
                }

                @Override
                public void onError(int code) {
                    // Background failures are ignored and leave no record.
                    if (!isStart) {
                        recordResult(context, code, "");
                        UserSessionManager.getInstance().scheduleLifecycle(4);
                    }
                }
            }).init(context, config.getShuzilmApiKey());
        } else {
            String rawManufacturer = Build.MANUFACTURER;
            // Trimming keeps surrounding spaces from defeating the case-insensitive comparison
            // below.
            String manufacturer = (rawManufacturer == null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rawManufacturer.trim();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (!isStart) {
                    // Excluded manufacturers get code 1008611 without any ID source being called.
                    recordResult(context, 1008611, "");
                    UserSessionManager.getInstance().scheduleLifecycle(4);
                }
            } else {
                // Success and failure are handled exactly as in the SDK callback above.
                MiitHelper miitHelper = new MiitHelper(new MiitHelper.IdCallback() {
                    @Override
                    public void onIdReceived(@NonNull String adSdkId) {
                        if (isStart) {
                            AppBootstrap2.selectStoreByPrefix(adSdkId);
                            cachedId = adSdkId;
                            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkId);
                        } else {
                            recordResult(context, 200, adSdkId);
                            completeLoad(OaidManager.this, adSdkId, onComplete);
                        }
                    }

                    @Override
                    public void onIdFailed(int code) {
                        if (!isStart) {
                            recordResult(context, code, "");
                            UserSessionManager.getInstance().scheduleLifecycle(4);
                        }
                    }
                });
                miitHelper.requestDeviceIds(context);
            }
        }
    }
}
