/*
 * Decides at start-up whether the app shows a privacy consent dialog or goes on, and handles
 * revoking consent by logging out and ending the process. The state shared across the methods is a
 * logged-out flag read from storage at construction, a stored request URL and an in-memory
 * accepted flag. checkAndShowPolicy hands off to AppStartManager when it is already started.
 * Otherwise it goes through needsPrivacyCheck and either the local session or a loadUserInfo
 * callback, and then calls showPrivacyDialog. showPrivacyDialog asks AppStartManager for access
 * and builds the PrivacyPolicyDialog only when that request reports failure.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

/**
 * Single shared instance obtained through getInstance; the constructor is private, so all state
 * lives in that one object for the life of the process.
 */
public class PrivacyPolicyManager {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a half-built object.
     */
    private static volatile PrivacyPolicyManager instance;

    /**
     * Kept in memory only and false at each process start; setPolicyAccepted is the only writer,
     * and nothing here persists it.
     */
    private boolean policyAccepted = false;
    /**
     * Loaded once in the constructor and set to true by saveLoggedOut. While true,
     * checkAndShowPolicy completes without a dialog (unless the start gate is already started) and
     * shouldProceed returns false.
     */
    private boolean loggedOut;
    /**
     * Passed to ApiClient3 by fetchRemoteConfig; read from storage at construction and replaced by
     * each response that applyRemoteConfig handles.
     */
    private String requestUrl;
    /**
     * Holds the last value returned by getOrCreateId; that method re-reads storage on every call,
     * so this field does not let it skip the read.
     */
    private String cachedValue;
    /**
     * Session source for the user id, the authenticated state and the agreed state used in the
     * decisions below.
     */
    private UserSessionManager config;
    private PrefsStore storage;

