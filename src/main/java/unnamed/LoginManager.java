/*
 * Keeps the signed-in user's info and account profile in a lazily created singleton, caching each
 * in memory and in an MMKV store keyed by a derived device key. User info requests are coalesced:
 * callers wait in pendingCallbacks, the loading flag allows one network call at a time, and the
 * response or error is posted to MainThreadHelper. There, every waiting callback is notified once
 * and the queue is cleared. Profile fetches go through ApiClient separately and report to a single
 * callback. The remaining public methods forward third-party login results from LoginManager2,
 * record an analytics account binding, and reread a stored preference after an optional delay.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LoginManager {
    /**
     * Declared volatile so the double-checked locking in getInstance never publishes a partly
     * built instance.
     */
    private static volatile LoginManager instance;
    private AccountProfile profile;
    /**
     * In-memory copies filled by the save methods, or lazily from MMKV by the getCached methods;
     * once userInfo is set, requestUserInfo answers from it without a network call.
     */
    private UserInfoBean userInfo;
    /**
     * Callbacks waiting for the current user info request; they are added and drained only inside
     * tasks run through MainThreadHelper, and the list has no locking of its own.
     */
    private List<UserInfoCallback2> pendingCallbacks = new ArrayList<>();
    /**
     * True while a user info request is in flight; the success, error and failure paths each set
     * it back to false before notifying the queue.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private final IPushService pushService;

    private LoginManager() {
        this.pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * Gives the Volley error message to every queued callback, then clears the queue so the next
     * requestUserInfo starts a fresh request.
     */
    private void notifyError(VolleyError error) {
        loading.set(false);
        for (UserInfoCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }
        pendingCallbacks.clear();
    }

    private void postError(VolleyError error) {
        MainThreadHelper.runOnMain(() -> notifyError(error));
    }

    /**
     * Stores info in memory and in MMKV under a prefix plus HashUtils.hash of the device key, and
     * reports the user id to SensorsAnalytics; a null or empty deviceKey is replaced by the
     * locally built key, so a response without the key field (passed as "") is saved under the
     * built key's hash.
     */
    private void saveUserInfo(String deviceKey, UserInfoBean info) {
        userInfo = info;
        SensorsAnalytics.reportSingleProperty(info.userId);
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(info).toString();
        String key = TextUtils.isEmpty(deviceKey) ? RequestBuilder2.buildDeviceKey(AdFlags.isAdAutoRefreshOn()) : deviceKey;
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.hash(key), json);
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh one with empty caches and queue;
     * references already held elsewhere keep the old object.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the thread ApiClient delivers the response on; the profile is saved there, and only
     * the callback invocation is moved to MainThreadHelper.
     */
    private void handleProfileResponse(ProfileCallback callback, JSONObject object) {
        AccountProfile accountProfile = JSON.parseObject(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), AccountProfile.class);
        if (accountProfile == null) {
            if (callback != null) {
                MainThreadHelper.runOnMain(() -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveProfile(accountProfile);
            if (callback != null) {
                MainThreadHelper.runOnMain(() -> callback.onSuccess(accountProfile));
            }
        }
    }

    private void failPendingCallbacks() {
        loading.set(false);
        for (UserInfoCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * Completes the coalesced request: a payload that parses to null fails every waiter, otherwise
     * the info is cached before the waiters are told, so they and later callers get the same
     * object.
     */
    private void handleLoginResponse(JSONObject object) {
        UserInfoBean info = JSON.parseObject(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), UserInfoBean.class);
        if (info == null) {
            failPendingCallbacks();
            return;
        }
        // The device key is taken from the response, defaulting to an empty string when the field
        // is absent.
        saveUserInfo(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), info);
        loading.set(false);
        for (UserInfoCallback2 callback : pendingCallbacks) {
            if (callback != null) {
                callback.onSuccess(info);
            }
        }
        pendingCallbacks.clear();
    }

    private void logout() {
        SensorsAnalytics.doNothing();
        ComponentManager.Companion.getInstance().getLoginService().logout();
    }

    /**
     * Unlike saveUserInfo, keys the entry by the String hashCode of the locally built device key,
     * which is the only key getCachedProfile reads.
     */
    private void saveProfile(AccountProfile profile) {
        this.profile = profile;
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(this.profile).toString();
        String deviceKey = RequestBuilder2.buildDeviceKey(AdFlags.isAdAutoRefreshOn());
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceKey.hashCode(), json);
    }

    private void requestUserInfo(UserInfoCallback2 callback) {
        // A cached user is returned immediately and synchronously, and the callback is not queued.
        if (userInfo != null) {
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
            return;
        }
        // A null callback is not queued but can still start a request that fills the cache.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        // Only the first caller starts a request; later callers wait in the pending list.
        if (loading.compareAndSet(false, true)) {
            try {
                // The response goes to dispatchLoginResponse and errors to postError; both move
                // the work onto MainThreadHelper before the queue is touched.
                ApiClient.getInstance().postWithDeviceInfo(object -> dispatchLoginResponse(object), e -> postError(e));
            } catch (Exception e) {
                // If sending throws, every queued callback fails and loading is cleared, so the
                // next caller can start a new request.
                MainThreadHelper.runOnMain(() -> failPendingCallbacks());
            }
        }
    }

    private void dispatchLoginResponse(JSONObject object) {
        MainThreadHelper.runOnMain(() -> handleLoginResponse(object));
    }

    /**
     * Forwards each login outcome from LoginManager2.loginWithQq to callback unchanged; callback
     * must be non-null because every branch calls it directly.
     */
    public void loginWithAuthCallback(Context context, AdLoadCallback callback) {
        LoginManager2.getInstance().loginWithQq(context, new AdLoadCallback() {
            @Override
            public void onLoaded(UserInfo2 userInfo2) {
                callback.onLoaded(userInfo2);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * A null id does nothing; an empty id skips the tracking event but is still written to the
     * cache prefs and committed.
     */
    public void bindSensorsAccount(String accountId) {
        if (accountId == null) {
            return;
        }
        String currentAccount = ComponentManager.Companion.getInstance().getAccountService().getAccountId();
        // Tracks only a non-empty id that differs from the account service's current id, so
        // binding the same account again sends no event.
        if (!TextUtils.isEmpty(accountId) && !accountId.equals(currentAccount)) {
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
        prefs.commit2();
    }

    /**
     * Passes each result of LoginManager2.loginWithWeChat straight to listener, which must be
     * non-null.
     */
    public void loginWithAlipay(Context context, AlipayAuthListener listener) {
        LoginManager2.getInstance().loginWithWeChat(context, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Asynchronous results and errors reach callback through MainThreadHelper, but an exception
     * thrown while sending calls onError directly on the calling thread.
     */
    public void fetchProfile(ProfileCallback callback) {
        try {
            ApiClient.getInstance().postBasic(object -> handleProfileResponse(callback, object), e -> {
                if (callback != null) {
                    MainThreadHelper.runOnMain(() -> callback.onError(e.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public UserInfoBean getCachedUserInfo() {
        // Reads MMKV only when no in-memory value exists; if both keys miss, userInfo stays null
        // and the lookup repeats on the next call.
        if (userInfo == null) {
            String deviceKey = RequestBuilder2.buildDeviceKey(AdFlags.isAdAutoRefreshOn());
            MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Falls back to the key built from the hash code when the digest-based key has no entry.
            if ((userInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.hash(deviceKey), null), UserInfoBean.class)) == null) {
                userInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceKey.hashCode(), null), UserInfoBean.class);
            }
        }
        return userInfo;
    }

    public void requestUserInfoAsync(UserInfoCallback2 callback) {
        // Defers requestUserInfo to MainThreadHelper, keeping every pendingCallbacks access inside
        // its tasks.
        MainThreadHelper.postMain(() -> requestUserInfo(callback), false);
    }

    public AccountProfile getCachedProfile() {
        // Reads only the hashCode-based key that saveProfile writes; a miss returns null and is
        // retried on the next call.
        if (profile == null) {
            String deviceKey = RequestBuilder2.buildDeviceKey(AdFlags.isAdAutoRefreshOn());
            profile = JSON.parseObject(MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceKey.hashCode(), null), AccountProfile.class);
        }
        return profile;
    }

    public void refreshProfile() {
        try {
            String cached = PrefsStore2.getUserPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // With nothing stored yet, waits 2000 ms on a worker and reads again; onProfileLoaded
            // receives that second result even when it is still null.
            if (TextUtils.isEmpty(cached)) {
                MainThreadHelper.executeOnWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String cached = PrefsStore2.getUserPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        LoginManager.this.onProfileLoaded(cached);
                    }
                }, 2000L);
            } else {
                onProfileLoaded(cached);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onProfileLoaded(String cached) {
    }
}
