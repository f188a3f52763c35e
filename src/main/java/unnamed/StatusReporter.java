/*
 * Singleton that decides whether to run a status report and, if so, gets a price either from a
 * locally edited value or from an ad loaded through the component manager's ad service, then posts
 * it as JSON through SignedRequestClient. processPendingState and onValueChanged share
 * pendingDelay and inProgress. A value that arrives first is stored and consumed later, while a
 * check that starts first waits up to five seconds for the value. Outcomes end in dispatchResult
 * or, on timeout, refreshStatus; both post a sticky FlagHolder event and notify the status
 * service.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class StatusReporter {
    /**
     * Sentinel passed to onValueChanged meaning no request should be made; it is negative, so it
     * cannot clash with the 0 that marks no value yet.
     */
    public static final long STOP_SIGNAL = -1L;

    /**
     * Proxy of the ad request in flight; onAdLoaded reads it at callback time, and
     * cancelPendingRequest clears it.
     */
    public BaseAdProxy pendingRequest;
    /**
     * Computed lazily by isReportEnabled; null until the first call, then fixed for the life of
     * the singleton.
     */
    private Boolean canReport;
    /**
     * 0 means no value received and STOP_SIGNAL means stop; any other value is passed to
     * startRequest and becomes the request's position id string. It is not reset after use, so a
     * later check sees the same value.
     */
    private final AtomicLong pendingDelay = new AtomicLong(0L);
    /**
     * True only while a check is waiting on the five-second timer for onValueChanged.
     */
    private AtomicBoolean inProgress = new AtomicBoolean(false);
    private Disposable timerDisposable;
    private static volatile StatusReporter instance;

    private StatusReporter() {
    }

    private void refreshStatus() {
        postStatusEvent(false);
        ComponentManager.Companion.getInstance().getStatusService().onStatusTimeout();
    }

    /**
     * flag is true for outcomes of an attempted request and false when the check ends without one
     * (reporting disabled or stop signal); success is also the value posted in the event.
     */
    private void dispatchResult(boolean flag, boolean success) {
        postStatusEvent(success);
        ComponentManager.Companion.getInstance().getStatusService().onStatusResult(flag, success);
    }

    private boolean tryReportFromCache() {
        if (!AdFlags.isAdAutoRefreshOn()) {
            return false;
        }
        // The edited value must parse as a double, e.g. "1.5" becomes price 1.5. An empty value, a
        // fixed excluded string or unparseable text returns false, so startRequest falls back to a
        // live ad request.
        String cachedValue = InformationEdit.getEditedValue();
        if (TextUtils.isEmpty(cachedValue) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedValue)) {
            return false;
        }
        AdView2 ads = new AdView2();
        ads.setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ads.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ads.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            ads.setPrice(Double.parseDouble(cachedValue));
        } catch (NumberFormatException err) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Returning true tells startRequest the report is already under way, so no ad is
        // requested.
        submitReport(ads);
        return true;
    }

    private void submitReport(AdView2 report) {
        try {
            JSONObject payload = new JSONObject();
            // The payload carries the report's source id, price, position id and session id under
            // fixed keys.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPrice());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPositionId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSessionId());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.toString();
            SignedRequestClient.getInstance().postJson(payload, (JSONObject resp) -> onReportSuccess(report, resp),
                    this::onReportError);
        } catch (Exception e) {
            // A failure while building the payload or handing it to the client is reported as a
            // failed attempted request, so listeners still receive a result.
            e.printStackTrace();
            dispatchResult(true, false);
        }
    }

    private void onReportSuccess(AdView2 report, JSONObject resp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // On success, a boolean flag and the reported price are persisted before the result is
        // dispatched.
        PreferenceStore.getInstance().saveBooleanCommit(true);
        PreferenceStore.getInstance().saveStringOnly(String.valueOf(report.getPrice()));
        dispatchResult(true, true);
    }

    private void onReportError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dispatchResult(true, false);
    }

    private void startRequest(long delay) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryReportFromCache()) {
            return;
        }
        // Any earlier proxy is released and dropped before a new one replaces it in
        // pendingRequest.
        cancelPendingRequest();
        AdDelegate request = new AdDelegate();
        request.setApplication(AppHelper.getApplication());
        // The received delay value is carried as the request's position id, e.g. 42 becomes "42".
        request.setPositionId(String.valueOf(delay));
        pendingRequest = ComponentManager.Companion.getInstance().getAdService().createAdProxy(request);
        pendingRequest.dispatch(new AdListener2() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // pendingRequest is read when the callback runs, so a request cancelled in the
                // meantime, or one that yields no view, ends as a failed attempt.
                BaseAdProxy proxy = pendingRequest;
                if (proxy == null) {
                    dispatchResult(true, false);
                    return;
                }
                AdView2 report = proxy.createView();
                if (report == null) {
                    dispatchResult(true, false);
                    return;
                }
                // deliverReport reaches the private submitReport from this anonymous listener.
                deliverReport(StatusReporter.this, report);
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dispatchResult(true, false);
            }
        });
        pendingRequest.stop();
    }

    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingRequest.resume();
            pendingRequest = null;
        }
    }

    public void onValueChanged(long value) {
        // A timer is waiting for this value: use it now, otherwise keep it for later
        if (inProgress.get()) {
            inProgress.set(false);
            disposeTimer();
            // STOP_SIGNAL ends the waiting check with a no-request result; any other value,
            // including 0, starts the request immediately.
            if (value != STOP_SIGNAL) {
                startRequest(value);
            } else {
                dispatchResult(false, false);
            }
        } else {
            // Stored for the next processPendingState; a later value overwrites an earlier one.
            pendingDelay.set(value);
        }
    }

    public void processPendingState() {
        // pendingDelay decides among three outcomes: 0 waits for a value with the timer,
        // STOP_SIGNAL ends without a request, and anything else requests at once. A disabled
        // reporter also ends without a request.
        if (isReportEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingDelay.get();
            long delayValue = pendingDelay.get();
            if (delayValue == 0) {
                // No value yet: wait for onValueChanged or the timeout
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                inProgress.set(true);
                startDelayTimer();
            } else if (delayValue == STOP_SIGNAL) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                inProgress.set(false);
                dispatchResult(false, false);
            } else {
                inProgress.set(false);
                startRequest(delayValue);
            }
        } else {
            inProgress.set(false);
            dispatchResult(false, false);
        }
    }

    public boolean isReportEnabled() {
        if (canReport == null) {
            // Checks run in order and the first match wins. Not being in the new-user flow
            // disables reporting. An expired date enables it even when an account id exists. Then
            // a non-empty account id or the alternate flag disables it; otherwise reporting is
            // enabled.
            if (!PreferenceStore.getInstance().isNewUserFlow()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canReport = false;
                return false;
            }
            if (PreferenceStore.getInstance().isExpiredByDate()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canReport = true;
                return true;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountService().getAccountId()) || PreferenceStore.getInstance().isFlagDefaultFalseAlt()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                canReport = false;
                return false;
            }
            canReport = true;
        }
        return canReport;
    }

    private void startDelayTimer() {
        // After 5000 ms on an io thread the timer stops waiting; onValueChanged disposes it first
        // when the value arrives in time.
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(t -> onTimerFired(t));
    }

    private void onTimerFired(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing inProgress makes a value arriving after the timeout be stored in pendingDelay
        // instead of starting a request.
        inProgress.set(false);
        refreshStatus();
    }

    public void disposeTimer() {
        // The field is not cleared, so a repeat call disposes the same subscription again, which
        // RxJava treats as a no-op.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public static StatusReporter getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads after the unlocked check.
        if (instance == null) {
            synchronized (StatusReporter.class) {
                if (instance == null) {
                    instance = new StatusReporter();
                }
            }
        }
        return instance;
    }

    private void postStatusEvent(boolean b) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        ComponentManager.Companion.getInstance().getEventService().notifyStatusChanged();
        // A sticky post means subscribers that register later still receive the last FlagHolder
        // value.
        EventBus.getDefault().postSticky(new FlagHolder(b));
    }

    public static void deliverReport(StatusReporter st, AdView2 ads) {
        st.submitReport(ads);
    }

    public static void notifyResult(StatusReporter st, boolean b, boolean b1) {
        // Static entry point to the private dispatchResult, with the same meaning for flag and
        // success.
        st.dispatchResult(b, b1);
    }
}
