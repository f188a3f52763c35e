/*
 * Keeps one process-wide user session: identity fields are loaded from a PrefsStore when the
 * singleton is built, refreshed from the server, and handed to waiting callbacks. Three request
 * paths run here. refreshIfDue goes through ServerRequester, AdConfigParser.parseAdConfig,
 * SdkConfigLoader and the app listener, and ends in onUserDataLoaded. triggerFetch goes through
 * ReportClient.uploadDeviceInfo, parseBaseConfig and handleLoadResult, and ends in onConfigLoaded.
 * fetchSessionInfo sends a ServerRequester call whose success goes to AdResponseHandler. Each path
 * has its own busy flag and its own counter that allows one automatic retry before waiters get
 * maxRetry 500. onLifecycleEvent and onAgreementChanged open the permittedFlag, startupDone and
 * profileLoaded gates, and requests that came in before the gates opened are replayed through
 * pendingLoad.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance. The public static bridge methods at the end let the
 * anonymous listeners and other classes read and write its private state.
 */
public class UserSessionManager {
    /**
     * Volatile so the unlocked first null check in getInstance never sees a half-built instance
     * from another thread.
     */
    private static volatile UserSessionManager instance;
    /**
     * Preference store for the persisted identity fields, the cached AdRequestData JSON and the
     * agreement flag. Every persisted read and write in this class goes through it.
     */
    private PrefsStore prefs;

