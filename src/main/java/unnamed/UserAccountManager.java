/*
 * Keeps the signed-in user's profile in memory and answers callers who need it, either at once,
 * from a recent MMKV copy, or after a status request to RemoteApiClient. fetchUserInfo starts at
 * most one status request while earlier listeners are still waiting. The reply goes through
 * onRefreshed into applyUserInfo, and a failure goes through onLoginFailed, which falls back to
 * any cached copy for this device. Both paths notify and then clear the waiting listener lists.
 * The login methods post a report whose reply replaces the profile and writes it back to MMKV. A
 * later refreshIfCached call checks a cache-served profile against the server once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.ApiCallbacks.ErrorListener;
import unnamed.ApiCallbacks.SuccessListener;

/**
 * Holds the current user's info, binding flags and timestamps, keeping a cached copy in MMKV.
 */
public class UserAccountManager {

    private static final String storeName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheTimeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Success listeners waiting on the status request that fetchUserInfo has in flight; a
     * copy-on-write list, so adding while another thread iterates does not throw.
     */
    private final List<SuccessListener<UserInfo>> successCallbacks;
    /**
     * Error listeners paired with successCallbacks; a request counts as in flight only while
     * either list is non-empty.
     */
    private final List<ErrorListener> errorCallbacks;
    private UserInfo userInfo;
    /**
     * Set only when the status request fails and no usable cache exists; requestUserInfo then
     * fails at once until fetchUserInfo resets it.
     */
    private boolean loginFailed = false;
    private final RemoteApiClient api;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Creation time taken from the profile; getLastUpdateTime falls back to it.
     */
    private long ctime;
    /**
     * True after fetchUserInfo served a cached profile, so refreshIfCached knows one server check
     * is still owed.
     */
    private boolean fromCache = false;
    private long lastUpdateTime;
    /**
     * Callbacks from requestUserInfo that arrived while no profile was known; they are notified on
     * apply or failure.
     */
    private List<UserInfoCallback> pendingCallbacks;

