/*
 * Decides at app start whether launch continues, shows an app-unusable notice, or shows a logout
 * tip, using flags restored from preferences and a server response passed to handleResponse.
 * requestAccess answers each caller's LoadListener at once, or queues it in pendingCallbacks until
 * handleResponse runs. Listeners queued while the logout tip is shown go into deferredCallbacks,
 * and dismissAndReset releases them later. bindActivity stores an Activity and StateCallback that
 * dismissAndReset can use to show the privacy policy.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppStartManager {

    private static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});

    private static AppStartManager instance;

    /**
     * Set only by handleResponse for an accepted response, and updateLogoutState reads its title
     * and description; requestAccess queues listeners only while this is still null.
     */
    private AdRequestData response;
    /**
     * Restored from preferences, then replaced through persistConfig; it takes the response's
     * isVisible, and queueEnabled takes isLoaded.
     */
    private boolean blocked;
    private boolean queueEnabled;
    // 应用是否被标记为不可用（持久化保存）
    private boolean logoutPending = false;
    /**
     * Set whenever either notice screen is launched, and cleared only through setStarted.
     */
    private boolean started = false; // 是否已打开提示页面

    private Activity activity;
    /**
     * Listeners waiting behind the logout tip; dismissAndReset runs them and then empties the
     * list.
     */
    private List<LoadListener> deferredCallbacks;
    /**
     * Listeners waiting for the first server response; flushPendingCallbacks answers and empties
     * them.
     */
    private List<LoadListener> pendingCallbacks;
    private StateCallback callback;

    private AppStartManager() {
        // 从持久化恢复 logoutPending 状态
        logoutPending = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{},new byte[]{})).getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        // 从 preferences 恢复阻塞配置
        PrefsStore appPrefs = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{},new byte[]{}));
        blocked = appPrefs.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        queueEnabled = appPrefs.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<LoadListener>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<LoadListener>());
    }

    /**
     * The first call builds the instance, and the constructor reads preferences, so
     * AppBootstrap2's Application must already exist.
     */
    public static AppStartManager getInstance() {
        if (instance == null) {
            synchronized (AppStartManager.class) {
                if (instance == null) {
                    instance = new AppStartManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads response, so it must run after handleResponse has stored the new data.
     */
    private void updateLogoutState(boolean isUnusable) {
        logoutPending = isUnusable;
        // 持久化注销状态，应用重启后恢复
        PrefsStore appPrefs = new PrefsStore(AppBootstrap2.getApplication(),StringDecoder.decode(new byte[]{},new byte[]{}));
        appPrefs.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), isUnusable);
        appPrefs.putString(StringDecoder.decode(new byte[]{},new byte[]{}), response.adTitle);
        appPrefs.putString(StringDecoder.decode(new byte[]{},new byte[]{}), response.adDescription);
    }

    private void applyResponse(AdRequestData data) {
        // A null timestamp is persisted as 0.
        persistConfig(data.isVisible, data.isLoaded, data.timestamp != null ? data.timestamp : 0);
    }

    public void persistConfig(boolean blocked, boolean queueEnabled, long timestamp) {
        this.blocked = blocked;
        this.queueEnabled = queueEnabled;
        ConfigPersister.getInstance(AppBootstrap2.getApplication())
                .persist(blocked, queueEnabled, timestamp);
    }

    private void startUnusableNotice() {
        TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
        started = true;
        AppUnusableNoticeActivity.start(AppBootstrap2.getApplication());
    }

    private void startLogoutTip() {
        TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
        started = true;
        LogoutTipActivity.start(AppBootstrap2.getApplication());
    }

    /**
     * Every listener gets the same flag, and clearing the list stops a later response from calling
     * them again.
     */
    private void flushPendingCallbacks(boolean skipSplash) {
        for (LoadListener callback : pendingCallbacks) {
            callback.onFinished(skipSplash);
        }
        pendingCallbacks.clear();
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * When showPolicy is true and bindActivity stored an activity, the policy check runs with the
     * stored callback; with no activity, each deferred listener gets onStarted instead. In all
     * cases the deferred list and the bound activity and callback are dropped.
     */
    public void dismissAndReset(boolean showPolicy) {
        if (showPolicy) {
            if (activity != null) {
                PrivacyPolicyManager.getInstance().checkAndShowPolicy(activity, callback);
            } else {
                for (LoadListener cb : deferredCallbacks) {
                    cb.onStarted();
                }
            }
        }
        deferredCallbacks.clear();
        activity = null;
        callback = null;
    }

    /**
     * 判断应用是否应该被阻塞（不可用）
     * @return true 如果应用不可用
     */
    public boolean isBlocked() {
        return logoutPending || blocked;
    }

    public void handleResponse(AdRequestData data) {
        TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));

        // A null response, or a maxRetry other than 200, releases waiting listeners with false and
        // leaves all stored state unchanged.
        if (data == null || data.maxRetry != 200) {
            flushPendingCallbacks(false);
            TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + (data != null ? data.maxRetry : null));
            return;
        }

        // Order matters: response is assigned before updateLogoutState reads it, and applyResponse
        // refreshes queueEnabled before the branch below tests it.
        response = data;
        updateLogoutState(data.isReward);
        applyResponse(data);

        // Example: isReward true starts the unusable notice and listeners get true. With isReward
        // false and isVisible true, the logout tip starts, and if queueEnabled is set the
        // listeners are also copied to deferredCallbacks. With both flags false, listeners get
        // false.
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            boolean keepSplash = false;
            if (data.isReward) {
                startUnusableNotice();
                keepSplash = true;
            } else if (data.isVisible) {
                if (queueEnabled) {
                    for (LoadListener callback : pendingCallbacks) {
                        deferredCallbacks.add(callback);
                    }
                }
                startLogoutTip();
                keepSplash = true;
            }
            flushPendingCallbacks(keepSplash);
        }
    }

    /**
     * Checks run in priority order: stored unusable flag, then blocked, then agreed session, then
     * waiting for a response, then plain continue.
     */
    public void requestAccess(LoadListener callback) {
        TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + logoutPending);

        if (logoutPending) {
            startUnusableNotice();
            callback.onFinished(true);
            return;
        }

        if (blocked) {
            if (queueEnabled) {
                deferredCallbacks.add(callback);
            }
            startLogoutTip();
            callback.onFinished(true);
            return;
        }

        if (UserSessionManager.getInstance().isAgreed()) {
            TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
            callback.onFinished(false);
            return;
        }

        // Defers the answer only while online, before any response, and before the policy is
        // accepted; handleResponse later answers it.
        if (DeviceInfo2.isNetworkConnected(AppBootstrap2.getApplication().getApplicationContext()) && response == null
                && !PrivacyPolicyManager.getInstance().isPolicyAccepted()) {
            pendingCallbacks.add(callback);
            TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        TraceLog.info(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
        callback.onFinished(false);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Stores nothing when the app is marked unusable or queueing is off, so dismissAndReset then
     * falls back to the deferred listeners.
     */
    public void bindActivity(Activity activity, StateCallback callback) {
        if (logoutPending) return;
        if (!queueEnabled) return;
        this.activity = activity;
        this.callback = callback;
    }
}