    /**
     * Runs once, under the class lock in getInstance. The prefs field must be set before
     * initFromPrefs runs, because initFromPrefs reads every saved field through it.
     */
    private UserSessionManager() {
        // 使用 Android 兼容的权限检查
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(AppBootstrap2.getApplication(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // On Android 10 and above the permission named by the decoded string is not checked at
            // all, and the gate opens at once. Below that it opens only if the permission is
            // granted. Otherwise it waits for lifecycle event 1 or 2.
            permittedFlag = true;
        }
        prefs = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A CopyOnWriteArrayList, so dispatchResponse can iterate over the list while other
        // threads call addPendingCallback.
        pendingCallbacks = new CopyOnWriteArrayList<>();
        initFromPrefs();
    }

    /**
     * Double-checked locking. Threads that arrive after construction skip the lock. If the
     * constructor throws, the error is rethrown and instance stays null, so the next call tries to
     * build the instance again.
     */
    public static UserSessionManager getInstance() {

        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                try {
                    if (instance == null) {

                        instance = new UserSessionManager();
                    }
                } catch (Throwable e) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1704856075183L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075183L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * ResultCallback8 waiters queued by loadUserInfo. dispatchResponse calls every one of them
     * once with the same AdConfig and then empties the list.
     */
    private List<ResultCallback8> pendingCallbacks;
    /**
     * The single AdResultCallback2 from requestUserData. A second request before the result
     * arrives overwrites the first, and the first is then never called. It is answered and cleared
     * by onUserDataLoaded, by the refreshIfDue error path or by onAgreementChanged(false).
     */
    private AdResultCallback2 pendingCallback;
    /**
     * Busy flag for triggerFetch. It is set when the upload starts and cleared by onConfigLoaded
     * or by the error listener.
     */
    private boolean requesting;
    /**
     * Last AdRequestData parsed on the refreshIfDue path. It is null until the first success, and
     * getUserDataSnapshot and reportEvent must allow for that.
     */
    private AdRequestData userData;
    /**
     * Set by markSessionStarted. While it is true and lastCheckTime falls on the same formatted
     * day as now, refreshIfDue and scheduleRefresh do nothing.
     */
    private boolean sessionActive;
    private long lastCheckTime;

    private boolean initialized = false;
    private String userId;
    /**
     * Public mirror of the timeoutMs value from the last response stored by storeUserState.
     * loadUserInfo copies it back into AdConfig.timeoutMs.
     */
    public int userLevel;
    public boolean isMember;
    private boolean loggedIn;
    /**
     * Tri-state: when it is non-null, isAuthenticated returns it instead of loggedIn. It is null
     * until prefs hold its key or storeUserState receives a non-null value.
     */
    public Boolean overrideFlag;
    /**
     * Set once by onAgreementChanged(false) and never cleared in this class. After that,
     * requestUserData and the unauthenticated branch of loadUserInfo answer maxRetry -2 at once.
     */
    private boolean blocked;


    /**
     * retryCount, errorCount and attemptCount each allow one automatic retry, for triggerFetch,
     * fetchSessionInfo and refreshIfDue in that order. None of them is reset here, so only the
     * first failure in the instance's lifetime is retried. Every later failure goes straight to a
     * maxRetry 500 result.
     */
    private int retryCount = 0;
    private int errorCount = 0;
    private int attemptCount = 0;
    /**
     * Minute past midnight, from 0 to 9, at which this device runs its delayed refresh. A value of
     * 0 also means not yet computed, so it is worked out again on each call, and the result is the
     * same for the same device id.
     */
    private int refreshMinute;
    /**
     * True while a delayed resetAndRefresh is posted. It stops scheduleRefresh from posting a
     * second one.
     */
    private boolean refreshScheduled;
    /**
     * Busy flag for the refreshIfDue request. It is cleared by onUserDataLoaded or by that
     * request's error listener.
     */
    private boolean fetching;
    /**
     * Busy flag for fetchSessionInfo. In this class it is cleared by onProfileLoaded and by the
     * error listener.
     */
    private boolean refreshing;
    /**
     * Set when storeUserState wants to call AdCacheManager2.reload but
     * AppBootstrap2.isFeatureReady returns true. The next storeUserState call with the member flag
     * set tries again, whatever isMember holds then.
     */
    private boolean pendingUpdate = false;
    /**
     * Created on the first requestLogin and reused by every later login call.
     */
    private ServerRequester loginRequester;
    /**
     * Marks a loadUserInfo request that could not start yet. onLifecycleEvent and
     * onAgreementChanged replay it, and dispatchResponse clears it.
     */
    private boolean pendingLoad;
    /**
     * These three gates must all be true before refreshIfDue sends its request. profileLoaded is
     * set by onAgreementChanged(true), permittedFlag by the constructor or by lifecycle events 1
     * and 2, and startupDone by lifecycle events 3 and 4.
     */
    private boolean profileLoaded = false;
    private boolean permittedFlag = false;
    private boolean startupDone = false;
    /**
     * Bound to the main looper, so the delayed refresh from scheduleRefresh always runs on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the live userData reference, not a copy. The result is null before the first
     * successful refreshIfDue response.
     */
    public AdRequestData getUserDataSnapshot() {

        long currentTimeMillis = System.currentTimeMillis();

        AdRequestData adRequestData = userData;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestData;
    }

    public boolean isAuthenticated() {

        long currentTimeMillis = System.currentTimeMillis();
        Boolean bool = overrideFlag;
        // 检查是否有覆盖标志
        if (bool != null) {
            // 如果有覆盖标志，直接返回覆盖值
            boolean booleanValue = bool;

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        }
        // 否则返回原始的登录状态
        boolean z = loggedIn;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getUserId() {

        long currentTimeMillis = System.currentTimeMillis();

        String str = userId;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the agreement key from prefs and returns false when the key has never been written.
     */
    public boolean isAgreed() {

        long currentTimeMillis = System.currentTimeMillis();
        boolean z = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Called from onUserDataLoaded. The recorded time is what isSameDay compares against, so
     * refreshIfDue sends at most one successful request per formatted day.
     */
    public void markSessionStarted() {

        long currentTimeMillis = System.currentTimeMillis();

        sessionActive = true;
        lastCheckTime = System.currentTimeMillis();

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the user-data request when no fetch is running, today's session has not been marked,
     * and all three gates are open. On success the chain is parseUserData, then SdkConfigLoader,
     * then onTokenReady, then the optional listener, and last onUserDataLoaded on the UI thread.
     */
    public void refreshIfDue() {

        long currentTimeMillis = System.currentTimeMillis();

        TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A request is already in flight, so the call returns at once. Without this, callbacks
        // from lifecycle events and agreement changes could start parallel requests that overwrite
        // userData.
        if (this.fetching) {

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.sessionActive) {
            // The session was marked today, so nothing is fetched. Once the day changes,
            // sessionActive is cleared and the call falls through to a new request.
            if (isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {

                long currentTimeMillis3 = System.currentTimeMillis();

                long l2 = currentTimeMillis3 - currentTimeMillis;
                if (l2 > 1704856075184L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            this.sessionActive = false;
        }
        // If any gate is still closed, the call returns without queuing anything. It relies on
        // onLifecycleEvent and onAgreementChanged calling refreshIfDue again when they open a
        // gate.
        if (this.profileLoaded && this.permittedFlag && this.startupDone) {
            this.fetching = true;
            new ServerRequester(AppBootstrap2.getApplication().getApplicationContext()).requestJson(null, new ApiCallbacks.SuccessListener() {

                // Continues after SdkConfigLoader returns a token. A non-empty token forces
                // userData.enabled to true. If an app listener exists, its boolean answer becomes
                // enabledOverride and the override passed to onUserDataLoaded. Without a listener
                // the override is null.
                private void onTokenReady(String token) {

                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(token)) {
                        UserSessionManager.getUserData(UserSessionManager.this).enabled = true;
                    }
                    if (AppBootstrap2.getAppConfig().getListener() != null) {
                        AppBootstrap2.getAppConfig().getListener()
                                .requestAd(UserSessionManager.getUserData(UserSessionManager.this), new AdLoadListener.BoolCallback() {

                            @Override
                            public void onResult(boolean passed) {

                                long currentTimeMillis3 = System.currentTimeMillis();

                                UserSessionManager.getUserData(UserSessionManager.this).enabledOverride = passed;
                                // The listener may answer on any thread. Applying the data is
                                // moved to the UI thread, so session fields and pendingCallback
                                // change on one thread only.
                                HandlerUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long currentTimeMillis4 = System.currentTimeMillis();
                                        UserSessionManager session = UserSessionManager.this;
                                        UserSessionManager.applyUserData(session, UserSessionManager.getUserData(session), passed);

                                        long l4 = System.currentTimeMillis() - currentTimeMillis4;
                                        if (l4 > 1704856075177L) {
                                            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });

                                long l3 = System.currentTimeMillis() - currentTimeMillis3;
                                if (l3 > 1704856075177L) {
                                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });

                    } else {
                        UserSessionManager session = UserSessionManager.this;
                        UserSessionManager.applyUserData(session, UserSessionManager.getUserData(session), null);
                    }
                    // Runs right after requestAd returns, so the logged data may not yet include
                    // the enabledOverride that the listener sets later.
                    AdLogger2.logAdInfo(UserSessionManager.getUserData(UserSessionManager.this), token);

                    long l = System.currentTimeMillis() - currentTimeMillis2;
                    if (l > 1704856075178L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object response) {

                    long currentTimeMillis2 = System.currentTimeMillis();

                    parseUserData((JSONObject) response);

                    long l = System.currentTimeMillis() - currentTimeMillis2;
                    if (l > 1704856075178L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Replaces userData with the parsed response and forces maxRetry to 200, the
                // success code that other code here checks. It reports the settings, then waits
                // for the SDK token. fetching stays true through all of this until
                // onUserDataLoaded clears it.
                public void parseUserData(JSONObject jSONObject) {

                    long currentTimeMillis2 = System.currentTimeMillis();

                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject);
                    UserSessionManager.assignUserData(UserSessionManager.this, AdConfigParser.parseAdConfig(jSONObject));
                    UserSessionManager.getUserData(UserSessionManager.this).maxRetry = 200;
                    UserSessionManager.saveSettings(UserSessionManager.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            UserSessionManager.getUserData(UserSessionManager.this).appId,
                            UserSessionManager.getUserData(UserSessionManager.this).enabled,
                            UserSessionManager.getUserData(UserSessionManager.this).timeoutMs,
                            UserSessionManager.getUserData(UserSessionManager.this).debugMode);
                    SdkConfigLoader.getInstance().loadConfig(AppBootstrap2.getApplication().getApplicationContext(), str -> onTokenReady(str));

                    long l = System.currentTimeMillis() - currentTimeMillis2;
                    if (l > 1704856075178L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new ApiCallbacks.ErrorListener() {
                // Clears fetching before the retry, because refreshIfDue returns early while
                // fetching is true. The first failure ever retries at once, with no delay, and the
                // gate checks run again. Later failures answer pendingCallback with maxRetry 500
                // and clear it. The pendingCallbacks list is not touched.
                @Override
                public void onError(VolleyError error) {

                    long currentTimeMillis2 = System.currentTimeMillis();

                    TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    UserSessionManager.putDebugLog(UserSessionManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                    UserSessionManager.setFetching(UserSessionManager.this, false);
                    if (UserSessionManager.getAttemptCount(UserSessionManager.this) == 0) {
                        UserSessionManager.incrementAttempts(UserSessionManager.this);
                        TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        UserSessionManager.this.refreshIfDue();
                    } else if (UserSessionManager.getPendingCallback(UserSessionManager.this) != null) {
                        AdRequestData adRequestData = new AdRequestData();
                        adRequestData.maxRetry = 500;
                        UserSessionManager.getPendingCallback(UserSessionManager.this).onResult(adRequestData);
                        UserSessionManager.setPendingCallback(UserSessionManager.this, null);
                    }

                    long l = System.currentTimeMillis() - currentTimeMillis2;
                    if (l > 1704856075179L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long currentTimeMillis5 = System.currentTimeMillis();

        long l4 = currentTimeMillis5 - currentTimeMillis;
        if (l4 > 1704856075184L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats both timestamps with the decoded pattern in the default time zone and compares the
     * two strings. The result therefore has whatever granularity the pattern keeps. A new
     * SimpleDateFormat is made on each call because that class is not thread-safe.
     */
    private boolean isSameDay(long l, long l2) {

        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 比较两个时间戳的日期
        boolean z = simpleDateFormat.format(Long.valueOf(l)).equals(simpleDateFormat.format(Long.valueOf(l2)));

        long currentTimeMillis1 = System.currentTimeMillis();

        long l3 = currentTimeMillis1 - currentTimeMillis;
        if (l3 > 1704856075184L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Outside the first ten minutes after midnight, this calls refreshIfDue at once. From 00:00 to
     * 00:10 it posts the refresh to this device's minute, which spreads requests from many devices
     * over the first ten minutes of the day.
     */
    public void scheduleRefresh() {

        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis1 = System.currentTimeMillis();
        if (this.sessionActive && isSameDay(currentTimeMillis1, this.lastCheckTime)) {

            long currentTimeMillis2 = System.currentTimeMillis();

            long l = currentTimeMillis2 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Calendar instance = Calendar.getInstance();
        // Calendar field 11 is HOUR_OF_DAY, 12 is MINUTE and 13 is SECOND.
        if (instance.get(11) == 0) {
            int i = Calendar.getInstance().get(12);
            if (i <= 10) {
                // A refresh is already posted for tonight, so only a log entry is written. The
                // flag is cleared when the posted refresh runs.
                if (this.refreshScheduled) {
                    TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long l2 = currentTimeMillis3 - currentTimeMillis;
                    if (l2 > 1704856075184L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.refreshMinute == 0) {
                    // 按设备分散刷新时间到 0~9 分钟
                    this.refreshMinute = Math.abs(DeviceInfo2.getUniqueDeviceId(AppBootstrap2.getApplication()).hashCode() % 10);
                }
                int i2 = Calendar.getInstance().get(13);
                int i3 = this.refreshMinute;
                // Delay in whole minutes. With refreshMinute 7 at 00:03 it is (7-3)*60*1000 =
                // 240000 ms. With refreshMinute 2 at 00:05 the target minute has passed, so the
                // delay is 0. Seconds are only logged, so a call at 00:03:50 fires at about
                // 00:07:50.
                int i4 = i3 < i ? 0 : (i3 - i) * 60 * 1000;
                if (i4 < 0) {
                    i4 = 0;
                }
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i4);
                this.mainHandler.postDelayed(() -> resetAndRefresh(), (long) i4);
                this.refreshScheduled = true;
                long currentTimeMillis4 = System.currentTimeMillis();
                long l3 = currentTimeMillis4 - currentTimeMillis;
                if (l3 > 1704856075184L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshIfDue();

        long currentTimeMillis5 = System.currentTimeMillis();

        long l4 = currentTimeMillis5 - currentTimeMillis;
        if (l4 > 1704856075184L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears refreshScheduled before refreshing, so scheduleRefresh can post again on a later
     * night.
     */
    private void resetAndRefresh() {

        long currentTimeMillis = System.currentTimeMillis();

        this.refreshScheduled = false;
        refreshIfDue();

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The saved fields are read only once per instance, guarded by initialized. A missing login
     * key gives loggedIn true. overrideFlag stays null unless its key exists, so isAuthenticated
     * then falls back to loggedIn. The account id is pushed to the app config on every call.
     */
    public void initFromPrefs() {

        long currentTimeMillis = System.currentTimeMillis();

        if (!initialized) {
            String savedUserId = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean savedLoggedIn = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            userId = savedUserId;
            loggedIn = savedLoggedIn;
            userLevel = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isMember = prefs.getBooleanOrFalse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                overrideFlag = prefs.getBooleanOrFalse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            initialized = true;
        }
        if (!TextUtils.isEmpty(userId) && AppBootstrap2.getAppConfig() != null) {
            AppBootstrap2.getAppConfig().setAccountId(userId);
        }

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075183L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks are made in a fixed order. An active session returns userData right away. With no
     * network the caller gets cached data, or maxRetry -1 if there is none. A blocked session gets
     * maxRetry -2. Otherwise the callback is stored and lifecycle event i is posted to the UI
     * thread. The answer then comes later from onUserDataLoaded or the refreshIfDue error path.
     */
    public void requestUserData(int i, AdResultCallback2 adResultCallback2) {

        long currentTimeMillis = System.currentTimeMillis();

        if (this.sessionActive) {
            adResultCallback2.onResult(this.userData);
        } else if (!DeviceInfo2.isNetworkConnected(AppBootstrap2.getApplication().getApplicationContext())) {
            AdRequestData cachedData = readCachedUserData();
            if (cachedData == null) {
                cachedData = new AdRequestData();
                cachedData.maxRetry = -1;
            }
            adResultCallback2.onResult(cachedData);

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (this.blocked) {
            AdRequestData adRequestData = new AdRequestData();
            adRequestData.maxRetry = -2;
            adResultCallback2.onResult(adRequestData);

            long currentTimeMillis2 = System.currentTimeMillis();

            long l2 = currentTimeMillis2 - currentTimeMillis;
            if (l2 > 1704856075184L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            this.pendingCallback = adResultCallback2;
            scheduleLifecycle(i);
        }

        long currentTimeMillis3 = System.currentTimeMillis();

        long l3 = currentTimeMillis3 - currentTimeMillis;
        if (l3 > 1704856075184L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the stored JSON with fastjson. An empty value or any parse exception gives null, and
     * requestUserData treats that the same as having no cache.
     */
    private AdRequestData readCachedUserData() {

        long currentTimeMillis = System.currentTimeMillis();
        try {
            String string = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(string)) {

                long currentTimeMillis1 = System.currentTimeMillis();

                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1704856075184L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdRequestData parseObject = JSON.parseObject(string, AdRequestData.class);
            long currentTimeMillis2 = System.currentTimeMillis();
            long l2 = currentTimeMillis2 - currentTimeMillis;
            if (l2 > 1704856075184L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseObject;
        } catch (Exception e) {

            long currentTimeMillis3 = System.currentTimeMillis();

            long l3 = currentTimeMillis3 - currentTimeMillis;
            if (l3 > 1704856075184L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Serializes the data with fastjson and writes it on TaskExecutor, off the calling thread. The
     * call returns before the write finishes.
     */
    private void saveUserDataAsync(AdRequestData adRequestData) {

        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis1 = System.currentTimeMillis();
                UserSessionManager.getPrefs(UserSessionManager.this)
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(adRequestData));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1704856075179L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached through applyData. Prefs are written only when the response is not enabled, because
     * the persist argument is the negation of enabled. After that, queued ResultCallback8 waiters
     * are answered and refreshing is cleared, so fetchSessionInfo can run again.
     */
    private void onProfileLoaded(AdRequestData adRequestData, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        PrivacyPolicyManager.getInstance().handleResponse(adRequestData);
        markCacheDirty();
        String loadedUserId = adRequestData.appId;
        boolean loadedLoggedIn = adRequestData.enabled;
        storeUserState(loadedUserId, loadedLoggedIn, adRequestData.timeoutMs, adRequestData.debugMode, !loadedLoggedIn, bool);
        UserService userService = ServiceRegistry.getInstance(UserService.class);
        if (userService != null) {
            AdStatus adStatus = adRequestData.requestOptions;
            if (adStatus != null) {
                userService.updateTimestamp(adStatus.timestamp);
            }
        }
        dispatchResponse(adRequestData);
        this.refreshing = false;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached on the UI thread through applyUserData. The session is marked first, so any
     * refreshIfDue call triggered from here, or after it, skips today. Identity is always
     * persisted. The single pendingCallback is answered before fetching is cleared, and the cache
     * write is queued last.
     */
    private void onUserDataLoaded(AdRequestData adRequestData, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        // getInstance returns this same singleton, so this marks the current instance.
        getInstance().markSessionStarted();
        PrivacyPolicyManager.getInstance().handleResponse(adRequestData);
        storeUserState(adRequestData.appId, adRequestData.enabled, adRequestData.timeoutMs, adRequestData.debugMode, true, bool);

        markCacheDirty();

        UserService userService = ServiceRegistry.getInstance(UserService.class);
        if (userService != null) {
            AdStatus adStatus = adRequestData.requestOptions;
            if (adStatus != null) {
                userService.updateTimestamp(adStatus.timestamp);
            }
        }
        AdResultCallback2 adResultCallback2 = this.pendingCallback;
        if (adResultCallback2 != null) {

            adResultCallback2.onResult(adRequestData);
            this.pendingCallback = null;
        }
        this.fetching = false;
        refreshIfNeeded();
        saveUserDataAsync(adRequestData);

        long currentTimeMillis3 = System.currentTimeMillis();

        long l = currentTimeMillis3 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached from handleLoadResult, or through applyResponseSafe. Like onProfileLoaded, it
     * persists identity only when the config is not enabled. It saves slotId, answers queued
     * waiters, and clears requesting so triggerFetch can run again.
     */
    private void onConfigLoaded(AdConfig adConfig, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        String loadedUserId = adConfig.appId;
        boolean loadedLoggedIn = adConfig.enabled;
        storeUserState(loadedUserId, loadedLoggedIn, adConfig.timeoutMs, adConfig.debugMode, !loadedLoggedIn, bool);
        ConfigStore.save(adConfig.slotId);
        dispatchResponse(adConfig);
        this.requesting = false;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every response path ends here, and so do the error and blocked paths. It clears pendingLoad,
     * updates AdStatusCheck only for a success (maxRetry 200) whose cacheEnabled is false while
     * AdStatusCheck is pending, calls the waiters in the order they were added, and empties the
     * list.
     */
    private void dispatchResponse(AdConfig adConfig) {

        long currentTimeMillis = System.currentTimeMillis();

        this.pendingLoad = false;
        if (AdStatusCheck.getInstance().isPending() && adConfig.maxRetry == 200 && !adConfig.cacheEnabled) {
            AdStatusCheck.getInstance().setState(false, true);
        }
        List<ResultCallback8> callbacks = this.pendingCallbacks;
        if (callbacks != null) {
            for (ResultCallback8 callback : callbacks) {
                callback.onResult(adConfig);
            }
            this.pendingCallbacks.clear();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null callback is ignored. The same callback added twice is called twice by the next
     * dispatchResponse.
     */
    private void addPendingCallback(ResultCallback8 callback) {

        long currentTimeMillis = System.currentTimeMillis();

        if (callback == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after user data loads. When isAuthenticated is false and an app config exists, the ad
     * sources are initialized.
     */
    private void refreshIfNeeded() {

        long currentTimeMillis = System.currentTimeMillis();
        if (isAuthenticated()) {

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (AppBootstrap2.getAppConfig() != null) {
            AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).initSources();
        }

        long currentTimeMillis2 = System.currentTimeMillis();

        long l2 = currentTimeMillis2 - currentTimeMillis;
        if (l2 > 1704856075184L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes true under the decoded key. Both profile paths call it after a response has been
     * received.
     */
    private void markCacheDirty() {

        long currentTimeMillis = System.currentTimeMillis();

        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arguments in order: user id, logged-in flag, level (the response's timeoutMs), member flag,
     * whether to persist, and override. In-memory fields are always replaced. Prefs are written
     * only when the persist argument is true.
     */
    private void storeUserState(String str, boolean z, int i, boolean z2, boolean z3, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();
        this.userId = str;
        this.loggedIn = z;
        this.userLevel = i;
        // 新成为会员时重新加载，未就绪则延后
        if (z2 && (!this.isMember || this.pendingUpdate)) {
            if (!AppBootstrap2.isFeatureReady()) {
                AdCacheManager2.getInstance().reload();
                this.pendingUpdate = false;
            } else {
                this.pendingUpdate = true;
            }
        }
        this.isMember = z2;
        // A null override clears the in-memory value, but the persisted value is written only when
        // the override is non-null. The stored override can therefore differ from the one in
        // memory.
        this.overrideFlag = bool;
        if (!TextUtils.isEmpty(str) && AppBootstrap2.getAppConfig() != null) {
            AppBootstrap2.getAppConfig().setAccountId(str);
        }
        if (z3) {
            // An empty id is not written, so the last non-empty id stays stored.
            if (!TextUtils.isEmpty(str)) {
                prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            }
            prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
            if (bool != null) {
                prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), bool);
            }
        }

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uploads device info and turns the response into an AdConfig for the queued ResultCallback8
     * waiters. requesting keeps a second call from starting a second upload while one is in
     * flight.
     */
    private void triggerFetch() {

        long currentTimeMillis = System.currentTimeMillis();

        if (this.requesting) {

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.requesting = true;
        new ReportClient(AppBootstrap2.getApplication().getApplicationContext()).uploadDeviceInfo(new ApiCallbacks.SuccessListener() {
                   // Runs after SdkConfigLoader when ModeChecker is not enabled. A non-empty token
                   // forces the config's enabled flag to true before handleLoadResult.
                   private void onTokenReady(AdConfig adConfig, String str) {

                       long currentTimeMillis2 = System.currentTimeMillis();
                       if (!TextUtils.isEmpty(str)) {
                           adConfig.enabled = true;
                       }
                       UserSessionManager.dispatchLoadResult(UserSessionManager.this, adConfig);

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075180L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }

                   @Override
                   public void onSuccess(Object obj) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       parseResponse((JSONObject) obj);

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075180L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }

                   // Forces maxRetry 200 on the parsed base config and reports its settings. If
                   // ModeChecker is enabled, the config goes straight to handleLoadResult.
                   // Otherwise it waits for the SDK token first.
                   public void parseResponse(JSONObject jSONObject) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject);
                       AdConfig parsedConfig = AdConfigParser.parseBaseConfig(jSONObject);
                       parsedConfig.maxRetry = 200;
                       String parsedUserId = parsedConfig.appId;
                       boolean parsedLoggedIn = parsedConfig.enabled;
                       UserSessionManager.saveSettings(UserSessionManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), parsedUserId, parsedLoggedIn, parsedConfig.timeoutMs, parsedConfig.debugMode);
                       if (EnvironmentChecks.ModeChecker.isEnabled()) {
                           UserSessionManager.dispatchLoadResult(UserSessionManager.this, parsedConfig);
                       } else {
                           SdkConfigLoader.getInstance().loadConfig(AppBootstrap2.getApplication().getApplicationContext(), str -> onTokenReady(parsedConfig, str));
                       }

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075180L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }
               }, new ApiCallbacks.ErrorListener() {
                   @Override
                   public void onError(VolleyError volleyError) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                       UserSessionManager.putDebugLog(UserSessionManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}), volleyError.getMessage());
                       // requesting is cleared before the retry, because triggerFetch returns at
                       // once while it is true. Only the first failure ever is retried. Later
                       // failures answer every waiter with maxRetry 500.
                       if (UserSessionManager.getRetryCount(UserSessionManager.this) == 0) {
                           UserSessionManager.incrementRetryCount(UserSessionManager.this);
                           TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           UserSessionManager.setRequesting(UserSessionManager.this, false);
                           UserSessionManager.triggerFetch(UserSessionManager.this);
                       } else {
                           AdConfig adConfig = new AdConfig();
                           adConfig.maxRetry = 500;
                           UserSessionManager.dispatchResponse(UserSessionManager.this, adConfig);
                           UserSessionManager.setRequesting(UserSessionManager.this, false);
                       }

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075181L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }
               }
        );

        long currentTimeMillis3 = System.currentTimeMillis();

        long l3 = currentTimeMillis3 - currentTimeMillis;
        if (l3 > 1704856075184L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the session request, with the success response handed to AdResponseHandler. refreshing
     * blocks a second call while the first is in flight.
     */
    private void fetchSessionInfo() {

        long currentTimeMillis = System.currentTimeMillis();

        if (this.refreshing) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.refreshing = true;
        new ServerRequester(AppBootstrap2.getApplication().getApplicationContext())
                .requestJson(null, new AdResponseHandler(this), new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {

                long currentTimeMillis2 = System.currentTimeMillis();

                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                UserSessionManager.putDebugLog(UserSessionManager.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Same single-retry pattern as triggerFetch. refreshing is cleared first so
                // triggerProfileFetch can start a new request. After that, waiters get maxRetry
                // 500.
                if (UserSessionManager.getErrorCount(UserSessionManager.this) == 0) {
                    UserSessionManager.incrementErrorCount(UserSessionManager.this);
                    TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UserSessionManager.setRefreshing(UserSessionManager.this, false);
                    UserSessionManager.triggerProfileFetch(UserSessionManager.this);
                } else {
                    AdConfig adConfig = new AdConfig();
                    adConfig.maxRetry = 500;
                    UserSessionManager.dispatchResponse(UserSessionManager.this, adConfig);
                    UserSessionManager.setRefreshing(UserSessionManager.this, false);
                }

                long l = System.currentTimeMillis() - currentTimeMillis2;
                if (l > 1704856075183L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With an app listener, the config goes to it together with an AdLoadCallbackAlt. Without one,
     * onConfigLoaded runs at once with a null override.
     */
    private void handleLoadResult(AdConfig adConfig) {

        long currentTimeMillis = System.currentTimeMillis();

        if (AppBootstrap2.getAppConfig().getListener() != null) {
            AppBootstrap2.getAppConfig().getListener().requestAd(adConfig, new AdLoadCallbackAlt(this, adConfig));
        } else {
            onConfigLoaded(adConfig, null);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name of its bridge saveSettings, nothing is written to prefs here. It builds a
     * JSON event with a source tag, a fixed decoded value and the identity fields, and sends it
     * through StatsReporter. If a put fails, the stack trace is printed and the event is still
     * sent with the fields set so far.
     */
    private void reportSettings(String str, String str2, boolean z, int i, boolean z2) {

        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
        StatsReporter.getInstance(AppBootstrap2.getApplication()).dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no Application is available. If userData has a non-empty trackingUrls
     * list, only codes in that list are sent to the server. For example, with the list ["3","7"],
     * code 5 is only logged locally through AdLogger2, while 7 is sent. A null userData or an
     * empty list lets every code through.
     */
    public void reportEvent(int i, String s) {

        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap2.getApplication();
        if (application == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdRequestData adRequestData = userData;
        if (adRequestData != null) {
            List<String> whitelist = adRequestData.trackingUrls;
            // 仅上报白名单内的事件
            if (whitelist != null && !whitelist.isEmpty() && !userData.trackingUrls.contains(String.valueOf(i))) {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger2.logAdEvent(i, s, true, false);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1704856075184L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        new ReportClient(application).reportEventWithData(i, s);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the code through ReportClient with no check against trackingUrls. It returns quietly
     * when no Application is available.
     */
    public void sendEventCode(int i) {

        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap2.getApplication();
        if (application == null) {

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        new ReportClient(application).reportEvent(i);

        long currentTimeMillis2 = System.currentTimeMillis();

        long l2 = currentTimeMillis2 - currentTimeMillis;
        if (l2 > 1704856075184L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the error listeners to send a debug event through writeLogEntry.
     */
    public static void putDebugLog(UserSessionManager adUserSession, String str, String str2) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.writeLogEntry(str, str2);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null message is replaced by a decoded default, so the event always has both fields. It is
     * logged and then sent through StatsReporter.
     */
    private void writeLogEntry(String str, String str2) {

        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            String value = str2 == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str2;
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
        StatsReporter.getInstance(AppBootstrap2.getApplication()).dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts to the UI thread, so onLifecycleEvent changes the gate flags on that thread even when
     * it is called from elsewhere.
     */
    public void scheduleLifecycle(int i) {

        long currentTimeMillis = System.currentTimeMillis();

        HandlerUtils.runOnUiThread(() -> onLifecycleEvent(i));

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Codes 1 and 2 open permittedFlag. Codes 3 and 4 open startupDone and replay a waiting
     * loadUserInfo: through triggerFetch when AdStatusCheck reports authenticated, or otherwise
     * through fetchSessionInfo if profileLoaded. Each gate acts only the first time it opens, and
     * any other code does nothing.
     */
    private void onLifecycleEvent(int i) {

        long currentTimeMillis = System.currentTimeMillis();

        if (i == 1 || i == 2) {
            if (!this.permittedFlag) {
                this.permittedFlag = true;
                refreshIfDue();
            }
        } else if ((i == 3 || i == 4) && !this.startupDone) {
            this.startupDone = true;
            if (this.pendingLoad) {
                if (AdStatusCheck.getInstance().isAuthenticated()) {
                    triggerFetch();
                } else if (this.profileLoaded) {
                    fetchSessionInfo();
                }
            }
            refreshIfDue();
        }

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Consent (true) opens profileLoaded, replays a waiting load once startup is done, and tries
     * refreshIfDue. Refusal (false) sets blocked for good and answers every queued ResultCallback8
     * and the pending AdResultCallback2 with maxRetry -2.
     */
    public void onAgreementChanged(boolean z) {

        long currentTimeMillis = System.currentTimeMillis();

        if (z) {
            this.profileLoaded = true;
            if (this.pendingLoad && this.startupDone) {
                fetchSessionInfo();
            }
            refreshIfDue();
        } else {
            this.blocked = true;
            AdConfig adConfig = new AdConfig();
            adConfig.maxRetry = -2;
            dispatchResponse(adConfig);
            AdRequestData adRequestData = new AdRequestData();
            adRequestData.maxRetry = -2;
            AdResultCallback2 adResultCallback2 = this.pendingCallback;
            if (adResultCallback2 != null) {
                adResultCallback2.onResult(adRequestData);
                this.pendingCallback = null;
            }
        }

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A known user id without forceRefresh is answered at once from memory with maxRetry 200.
     * Otherwise the network is checked first, and offline gives maxRetry -1. The authenticated
     * path then uses triggerFetch, while the other path uses fetchSessionInfo. When a request
     * cannot start yet, the callback is queued and pendingLoad is set for a later replay.
     */
    public void loadUserInfo(ResultCallback8 callback, boolean forceRefresh) {

        long startTime = System.currentTimeMillis();
        if (forceRefresh || TextUtils.isEmpty(userId)) {
            if (!DeviceInfo2.isNetworkConnected(AppBootstrap2.getApplication().getApplicationContext())) {
                AdConfig config = new AdConfig();
                config.maxRetry = -1;
                callback.onResult(config);

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1704856075184L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (AdStatusCheck.getInstance().isAuthenticated()) {
                // The callback is queued even when isUserReady is true, and in that case no
                // request is started here. The callback then waits for the next dispatchResponse
                // from some other path.
                addPendingCallback(callback);
                if (!AppBootstrap2.getAppConfig().isUserReady()) {
                    // Fetches now if startup is done or ModeChecker matches a target. Otherwise it
                    // defers to lifecycle events 3 or 4 through pendingLoad.
                    if (startupDone || EnvironmentChecks.ModeChecker.matchesAnyTarget()) {
                        triggerFetch();
                    } else {
                        pendingLoad = true;
                    }
                }

            } else {
                if (blocked) {
                    AdConfig config = new AdConfig();
                    config.maxRetry = -2;
                    callback.onResult(config);

                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1704856075184L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // Queued before the gates are checked, so a later fetchSessionInfo, or a refusal
                // in onAgreementChanged, answers this callback.
                addPendingCallback(callback);
                boolean loaded = profileLoaded;
                if (loaded && startupDone) {
                    fetchSessionInfo();
                } else {
                    pendingLoad = true;
                    if (!loaded) {
                        ServiceRegistry.getInstance(UserService.class).requestUserInfo(new ApiCallbacks.SuccessListener() {
                            @Override
                            public void onSuccess(Object obj) {

                                long currentTimeMillis1 = System.currentTimeMillis();

                                onUserInfo((UserInfo) obj);

                                long currentTimeMillis12 = System.currentTimeMillis();

                                long l = currentTimeMillis12 - currentTimeMillis1;
                                if (l > 1704856075180L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            public void onUserInfo(UserInfo userInfo) {

                                long currentTimeMillis1 = System.currentTimeMillis();

                                long currentTimeMillis12 = System.currentTimeMillis();

                                long l = currentTimeMillis12 - currentTimeMillis1;
                                if (l > 1704856075180L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }, new ApiCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError error) {

                                long currentTimeMillis1 = System.currentTimeMillis();

                                long currentTimeMillis12 = System.currentTimeMillis();

                                long l = currentTimeMillis12 - currentTimeMillis1;
                                if (l > 1704856075180L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                }
            }
        } else {
            AdConfig config = new AdConfig();
            config.maxRetry = 200;
            config.appId = userId;
            config.enabled = loggedIn;
            config.timeoutMs = userLevel;
            config.debugMode = isMember;
            callback.onResult(config);

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1704856075184L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856075184L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no Application is available. The first call creates loginRequester, and
     * later calls reuse it. The response body is not read. Success logs the argument as passed and
     * answers (true, ""). Failure logs it as failed and answers (false, the Volley message). A
     * null loginCallback is allowed.
     */
    public void requestLogin(String str, LoginCallback loginCallback) {

        long currentTimeMillis = System.currentTimeMillis();

        Application application = AppBootstrap2.getApplication();
        if (application == null) {

            long currentTimeMillis1 = System.currentTimeMillis();

            long l = currentTimeMillis1 - currentTimeMillis;
            if (l > 1704856075184L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.loginRequester == null) {
            this.loginRequester = new ServerRequester(application);
        }
        this.loginRequester.requestJson(str, new ApiCallbacks.SuccessListener() {
                   @Override
                   public void onSuccess(Object obj) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       onLoginSuccess((JSONObject) obj);

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075178L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }

                   public void onLoginSuccess(JSONObject jSONObject) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       AdLogger2.logFormatted(str, true);
                       LoginCallback callback = loginCallback;
                       if (callback != null) {
                           callback.onResult(true, "");
                       }

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075178L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }
               }, new ApiCallbacks.ErrorListener() {
                   @Override
                   public void onError(VolleyError error) {

                       long currentTimeMillis2 = System.currentTimeMillis();

                       AdLogger2.logFormatted(str, false);
                       LoginCallback callback = loginCallback;
                       if (callback != null) {
                           callback.onResult(false, error.getMessage());
                       }

                       long currentTimeMillis1 = System.currentTimeMillis();

                       long l = currentTimeMillis1 - currentTimeMillis2;
                       if (l > 1704856075179L) {
                           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                       }
                   }
               }
        );

        long currentTimeMillis3 = System.currentTimeMillis();

        long l3 = currentTimeMillis3 - currentTimeMillis;
        if (l3 > 1704856075184L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridges used by the anonymous listeners and by outside callers. Each setter returns
     * the value it stored.
     */
    public static AdRequestData assignUserData(UserSessionManager adUserSession, AdRequestData adRequestData) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.userData = adRequestData;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestData;
    }

    public static AdResultCallback2 setPendingCallback(UserSessionManager adUserSession, AdResultCallback2 adResultCallback2) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.pendingCallback = adResultCallback2;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adResultCallback2;
    }

    /**
     * Post-increment, so the value before the increment is returned. An attemptCount of 0 returns
     * 0 and leaves the field at 1, which makes getAttemptCount non-zero from then on.
     */
    public static int incrementAttempts(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();
        int i = adUserSession.attemptCount++;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static boolean setFetching(UserSessionManager adUserSession, boolean z) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.fetching = z;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static int getErrorCount(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        int i = adUserSession.errorCount;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the count before the increment. The error listener in fetchSessionInfo checks that
     * count only for zero.
     */
    public static int incrementErrorCount(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();
        int i = adUserSession.errorCount++;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int getRetryCount(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        int i = adUserSession.retryCount;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the value before the increment. After the first call, the triggerFetch error
     * listener stops retrying.
     */
    public static int incrementRetryCount(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();
        int i = adUserSession.retryCount++;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static boolean setRequesting(UserSessionManager adUserSession, boolean z) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.requesting = z;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static int getAttemptCount(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        int i = adUserSession.attemptCount;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static AdRequestData getUserData(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        AdRequestData adRequestData = adUserSession.userData;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestData;
    }

    /**
     * Lets the error listeners and outside callers answer the queued ResultCallback8 waiters and
     * clear pendingLoad.
     */
    public static void dispatchResponse(UserSessionManager adUserSession, AdConfig adConfig) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.dispatchResponse(adConfig);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdResultCallback2 getPendingCallback(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        AdResultCallback2 adResultCallback2 = adUserSession.pendingCallback;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adResultCallback2;
    }

    /**
     * Starts fetchSessionInfo. Callers must clear refreshing first, or the call returns without
     * sending anything.
     */
    public static void triggerProfileFetch(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.fetchSessionInfo();

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts triggerFetch. Callers must clear requesting first, or the call returns without
     * sending anything.
     */
    public static void triggerFetch(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.triggerFetch();

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setRefreshing(UserSessionManager adUserSession, boolean z) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.refreshing = z;

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Entry point into onProfileLoaded. That call clears refreshing and answers the queued
     * waiters.
     */
    public static void applyData(UserSessionManager adUserSession, AdRequestData adRequestData, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.onProfileLoaded(adRequestData, bool);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point into onUserDataLoaded. The refreshIfDue listeners call it on the UI thread, or
     * on the thread that delivered the SDK token when there is no app listener.
     */
    public static void applyUserData(UserSessionManager adUserSession, AdRequestData adRequestData, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.onUserDataLoaded(adRequestData, bool);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point into handleLoadResult for the triggerFetch listener.
     */
    public static void dispatchLoadResult(UserSessionManager adUserSession, AdConfig adConfig) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.handleLoadResult(adConfig);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point into onConfigLoaded. It also clears requesting.
     */
    public static void applyResponseSafe(UserSessionManager adUserSession, AdConfig adConfig, Boolean bool) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.onConfigLoaded(adConfig, bool);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the cache-writing Runnable in saveUserDataAsync access to the private prefs store.
     */
    public static PrefsStore getPrefs(UserSessionManager adUserSession) {

        long currentTimeMillis = System.currentTimeMillis();

        PrefsStore adPrefs = adUserSession.prefs;


        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPrefs;
    }

    /**
     * Forwards to reportSettings, which sends a statistics event and does not touch prefs.
     */
    public static void saveSettings(UserSessionManager adUserSession, String str, String str2, boolean z, int i, boolean z2) {

        long currentTimeMillis = System.currentTimeMillis();

        adUserSession.reportSettings(str, str2, z, i, z2);

        long currentTimeMillis1 = System.currentTimeMillis();

        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1704856075184L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