    public UserAccountManager(Context context) {
        api = new RemoteApiClient(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // MMKV decodeLong yields 0 for a missing key, so on a fresh install both timestamps start
        // at 0.
        ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastUpdateTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Success handler for login: replaces the profile, caches it and records its creation time.
     * Unlike applyUserInfo, it notifies no listener and only ever sets weixinBound to true, never
     * back to false.
     */
    private void handleUserInfo(JSONObject object) {
        long methodStart = System.currentTimeMillis();
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        // The reply is round-tripped through its string form so fastjson can map it onto UserInfo.
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCreateTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long methodEnd = System.currentTimeMillis();
        long methodTime = methodEnd - methodStart;
        if (methodTime > 1704856075283L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status-request success: the parsed profile is applied as fresh, so applyUserInfo also
     * updates server time, creation time and the MMKV copy.
     */
    private void onRefreshed(JSONObject object) {
        long start = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(object.toString(), UserInfo.class);
        applyUserInfo(info, false);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1704856075283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for loginWithRequest: same steps as handleUserInfo, then the caller's
     * listener gets the new profile. The listener is called after caching, so the profile it sees
     * already carries this device's id.
     */
    private void loginWithCallback(SuccessListener listener, JSONObject object) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCreateTime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        // A null listener is allowed here, since loginWithRequest passes its argument through
        // unchecked.
        if (listener != null) {
            listener.onSuccess(userInfo);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075283L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores a creation time in memory and in MMKV; a zero value is skipped, so a profile without
     * ctime never wipes a known one.
     */
    private void saveCreateTime(long ctime) {
        long start = System.currentTimeMillis();
        if (ctime == 0) {
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075282L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MmkvProvider.openMmkv(storeName).encode(ctimeKey, this.ctime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central step for a known profile, whether fresh or cached. It sets the bind flags, marks the
     * agreement as accepted, retries a pending ad and notifies every waiting listener. Only fresh
     * data updates server time, ctime and the MMKV copy, so a cached profile is not written back
     * with a new cache time. The 30 minute window in fetchUserInfo therefore keeps counting from
     * the last real fetch.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        long start = System.currentTimeMillis();
        userInfo = info;
        // With a null profile nothing is notified, yet the lists below are still cleared, so
        // waiting success listeners are dropped.
        if (userInfo != null) {
            UserSessionManager.getInstance().onAgreementChanged(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                ServerClock2.setServerTime(userInfo.getCurrentTimeStamp());
                saveCreateTime(userInfo.getCtime());
                cacheUserInfo(userInfo);
            }
            AdRequestManager.getInstance().retryPendingAd();
            for (SuccessListener<UserInfo> callback : successCallbacks) {
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }
        }
        // Clearing both lists marks the request as finished; the next fetchUserInfo call then
        // starts a new one instead of only queueing.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (pendingCallbacks != null) {
            // Queued requestUserInfo callbacks get the same value, which is null if info was null.
            for (UserInfoCallback cb : pendingCallbacks) {
                cb.onUserInfo(userInfo);
            }
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1704856075282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status-request failure. A cached profile for this device is used whatever its age, as the 30
     * minute limit applies only before requesting. Without one, the failure is final until the
     * next fetchUserInfo call. Error listeners and queued callbacks are told, and the agreement is
     * marked as not accepted.
     */
    private void onLoginFailed(com.android.volley.VolleyError error) {
        long start = System.currentTimeMillis();
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            // Makes later requestUserInfo calls fail at once rather than queue for an answer that
            // is not coming.
            loginFailed = true;
            UserSessionManager.getInstance().onAgreementChanged(false);
            for (ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
            if (pendingCallbacks != null) {
                for (UserInfoCallback cb : pendingCallbacks) {
                    cb.onError(error.getMessage());
                }
            }
        }
        // Cleared in both branches; in the cache branch applyUserInfo has already cleared them, so
        // this is a no-op there.
        successCallbacks.clear();
        errorCallbacks.clear();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1704856075283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the MMKV copy. It returns null when the copy is absent, unparsable or stamped with
     * another device's id. A copy with no device id is accepted.
     */
    private UserInfo loadCachedUser() {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.openMmkv(storeName);
            String json = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long tracked = System.currentTimeMillis() - start;
                if (tracked > 1704856075283L) {
                    System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // A cached user saved on another device is not reused
            if (!TextUtils.isEmpty(info.getDeviceId()) && !info.getDeviceId().equals(AppBootstrap2.getDeviceInfo(AppBootstrap2.getApplication()))) {
                long tracked = System.currentTimeMillis() - start;
                if (tracked > 1704856075283L) {
                    System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // The stored server timestamp is old, so it is replaced with the local clock before
            // callers use it.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075283L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        } catch (Exception e) {
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075283L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Stamps the profile with this device's id, then hands the MMKV write to
     * HandlerUtils.runOnUiThread. The id is set on the object passed in, which is usually the live
     * userInfo, so it changes in memory too. The JSON is built when the runnable runs, so changes
     * made before then are stored as well.
     */
    private void cacheUserInfo(UserInfo info) {
        long start = System.currentTimeMillis();
        info.setDeviceId(AppBootstrap2.getDeviceInfo(AppBootstrap2.getApplication()));
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                MMKV mmkv = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                // This timestamp is what fetchUserInfo compares against its 30 minute window.
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075282L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the refresh done by refreshIfCached. It replaces the profile, bind flags and server
     * time, but writes no cache or ctime and notifies no listener, since callers were already
     * served from the cache.
     */
    private void updateUserInfo(JSONObject object) {
        long startTime = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(object.toString(), UserInfo.class);
        if (info != null) {
            userInfo = info;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ServerClock2.setServerTime(userInfo.getCurrentTimeStamp());
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075283L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the last update time in memory and MMKV; zero is ignored, so the stored value can't
     * be reset to 0 through here.
     */
    public void setLastUpdateTime(long time) {
        long start = System.currentTimeMillis();
        if (time == 0) {
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075283L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.lastUpdateTime = time;
        MMKV mmkv = MmkvProvider.openMmkv(storeName);
        mmkv.encode(lastUpdateKey, this.lastUpdateTime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a login report built from the server config. On success the reply becomes the profile
     * through loginWithCallback. A failure is logged and passed to the caller only. A null config
     * fails at once through the error listener, with no request sent.
     */
    public void loginWithRequest(ServerConfig config, SuccessListener<UserInfo> success, ErrorListener error) {
        long start = System.currentTimeMillis();
        if (config == null) {
            if (error != null) {
                error.onError(new com.android.volley.VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075282L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ServerConfig.Template extra = config.getExtra();
        // A missing extra template sends empty strings instead of failing; note the suffix travels
        // as comment and the comment as key.
        String comment = extra != null ? extra.getSuffix() : "";
        String key = extra != null ? extra.getComment() : "";
        // Argument order is key, comment, label, region; postReport is also used by login with
        // userId, token, coin, sign in the same slots.
        api.postReport(key, comment, config.getLabel(), config.getRegion(), new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                loginWithCallback(success, json);
            }
        }, new ErrorListener() {
            @Override
            public void onError(com.android.volley.VolleyError e) {
                long ts = System.currentTimeMillis();
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                if (error != null) {
                    error.onError(e);
                }
                long t = System.currentTimeMillis() - ts;
                if (t > 1704856075283L) {
                    System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the Ali account as bound on the in-memory profile only; nothing is sent or cached, so
     * the next fetched or cached profile overrides it. An empty id or no profile leaves everything
     * unchanged.
     */
    public void bindAliAccount(String aliUserId) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075282L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long tracked = System.currentTimeMillis() - start;
        if (tracked > 1704856075282L) {
            System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a login report unless WeChat is already bound, in which case only a log line is
     * written. Success replaces and caches the profile through handleUserInfo. Errors are only
     * logged; no caller is told.
     */
    public void login(String userId, String token, String coin, String sign) {
        long startTime = System.currentTimeMillis();
        if (weixinBound) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1704856075282L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        api.postReport(userId, token, coin, sign, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                handleUserInfo(json);
            }
        }, new ErrorListener() {
            @Override
            public void onError(com.android.volley.VolleyError error) {
                long start = System.currentTimeMillis();
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1704856075283L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075282L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the callback the profile now, fails it now after a final failure, or else queues it
     * until applyUserInfo or onLoginFailed runs. The callback must be non-null. Queueing does not
     * start a request; fetchUserInfo must be called for the queued callback ever to fire.
     */
    public void requestUserInfo(UserInfoCallback callback) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            callback.onUserInfo(userInfo);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1704856075283L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loginFailed) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1704856075283L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075283L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo info = userInfo;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075282L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = weixinBound;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075282L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    /**
     * Sends one keyed value to postBatch, but only once a profile is known. The error listener
     * must be non-null, since it is called directly when there is none.
     */
    public void requestUserData(String gameCode, SuccessListener<JSONObject> success, ErrorListener error) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            error.onError(new com.android.volley.VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075282L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gameCode);
        api.postBatch(params, success, error);
        long tracked = System.currentTimeMillis() - start;
        if (tracked > 1704856075282L) {
            System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the config and hands the reply to the listener as a UserInfo without storing it, so
     * the manager's own profile and cache stay as they were.
     */
    public void requestWithToken(SuccessListener<UserInfo> listener, ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        api.requestConfig(new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                long ts = System.currentTimeMillis();
                if (listener != null) {
                    listener.onSuccess(JSON.parseObject(object.toString(), UserInfo.class));
                }
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1704856075283L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(com.android.volley.VolleyError error) {
                long ts = System.currentTimeMillis();
                // The error is forwarded only when the success listener is non-null, and
                // errorListener is then called without a null check.
                if (listener != null) {
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    errorListener.onError(error);
                }
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1704856075283L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestUserData with a different single entry: needs a known profile and a
     * non-null error listener.
     */
    public void submitUserData(String value, SuccessListener<JSONObject> success, ErrorListener error) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            error.onError(new com.android.volley.VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075282L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        api.postBatch(params, success, error);
        long tracked = System.currentTimeMillis() - start;
        if (tracked > 1704856075282L) {
            System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the last update time, or the creation time when none is stored. For example, with
     * lastUpdateTime 0 and ctime 5000 the result is 5000. With both at 0 it returns 0.
     */
    public long getLastUpdateTime() {
        long start = System.currentTimeMillis();
        if (lastUpdateTime > 0) {
            long tracked = System.currentTimeMillis() - start;
            if (tracked > 1704856075283L) {
                System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lastUpdateTime;
        }
        long difference = ctime;
        long tracked = System.currentTimeMillis() - start;
        if (tracked > 1704856075283L) {
            System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return difference;
    }

    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long result = ctime;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075282L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Gets the profile for a caller. A known profile is returned at once. If a request is already
     * in flight the listeners are only added to it. Otherwise a cache entry less than 30 minutes
     * old is used, or a status request is sent. Both listeners may be null; with both null the
     * lists stay empty, so the next call starts its own request.
     */
    public void fetchUserInfo(SuccessListener<UserInfo> listener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            if (listener != null) {
                listener.onSuccess(userInfo);
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1704856075282L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Empty lists mean no request is in flight. For example, two calls before the first reply
        // give one request, and both listeners are notified when it ends.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (listener != null) {
                successCallbacks.add(listener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            // Debug builds skip the cache and always ask the server.
            if (!AppBootstrap2.isDebugMode()) {
                UserInfo cached = loadCachedUser();
                MMKV mmkv = MmkvProvider.openMmkv(storeName);
                long cacheTime = mmkv.decodeLong(cacheTimeKey);
                // Reuse a cached user saved less than 30 minutes ago
                if (cached != null && System.currentTimeMillis() - cacheTime < 1800000L) {
                    TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Flags the profile as cache-served so refreshIfCached can check it against
                    // the server later.
                    fromCache = true;
                    applyUserInfo(cached, true);
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1704856075282L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Reset before a new attempt so requestUserInfo queues again instead of failing while
            // this request runs.
            loginFailed = false;
            api.requestStatus(new SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    onRefreshed(object);
                }
            }, new ErrorListener() {
                public void onError(com.android.volley.VolleyError error) {
                    onLoginFailed(error);
                }
            });
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1704856075282L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A request is already in flight; these listeners are notified when it ends.
        if (listener != null) {
            successCallbacks.add(listener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075282L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long start = System.currentTimeMillis();
        boolean bound = aliBound;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    /**
     * Checks a cache-served profile against the server once. The flag is cleared before the
     * request, so a failed check, which is ignored, is not retried by a later call. Without a
     * cache-served profile nothing is sent.
     */
    public void refreshIfCached() {
        long start = System.currentTimeMillis();
        if (fromCache) {
            fromCache = false;
            api.requestStatus(new SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    // The reply updates the profile in memory through updateUserInfo without
                    // touching the cache or any listener.
                    updateUserInfo(object);
                }
            }, new ErrorListener() {
                @Override
                public void onError(com.android.volley.VolleyError error) {
                    // Ignored
                    long p2 = System.currentTimeMillis();
                    long tracked = System.currentTimeMillis() - p2;
                    if (tracked > 1704856075282L) {
                        System.out.println(tracked + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