    /**
     * Reads storage only here, so values that other code later writes under the same keys are not
     * seen by loggedOut or requestUrl until a new instance is built.
     */
    private PrivacyPolicyManager() {
        config = UserSessionManager.getInstance();
        Application app = AppBootstrap2.getApplication();
        storage = new PrefsStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loggedOut = storage.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        requestUrl = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from each building an instance.
     */
    public static PrivacyPolicyManager getInstance() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (PrivacyPolicyManager.class) {
                    if (instance == null) {
                        instance = new PrivacyPolicyManager();
                    }
                }
            }
            return instance;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075189L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The branches are tried in a fixed order, and each call takes exactly one of them: started
     * gate, logged out, config extras, known user, then remote user lookup. Only the branches that
     * skip the dialog call onComplete directly; the dialog paths report through showPrivacyDialog.
     */
    public void checkAndShowPolicy(Activity activity, StateCallback callback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // An already started gate takes over the activity and callback, so no logged-out or
        // consent check runs in this case.
        if (AppStartManager.getInstance().isStarted()) {
            AppStartManager.getInstance().bindActivity(activity, callback);
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075189L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An earlier logged-out state skips every consent step and completes at once; it is
        // checked before the config and the user, so those are never consulted.
        if (loggedOut) {
            callback.onComplete();
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075189L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When the app config reports extras, the dialog is shown without any user check.
        // BlackBoxManager.reportElapsed is then given 2000 ms.
        if (AppBootstrap2.getAppConfig().isHasExtras()) {
            showPrivacyDialog(activity, callback);
            BlackBoxManager.reportElapsed(2000L);
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075189L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a user id already in the session, the decision is local. If a check is needed and
        // the user is not authenticated, the logged-out state is stored and the flow completes
        // without a dialog. Every other case here shows the dialog.
        if (!TextUtils.isEmpty(config.getUserId())) {
            if (needsPrivacyCheck()) {
                if (!config.isAuthenticated()) {
                    saveLoggedOut();
                    callback.onComplete();
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1704856075189L) {
                        System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                showPrivacyDialog(activity, callback);
            } else {
                showPrivacyDialog(activity, callback);
            }
        } else {
            // With no user id yet, the user info is loaded first (with false as the second
            // argument), and res.isEnabled takes the place of isAuthenticated in the same rule as
            // above. The callback runs after the fetch, so this method can return before any
            // decision is made.
            config.loadUserInfo(new ResultCallback8() {
                @Override
                public void onResult(AdConfig res) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    try {
                        if (needsPrivacyCheck()) {
                            if (res.isEnabled()) {
                                showPolicyDialog(PrivacyPolicyManager.this, activity, callback);
                            } else {
                                setLoggedOut(PrivacyPolicyManager.this);
                                callback.onComplete();
                            }
                        } else {
                            showPolicyDialog(PrivacyPolicyManager.this, activity, callback);
                        }
                    } finally {
                        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                        if (jCurrentTimeMillis2 > 1704856075188L) {
                            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, false);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1704856075190L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls requestAccess on the start gate with a listener whose onStarted does no work. If
     * onFinished reports success, the activity and callback are bound to the gate. If it reports
     * failure, the consent dialog is built and the callback gets state codes 0, 1 or 2 depending
     * on which of the dialog's two actions runs.
     */
    private void showPrivacyDialog(final Activity activity, StateCallback callback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            AppStartManager.getInstance().requestAccess(new LoadListener() {
                @Override
                public void onStarted() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    long jCurrentTimeMillis22 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis22 > 1704856075188L) {
                        System.out.println(jCurrentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFinished(boolean success) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    try {
                        if (success) {
                            AppStartManager.getInstance().bindActivity(activity, callback);
                        } else {
                            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                            // State 0 is reported before show is called, so the caller learns the
                            // dialog is about to appear before either action can run.
                            callback.onStateChanged(0);
                            dialog.show(new Runnable() {
                                @Override
                                public void run() {
                                    long jCurrentTimeMillis3 = System.currentTimeMillis();
                                    try {
                                        // The logged-out state is stored before the callbacks run,
                                        // so any code they trigger already sees isLoggedOut true.
                                        // setPolicyAccepted(false, true) does more than store the
                                        // flag only if it was true before.
                                        setLoggedOut(PrivacyPolicyManager.this);
                                        setPolicyAccepted(false, true);
                                        callback.onStateChanged(1);
                                        callback.onComplete();
                                    } finally {
                                        long jCurrentTimeMillis22 = System.currentTimeMillis() - jCurrentTimeMillis3;
                                        if (jCurrentTimeMillis22 > 1704856075188L) {
                                            System.out.println(jCurrentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    long jCurrentTimeMillis3 = System.currentTimeMillis();
                                    try {
                                        // This action only reports state 2; onComplete is not
                                        // called on this path.
                                        callback.onStateChanged(2);
                                    } finally {
                                        long jCurrentTimeMillis22 = System.currentTimeMillis() - jCurrentTimeMillis3;
                                        if (jCurrentTimeMillis22 > 1704856075188L) {
                                            System.out.println(jCurrentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                }
                            });
                        }
                    } finally {
                        long jCurrentTimeMillis22 = System.currentTimeMillis() - jCurrentTimeMillis2;
                        if (jCurrentTimeMillis22 > 1704856075188L) {
                            System.out.println(jCurrentTimeMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Clears two stored entries, runs the logout step of LogoutTipActivity, resets the start gate,
     * and finishes every activity through ActivityUtils. It then posts the process exit to the
     * main thread 100 ms later, so work already queued there can run before exit. The in-memory
     * fields are not reset; the exit ends the process.
     */
    private void logoutAndExit(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            LogoutTipActivity.logoutOperating(activity);
            AppStartManager.getInstance().setStarted(false);
            AppStartManager.getInstance().dismissAndReset(false);
            ActivityUtils.finishAllActivities();
            HandlerUtils.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    try {
                        System.exit(0);
                    } finally {
                        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                        if (jCurrentTimeMillis2 > 1704856075190L) {
                            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, 100L);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes memory and storage together, so the current process and the next start both see the
     * logged-out state.
     */
    private void saveLoggedOut() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            loggedOut = true;
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null app config counts as needing the check. A session user id found in the config's
     * sub-id list means no check is needed; otherwise mode 0 means a check is needed. Example:
     * with sub ids ["a","b"], user "b" gives false whatever the mode, while user "c" gives true
     * with mode 0 and false with mode 1. An empty user id skips the list.
     */
    public boolean needsPrivacyCheck() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            // This local config shadows the field of the same name; this.config below is the
            // UserSessionManager.
            AdConfig2 config = AppBootstrap2.getAppConfig();
            if (config == null) {
                return true;
            }
            if (config.getSubIds() != null && !TextUtils.isEmpty(this.config.getUserId())) {
                for (String id : config.getSubIds()) {
                    if (this.config.getUserId().equals(id)) {
                        return false;
                    }
                }
            }
            return (config.getMode() == 0);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always stores the new value, but only a change from true to false does more work.
     * EventTracker3 and StatsReporter are then called with false, and if z is true and the session
     * is not agreed, loadUserInfo is called with true. Example: a stored true followed by (false,
     * true) with isAgreed false makes all three calls, while a stored false followed by the same
     * call changes nothing else.
     */
    public void setPolicyAccepted(boolean accepted, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            boolean temp = policyAccepted;
            policyAccepted = accepted;
            if (temp && !accepted) {
                EventTracker3.getInstance().initialize(accepted);
                StatsReporter.getInstance(AppBootstrap2.getApplication()).flushPending(accepted);
                if (z && !UserSessionManager.getInstance().isAgreed()) {
                    UserSessionManager.getInstance().loadUserInfo(new ResultCallback8() {
                        @Override
                        public void onResult(AdConfig data) {
                            long jCurrentTimeMillis = System.currentTimeMillis();
                            try {
                            } finally {
                                long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                                if (jCurrentTimeMillis2 > 1704856075189L) {
                                    System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    }, true);
                    return;
                }
                return;
            }
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the in-memory flag only; its value always matches the latest setPolicyAccepted call in
     * this process.
     */
    public boolean isPolicyAccepted() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return policyAccepted;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Reports item 1 to ComplianceManager before the request, then fetches JSON from the current
     * requestUrl. A successful response goes to applyRemoteConfig with the same activity.
     */
    public void fetchRemoteConfig(final Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            ComplianceManager.acceptItem(1);
            ApiClient3.getInstance().requestJson(this.requestUrl, response -> applyRemoteConfig(activity, response), error -> {
                long jCurrentTimeMillis1 = System.currentTimeMillis();
                try {
                } finally {
                    long jCurrentTimeMillis12 = System.currentTimeMillis() - jCurrentTimeMillis1;
                    if (jCurrentTimeMillis12 > 1704856075190L) {
                        System.out.println(jCurrentTimeMillis12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } finally {
            long j = System.currentTimeMillis() - jCurrentTimeMillis;
            if (j > 1704856075190L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads one boolean and two strings from the response. With the org.json opt methods, a
     * missing boolean reads as false and a missing string as an empty string. The new URL replaces
     * the field before the optional dialog and is then persisted. Example: a response without the
     * URL key stores an empty URL, which the next fetchRemoteConfig will use.
     */
    private void applyRemoteConfig(Activity activity, JSONObject json) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            boolean force = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            String newUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String content = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.requestUrl = newUrl;
            // The change dialog appears only when the response sets the boolean to true; the URL
            // is updated either way.
            if (force) {
                PrivacyPolicyVChangeDialog.show(activity, content);
            }
            this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newUrl);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Applies the same rule as the no-user-id branch of checkAndShowPolicy. Logged out means
     * false; when a check is needed the config's enabled flag decides; otherwise true. The
     * parameter shadows the session field named config.
     */
    public boolean shouldProceed(AdConfig config) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            if (this.loggedOut) {
                return false;
            }
            if (needsPrivacyCheck()) {
                return config.isEnabled();
            }
            return true;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Returns 0 on every call; no state is read.
     */
    public int getStatusCode() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return 0;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Returns the stored id, or creates one with IdGenerator and stores it when the stored value
     * is null or empty. Later calls then return the same id from storage.
     */
    public String getOrCreateId() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            this.cachedValue = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(this.cachedValue)) {
                this.cachedValue = IdGenerator.generateId();
                this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.cachedValue);
            }
            return this.cachedValue;
        } finally {
            long j = System.currentTimeMillis() - jCurrentTimeMillis;
            if (j > 1704856075190L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** Events wait in the cache and device ids stay unread while the policy flag is set (before consent). */
    public boolean isCacheEnabled() {
        return isPolicyAccepted();
    }

    /** The server's answer on the user goes to the start gate. */
    public void handleResponse(AdRequestData data) {
        AppStartManager.getInstance().handleResponse(data);
    }

    /**
     * Returns the in-memory flag. It can become true during a process through saveLoggedOut, but
     * nothing here sets it back to false.
     */
    public boolean isLoggedOut() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return loggedOut;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Static entry point that lets the anonymous callbacks in this class store the logged-out
     * state on the instance they captured.
     */
    public static void setLoggedOut(PrivacyPolicyManager p) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            p.saveLoggedOut();
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry point to logoutAndExit; the given manager must not be null, or the call fails
     * before any logout step runs.
     */
    public static void logout(PrivacyPolicyManager p, Activity a) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            p.logoutAndExit(a);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry point to showPrivacyDialog, used from the loadUserInfo callback in
     * checkAndShowPolicy.
     */
    public static void showPolicyDialog(PrivacyPolicyManager p, Activity a, StateCallback s) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            p.showPrivacyDialog(a, s);
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shows the revoke dialog with two actions. Only the second one changes anything: it notifies
     * the app config's load listener, then logs out and ends the process through logoutAndExit.
     */
    public void showRevokeDialog(final Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            RevokePrivacyPolicyDialog.show(activity, new Runnable() {
                @Override
                public void run() {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    try {
                    } finally {
                        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                        if (jCurrentTimeMillis2 > 1704856075190L) {
                            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    try {
                        AdConfig2 config = AppBootstrap2.getAppConfig();
                        // A null app config or a null listener skips only the notification; the
                        // logout below still runs in both cases.
                        if (!(config == null || config.getLoadListener() == null)) {
                            config.getLoadListener().onStarted();
                        }

                        PrivacyPolicyManager.logout(PrivacyPolicyManager.this, activity);
                    } finally {
                        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                        if (jCurrentTimeMillis2 > 1704856075189L) {
                            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1704856075190L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
