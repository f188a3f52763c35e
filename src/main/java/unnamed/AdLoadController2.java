/*
 * Loads a primary ad and an optional backup ad through the component manager's ad service, runs
 * two main-thread timers against them, and later shows whichever is ready, choosing by price when
 * both are. Each ad gets its own listener that records readiness or failure in shared atomic flags
 * and forwards events to one combined AdEventListener built in load. That listener decides when to
 * report loaded, failed or timed out to the single AdLoadCallback. Set the callback, call load,
 * then scheduleTimeouts; showAd picks among ads already ready, and destroy drops both proxies. The
 * lock with timedOut and timeoutFired keeps the locked loaded and timeout reports from both being
 * delivered.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoadController2 {

    public final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Proxy returned by the ad service for the primary unit; the primary listener's isAdValid
     * reads this field, so it yields false until load has returned and the field is assigned.
     */
    private BaseAdProxy primaryAd;

    private BaseAdProxy backupAd;

    /**
     * Lazy cache for getTimeoutSeconds; -1 means not yet read.
     */
    private int cachedTimeout = -1;

    /**
     * Reset to null at the start of each showAd call, then set to the ad chosen there;
     * onDisplayTimeout releases it.
     */
    private BaseAdProxy selectedAd;


    /**
     * Starts at -1, so before any timer runs the backup listener's check gives -1000 and holds the
     * backup's loaded report back.
     */
    private final AtomicInteger loadedSeconds = new AtomicInteger(-1);
    /**
     * Set once a loaded report has reached the callback; onLoadTimeout checks it under the lock
     * and stays silent when it is set.
     */
    private final AtomicBoolean timeoutFired = new AtomicBoolean(false);
    private final AtomicBoolean primaryReady = new AtomicBoolean(false);
    private final AtomicBoolean backupReady = new AtomicBoolean(false);
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    /**
     * Set by onLoadTimeout; once set, the combined onAdLoaded no longer reports success.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    private final Object lock = new Object();
    /**
     * True only when load received a non-empty backup unit id; it selects which failure rule
     * onAdFailed applies.
     */
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);

    /**
     * Holds only the two load timers, so cancelTimers clears both without touching the display
     * timeout on mainHandler.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdEventListener eventListener;
    private AdLoadCallback loadCallback;

    /**
     * Cancels earlier timers first, so calling this twice leaves one pair pending. Example: 3
     * timeout seconds and getMinVersion 5000 give timeoutMillis 3000, a timer at 2990 ms and the
     * load timeout at 5000 ms.
     */
    public void scheduleTimeouts() {
        cancelTimers();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int loadTimeoutMillis = VersionConfig.getInstance().getMinVersion();
        int timeoutMillis = computeTimeoutMillis();

        // A zero or negative window posts no early timer; the load timeout below is posted on
        // every call.
        if (timeoutMillis > 0) {
            // fires slightly before the computed timeout
            timerHandler.postDelayed(() -> onTimerFired(timeoutMillis), timeoutMillis - 10);
        }
        timerHandler.postDelayed(() -> onLoadTimeout(loadTimeoutMillis), loadTimeoutMillis);
    }

    /**
     * elapsedMs is the computed window, so 3000 sets loadedSeconds to 3; eventListener is the one
     * built in load, so load must run before this timer fires.
     */
    private void onTimerFired(int elapsedMs) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{});

        loadedSeconds.set(elapsedMs / 1000);
        // A backup that finished inside the window was held back; it is reported here, once the
        // window has passed.
        if (backupReady.get()) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * The listener below forwards every event to the combined listener, and its failure path sets
     * backupFailed before forwarding, so onAdFailed sees the flag.
     */
    private void loadPrimaryAd(Context context, String adUnitId, ViewGroup container, @NonNull AdEventListener listener) {
        AdDelegate delegate = new AdDelegate();
        delegate.setContext(context);
        delegate.setPositionId(adUnitId);
        delegate.setContainer(container);
        delegate.setEnabled(true);
        delegate.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        primaryAd = ComponentManager.Companion.getInstance().getAdService().load(delegate, new AdListener2() {
            // Passes only when the proxy exists, has a view, and the ad service supports that
            // view's source id; this result is what reaches onAdResult.
            private boolean isAdValid() {
                return primaryAd != null && primaryAd.createView() != null && ComponentManager.Companion.getInstance().getAdService().isSourceSupported(primaryAd.createView().getSourceId());
            }

            @Override
            public void onAdShowed() {
                // Clearing mainHandler drops the display timeout posted by showAd, so the shown ad
                // is not released after it reports.
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdVisible(isAdValid());
            }

            @Override
            public void onAdComplete() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdCompleted(isAdValid());
            }

            @Override
            public void onAdClosed(ResultInfo result) {
                super.onAdClosed(result);
                mainHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdDismissed();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Marked before forwarding so showAd and the failure logic can see the primary as
                // ready.
                primaryReady.set(true);
                listener.onAdLoaded();
            }

            @Override
            public void onAdShowFailed() {
                super.onAdShowFailed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdShowFailed();
            }

            @Override
            public void onAdDismiss() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdDismissedWith(isAdValid());
            }

            @Override
            public void onAdFailed(String errMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;

                mainHandler.removeCallbacksAndMessages(null);
                backupFailed.set(true);
                listener.onAdFailed(errMsg);
            }
        });

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Invokes pause then stop on the new proxy, in that order.
        startAd(primaryAd);
    }

    private void loadBackupAd(Context context, String adUnitId, ViewGroup container, AdEventListener listener) {
        AdDelegate delegate = new AdDelegate();
        delegate.setContext(context);
        delegate.setPositionId(adUnitId);
        delegate.setContainer(container);
        delegate.setEnabled(true);
        delegate.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        backupAd = ComponentManager.Companion.getInstance().getAdService().load(delegate, new AdListener2() {
            private boolean isAdValid() {
                return backupAd != null && backupAd.createView() != null && ComponentManager.Companion.getInstance().getAdService().isSourceSupported(backupAd.createView().getSourceId());
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Readiness is recorded even when the report is held back, so onTimerFired or a
                // primary failure can still surface it.
                backupReady.set(true);
                // Reports only after the window has passed. With a 3000 ms window, loadedSeconds 3
                // gives 3000 >= 3000 and reports; a 2500 ms window gives loadedSeconds 2, and 2000
                // < 2500 keeps it held.
                if ((loadedSeconds.get() * 1000) >= computeTimeoutMillis()) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdShowed() {
                listener.onAdVisible(isAdValid());
            }

            @Override
            public void onAdFailed(String errMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                // Sets primaryFailed; together with backupFailed from the other listener, this is
                // what onAdFailed tests for total failure.
                primaryFailed.set(true);
                listener.onAdFailed(errMsg);
            }

            @Override
            public void onAdShowFailed() {
                super.onAdShowFailed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdShowFailed();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdDismissedWith(isAdValid());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdComplete() {
                listener.onAdCompleted(isAdValid());
            }
        });

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId;
        startAd(backupAd);
    }

    /**
     * Picks the smaller of the configured seconds in milliseconds and getMinVersion: 6 s against
     * 5000 gives 5000, and 3 s gives 3000.
     */
    private int computeTimeoutMillis() {
        int timeoutMs = getTimeoutSeconds() * 1000;
        int minVersion = VersionConfig.getInstance().getMinVersion();
        return timeoutMs >= minVersion ? minVersion : timeoutMs;
    }

    /**
     * Setting loadedSeconds to the full timeout makes a later backup load pass its threshold, but
     * timedOut then blocks its report.
     */
    private void onLoadTimeout(int timeoutMs) {
        loadedSeconds.set(timeoutMs / 1000);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});

        // The lock makes this check and the combined onAdLoaded mutually exclusive, so only one of
        // timeout or loaded wins those two paths.
        synchronized (lock) {
            if (!timeoutFired.get()) {
                timedOut.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdTimeout();
                }
            }
        }
    }

    private void onDisplayTimeout(int timeoutSec) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutSec + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (selectedAd != null) {
            selectedAd.release();
        }
    }

    /**
     * Calls resume on each proxy and drops the references; pending timers on either handler are
     * left as they are.
     */
    public void destroy() {
        if (primaryAd != null) {
            primaryAd.resume();
            primaryAd = null;
        }

        if (backupAd != null) {
            backupAd.resume();
            backupAd = null;
        }
    }

    /**
     * hasSecondary is set before either load starts, because failure callbacks read it to choose
     * their rule.
     */
    public void load(@NonNull Context context, @NonNull String primaryAdUnitId, @Nullable String backupAdUnitId, @NonNull ViewGroup container) {
        eventListener = new AdEventListener() {
            public boolean clicked = false;

            // Forwards the isAdValid result from an ad listener to the callback's onAdResult.
            private void notifyResult(boolean skipt) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdResult(skipt);
                }
            }

            @Override
            public void onAdVisible(boolean skipt) {
                notifyResult(skipt);
            }

            @Override
            public void onAdDismissed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdClosed();
                }
            }

            @Override
            public void onAdShowFailed() {
                if (loadCallback != null) {
                    loadCallback.onAdSkipped();
                }
            }

            @Override
            public void onAdCompleted(boolean skipt) {
                notifyResult(skipt);
            }

            @Override
            public void onAdDismissedWith(boolean skipt) {
                notifyResult(skipt);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // With a backup, reports failure only when both failure flags are set, reports loaded
            // if the other ad is already ready, and otherwise waits for the other ad or the
            // timeout.
            @Override
            public void onAdFailed(String errMsg) {
                if (hasSecondary.get()) {
                    if (backupFailed.get() && primaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                        cancelTimers();
                        if (loadCallback != null) {
                            loadCallback.onAdShown();
                            return;
                        }
                        return;
                    }
                    if (primaryReady.get() || backupReady.get()) {
                        cancelTimers();
                        // getAndSet claims the single loaded report, so a later onAdLoaded sees
                        // timeoutFired and stays silent.
                        if (loadCallback != null && !timedOut.get() && !timeoutFired.getAndSet(true)) {
                            loadCallback.onAdLoaded();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Without a backup, only the primary listener can fail, and it sets backupFailed
                // before calling here, so this ends loading and reports through onAdShown.
                if (backupFailed.get()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                    cancelTimers();
                    if (loadCallback != null) {
                        loadCallback.onAdShown();
                    }
                }
            }

            // Both ad listeners route loaded events here; timers are cancelled even when no
            // callback is set, and only the first report under the lock reaches the callback.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (!timedOut.get()) {
                        cancelTimers();
                        if (loadCallback != null && !timeoutFired.get()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            loadCallback.onAdLoaded();
                            timeoutFired.set(true);
                        }
                    }
                }
            }
        };

        if (!TextUtils.isEmpty(backupAdUnitId)) {
            hasSecondary.set(true);
        }

        loadPrimaryAd(context, primaryAdUnitId, container, eventListener);

        if (hasSecondary.get()) {
            loadBackupAd(context, backupAdUnitId, container, eventListener);
        }
    }

    /**
     * Clears only timerHandler, leaving any display timeout on mainHandler pending.
     */
    public void cancelTimers() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    private void startAd(BaseAdProxy ad) {
        ad.pause();
        ad.stop();
    }

    /**
     * Picks primary if ready, backup if only it is ready, and compares prices when both are;
     * nothing is shown when neither is ready.
     */
    public void showAd(Activity hostActivity) {
        selectedAd = null;
        if (primaryReady.get()) {
            selectedAd = primaryAd;
        }
        if (backupReady.get()) {
            if (selectedAd == null) {
                selectedAd = backupAd;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeoutMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // prefer the backup ad when it is worth more
                double primaryScore = selectedAd.createView().getPrice();
                double backupScore = backupAd.createView().getPrice();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryScore + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupScore;

                // Strictly greater is required: primary 1.5 against backup 2.0 selects backup,
                // while 2.0 against 2.0 keeps primary.
                if (backupScore > primaryScore) {
                    selectedAd = backupAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (selectedAd != null) {
            selectedAd.load();
            selectedAd.attach(hostActivity);

            String providerName = (this.selectedAd.getDelegate() != null) ? this.selectedAd.getDelegate().getSourceName() : "";
            String eventMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + providerName;

            // -1 disables the display timeout; otherwise 5 posts onDisplayTimeout after 5000 ms,
            // with the cast to long done before multiplying so large values do not overflow int.
            int timeoutSec = VersionConfig.getInstance().getStoredVersion();
            if (timeoutSec != -1) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onDisplayTimeout(timeoutSec), (long) timeoutSec * 1000);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } else {
            // With no ad chosen, any display timeout from an earlier showAd is dropped.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Fields are bound by fastjson through the JSON names "timeout" and "userGroup".
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeoutSeconds;

        @JSONField(name = "userGroup")
        public String userGroup;

        public String[] getUserGroups() {
            if (userGroup != null) {
                // String.split treats the delimiter as a regular expression and drops trailing
                // empty strings; a null userGroup gives an empty array instead.
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }

    public int getTimeoutSeconds() {
        // If the config itself returns -1, the cache never fills and the config is read on every
        // call.
        if (cachedTimeout == -1) {
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeoutSeconds();
        }
        return cachedTimeout;
    }

    /**
     * May be null; every delivery site checks for null before calling.
     */
    public void setLoadCallback(AdLoadCallback callback) {
        this.loadCallback = callback;
    }

    public BaseAdProxy getSelectedAd() {
        return selectedAd;
    }

    /**
     * Outcomes delivered to the caller: onAdShown on total failure, onAdSkipped on a show failure,
     * onAdResult with the isAdValid result, and onAdLoaded and onAdTimeout guarded by timeoutFired
     * and timedOut.
     */
    public interface AdLoadCallback {
        void onAdShown();

        void onAdClosed();

        void onAdSkipped();

        void onAdResult(boolean clicked);

        void onAdTimeout();

        void onAdLoaded();
    }

    /**
     * Internal events from both ad listeners; the boolean each method receives is the sending
     * listener's isAdValid result.
     */
    public interface AdEventListener {
        void onAdVisible(boolean isClicked);

        void onAdDismissed();

        void onAdShowFailed();

        void onAdCompleted(boolean isClicked);

        void onAdDismissedWith(boolean isClicked);

        void onAdClicked();

        void onAdFailed(String errcode);

        void onAdLoaded();
    }
}
