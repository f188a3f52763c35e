/*
 * Records a sequence of analytics events for a staged flow and keeps the flow's progress in static
 * state. Each report method builds a base JSON payload with buildEvent (a decoded name, a numeric
 * code and the cached consent flag), adds fields through the attach and put helpers, hands the
 * payload to trackEvent and usually advances currentStage. Atomic flags make several events fire
 * at most once, and some groups of methods share one flag so only the first member to run sends.
 * Timestamps captured by the mark methods feed the elapsed-time fields, and the error reports read
 * currentStage to decide whether to send. A start event requested before the finish event has run
 * is held and replayed afterwards.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点统计类2
 */
public class StatsReporter2 {
    public static final AtomicBoolean initFlag = new AtomicBoolean(false);
    /**
     * 查询结果
     */
    public static Boolean cachedConsent = null;
    /**
     * Set when reportStartEvent is called before reportFinishEvent has run; reportFinishEvent
     * reads it to decide whether to replay the start event and also records it in its own payload.
     */
    public static final AtomicBoolean pendingFlag = new AtomicBoolean(false);
    /**
     * Set once by reportFinishEvent; until then reportStartEvent only marks itself pending.
     */
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Guards the code-7 event sent by reportStartEvent so it goes out at most once, even when the
     * method is both called directly and replayed.
     */
    public static final AtomicBoolean finishedFlag = new AtomicBoolean(false);

    /**
     * Millisecond timestamps where zero means not yet captured; each mark method sets its own
     * field only while it is still zero. eventStartTime is set when the code-7 event is sent and
     * feeds attachEventDuration.
     */
    public static long startTime = 0L;
    public static long phaseStartTime = 0L;
    public static long eventStartTime = 0L;
    public static long actionStartTime = 0L;

    /**
     * Shared by reportErrorLow and reportErrorMid, so at most one error event is sent between the
     * two.
     */
    public static final AtomicBoolean errorReportedFlag = new AtomicBoolean(false);
    /**
     * Shared by the three merged stage-4 reports: only the first of them to run sends.
     */
    public static final AtomicBoolean mergeDoneFlag = new AtomicBoolean(false);
    /**
     * Shared by reportStage5Flagged and reportStage5Alt.
     */
    public static final AtomicBoolean diagnosticSentFlag = new AtomicBoolean(false);
    public static final AtomicBoolean reportedFlag = new AtomicBoolean(false);

    /**
     * Last stage recorded by a report method, zero until one runs. The error reports send nothing
     * while it is below 1 and compare it against their own upper bounds.
     */
    public static float currentStage = 0f;

    /**
     * Values written to currentStage by the report methods; some are also written as literals of
     * the same value, such as 3.0f and 5.1f.
     */
    public static final float STAGE_CODE_80 = 8.0F;
    public static final float STAGE_CODE_10 = 1.0F;
    public static final float STAGE_CODE_21 = 2.1F;
    public static final float STAGE_CODE_25 = 2.5F;
    public static final float STAGE_CODE_22 = 2.2F;
    public static final float STAGE_CODE_23 = 2.3F;
    public static final float STAGE_CODE_70 = 7.0F;
    public static final float STAGE_CODE_51 = 5.1F;
    public static final float STAGE_CODE_52 = 5.2F;
    public static final float STAGE_CODE_60 = 6.0F;
    public static final float STAGE_CODE_41 = 4.1F;
    public static final float STAGE_CODE_30 = 3.0F;
    public static final float STAGE_CODE_24 = 2.4F;
    public static final float STAGE_CODE_42 = 4.2F;
    public static final float STAGE_CODE_43 = 4.3F;


    public static final float STAGE_CODE_90 = 9.0F;
    public static final float STAGE_CODE_200 = 2.0F;
    public static final float STAGE_CODE_212 = 2.12F;
    public static final float STAGE_CODE_211 = 2.11F;
    public static final float STAGE_CODE_222 = 2.22F;
    public static final float STAGE_CODE_100 = 10.0F;
    public static final float STAGE_CODE_221 = 2.21F;
    public static final float STAGE_CODE_232 = 2.32F;
    public static final float STAGE_CODE_251 = 2.51F;
    public static final float STAGE_CODE_252 = 2.52F;
    public static final float STAGE_CODE_231 = 2.31F;
    public static final float STAGE_CODE_241 = 2.41F;
    public static final float STAGE_CODE_242 = 2.42F;

    public static final String sdkTagPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sdkTagSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Set at most once by setUserKey; attachUserKey adds it to a payload only when it is
     * non-empty.
     */
    public static String userKey = "";

    // -------- Public API --------
    public static void markStartTime() {
        // Only the first call records a time, so repeated calls keep the earliest start.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msgA = StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime;
        }
    }

    public static void markSecondaryStart() {
        // Also called by reportStage3, so this timer starts when that event is first sent.
        if (phaseStartTime == 0L) {
            phaseStartTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msgB = StringDecoder.decode(new byte[]{}, new byte[]{}) + phaseStartTime;
        }
    }

    public static void markActionStart() {
        // Called by reportFinishEvent; the code-7 event later reports the time elapsed since this
        // mark.
        if (actionStartTime == 0L) {
            actionStartTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msgA = StringDecoder.decode(new byte[]{}, new byte[]{}) + actionStartTime;
        }
    }

    public static void setUserKey(String key) {
        // First non-empty key wins: once userKey is set, later calls are ignored, and null or
        // empty keys never overwrite it.
        if (TextUtils.isEmpty(userKey) && !TextUtils.isEmpty(key)) {
            userKey = key;
        }
    }

    public static void reportStage1() {
        // No once-guard here, so repeated calls send repeated events and set the stage to 1.0
        // again each time.
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_10;
    }

    public static void reportStage2() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_200;
    }

    /**
     * The five code-50 reports run the same steps and differ in the stage they record: A sets 2.2,
     * B 2.5, C 2.3, D 2.1 and E 2.4.
     */
    public static void reportStage50A() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        // putNonEmptyFields writes the key field only if it is non-empty; the value argument is
        // the empty literal, so no value field is written.
        putNonEmptyFields(message, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_22;
    }

    public static void reportStage50B() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(message, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_25;
    }

    public static void reportStage50C() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(message, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_23;
    }

    public static void reportStage50D() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(message, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_21;
    }

    public static void reportStage50E() {
        JSONObject message = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyFields(message, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        currentStage = STAGE_CODE_24;
    }

    public static void reportStage3(boolean flag) {
        // compareAndSet makes the event and the phase-timer start happen at most once, even across
        // threads.
        if (reportedFlag.compareAndSet(false, true)) {
            JSONObject extra = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            try {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            currentStage = 3.0f;
            // Starts the phase timer, so later attachElapsedTimes calls also add the second
            // elapsed field.
            markSecondaryStart();
        }
    }

    public static void reportStage5Flagged(boolean flag) {
        // reportStage5Alt uses the same flag, so whichever of the two runs first sends and sets
        // the stage (5.1 here, 5.2 there); the other then does nothing.
        if (diagnosticSentFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            // Elapsed times are measured at send time, e.g. startTime 1000 and now 4500 give 3500
            // ms.
            attachElapsedTimes(payload);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = 5.1f;
        }
    }



    public static void reportStage5Alt(boolean flag) {
        if (diagnosticSentFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            attachElapsedTimes(payload);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = 5.2f;
        }
    }

    /**
     * Sends a code-10 error event only when the stage lies in [1, 8) and no error event has been
     * sent yet. Example: after the code-7 event (stage 7.0) this sends, while reportErrorMid would
     * not, since 7.0 is not below 7.0.
     */
    public static void reportErrorLow(@NonNull String errorMsg) {
        float stage = currentStage;
        // A stage below 1 means no stage report has run yet; returning here leaves
        // errorReportedFlag unset, so a later call can still report.
        if (stage < 1) {
            return;
        }
        // The stage check comes first, so a call rejected by the bound does not consume the shared
        // flag.
        if (stage < STAGE_CODE_80 && errorReportedFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            attachElapsedTimes(payload);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // User key and event duration are added only if set; before the code-7 event
            // eventStartTime is zero, so no duration is written.
            attachUserKey(payload);
            attachEventDuration(payload);
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        }
    }

    /**
     * Same steps as reportErrorLow with code 9 and an upper bound of 7.0: at stage 6.0 after the
     * finish event it sends, at 7.0 after the start event it does not.
     */
    public static void reportErrorMid(@NonNull String errorMsg) {
        float stage = currentStage;
        if (stage < 1) {
            return;
        }
        if (stage < 7.0f && errorReportedFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            attachElapsedTimes(payload);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            attachUserKey(payload);
            attachEventDuration(payload);
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        }
    }

    public static void reportMergedStage4(JSONObject source) {
        // compareAndSet on the shared mergeDoneFlag means only the first of the three merged
        // reports sends.
        if (mergeDoneFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            // Copying runs after buildEvent, so a source key with the same name overwrites a base
            // field; attachElapsedTimes runs afterwards and overwrites any source key of the same
            // name with fresh times.
            copyAllKeys(payload, source);
            attachElapsedTimes(payload);
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = STAGE_CODE_41;
        }
    }

    /**
     * Same steps as reportMergedStage4, recording stage 4.2.
     */
    public static void reportMergedStage42(JSONObject source) {
        if (mergeDoneFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            copyAllKeys(payload, source);
            attachElapsedTimes(payload);
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = STAGE_CODE_42;
        }
    }

    /**
     * Same steps as reportMergedStage4, recording stage 4.3.
     */
    public static void reportMergedStage43(JSONObject source) {
        if (mergeDoneFlag.compareAndSet(false, true)) {
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            copyAllKeys(payload, source);
            attachElapsedTimes(payload);
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = STAGE_CODE_43;
        }
    }

    /**
     * No once-guard: each call sends a code-51 event carrying one of two decoded labels chosen by
     * flag, and sets the stage to 2.51 when flag is true or 2.52 when false.
     */
    public static void reportToggleStateA(boolean flag) {
        JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagVal = flag
                ? StringDecoder.decode(new byte[]{-56, -95, -71, -34, -78, -66}, new byte[]{})
                : StringDecoder.decode(new byte[]{-53, -70, -89, -33, -115, -84}, new byte[]{});
        putNonEmptyFields(payload, tagKey, tagVal);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        if (flag) {
            currentStage = STAGE_CODE_251;
        } else {
            currentStage = STAGE_CODE_252;
        }
    }

    /**
     * Same steps as reportToggleStateA; the stage becomes 2.21 for true and 2.22 for false.
     */
    public static void reportToggleStateB(boolean flag) {
        JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagVal = flag
                ? StringDecoder.decode(new byte[]{-56, -95, -71, -34, -78, -66}, new byte[]{})
                : StringDecoder.decode(new byte[]{-53, -70, -89, -33, -115, -84}, new byte[]{});
        putNonEmptyFields(payload, tagKey, tagVal);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        if (flag) {
            currentStage = STAGE_CODE_221;
        } else {
            currentStage = STAGE_CODE_222;
        }
    }

    /**
     * Same steps as reportToggleStateA; the stage becomes 2.41 for true and 2.42 for false.
     */
    public static void reportToggleStateC(boolean flag) {
        JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagVal = flag
                ? StringDecoder.decode(new byte[]{-56, -95, -71, -34, -78, -66}, new byte[]{})
                : StringDecoder.decode(new byte[]{-53, -70, -89, -33, -115, -84}, new byte[]{});
        putNonEmptyFields(payload, tagKey, tagVal);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        if (flag) {
            currentStage = STAGE_CODE_241;
        } else {
            currentStage = STAGE_CODE_242;
        }
    }

    /**
     * Same steps as reportToggleStateA; the stage becomes 2.11 for true and 2.12 for false.
     */
    public static void reportToggleStateD(boolean flag) {
        JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagVal = flag
                ? StringDecoder.decode(new byte[]{-56, -95, -71, -34, -78, -66}, new byte[]{})
                : StringDecoder.decode(new byte[]{-53, -70, -89, -33, -115, -84}, new byte[]{});
        putNonEmptyFields(payload, tagKey, tagVal);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        if (flag) {
            currentStage = STAGE_CODE_211;
        } else {
            currentStage = STAGE_CODE_212;
        }
    }

    /**
     * Same steps as reportToggleStateA; the stage becomes 2.31 for true and 2.32 for false.
     */
    public static void reportToggleStateE(boolean flag) {
        JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagVal = flag
                ? StringDecoder.decode(new byte[]{-56, -95, -71, -34, -78, -66}, new byte[]{})
                : StringDecoder.decode(new byte[]{-53, -70, -89, -33, -115, -84}, new byte[]{});
        putNonEmptyFields(payload, tagKey, tagVal);
        SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        if (flag) {
            currentStage = STAGE_CODE_231;
        } else {
            currentStage = STAGE_CODE_232;
        }
    }

    /**
     * Both this and triggerStartReport reach reportStartEvent through runDeferredReport, so before
     * the finish event they only set the pending flag.
     */
    public static void scheduleReportOnStart() {
        runDeferredReport();
    }

    public static void triggerStartReport() {
        runDeferredReport();
    }

    public static void reportStartEvent() {
        // Before reportFinishEvent has run, the request is only remembered; reportFinishEvent
        // replays it once it has set startedFlag.
        if (!startedFlag.get()) {
            pendingFlag.set(true);
        } else if (finishedFlag.compareAndSet(false, true)) {
            // Captured before sending so later error events can report the time since this event.
            eventStartTime = System.currentTimeMillis();
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
            attachNetworkState(payload);
            try {
                // Added only if markActionStart ran, which reportFinishEvent does before any
                // replay; e.g. action start 2000 and now 2600 give 600.
                if (actionStartTime > 0) {
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis() - actionStartTime);
                }
                attachUserKey(payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = STAGE_CODE_70;
        }
    }

    public static void reportFinishEvent() {
        // compareAndSet lets only the first call send the code-6 event and open the gate for
        // reportStartEvent.
        if (startedFlag.compareAndSet(false, true)) {
            // Read after startedFlag is set; a start request arriving after that point sees
            // startedFlag true and sends directly instead of going pending.
            boolean hadPending = pendingFlag.get();
            JSONObject payload = buildEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            attachNetworkState(payload);
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hadPending);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsAnalytics.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            currentStage = STAGE_CODE_60;
            // Runs before the replay so the replayed start event can include the time since this
            // mark.
            markActionStart();
            // Replays a start request that came in early; reportStartEvent now passes its
            // startedFlag check.
            if (hadPending) {
                runDeferredReport();
            }
        }
    }

    /**
     * Every report starts from this payload: the given name, the numeric code and the consent
     * flag, each under a decoded key. A JSONException is printed and the partly filled payload is
     * still returned.
     */
    @NonNull
    public static JSONObject buildEvent(@NonNull String keySuffix, int code) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keySuffix);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isConsentGranted());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public static void attachNetworkState(@NonNull JSONObject target) {
        if (target == null) {
            return;
        }
        String stateValue;
        // Branches are tried in order and the first match picks one of three decoded values; the
        // preference is read only when the device check fails.
        if (DeviceChecker.isSupportedDevice(AppHelper.getApplication())) {
            stateValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (PreferenceStore.getInstance().isNewUserFlow()) {
            stateValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            stateValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stateValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void attachElapsedTimes(@NonNull JSONObject target) {
        if (target == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            // Total elapsed time is always written; the phase time only once markSecondaryStart
            // has run.
            target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - startTime);
            if (phaseStartTime > 0) {
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - phaseStartTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void attachEventDuration(@NonNull JSONObject target) {
        if (target == null) {
            return;
        }
        try {
            // Nothing is written until reportStartEvent has sent the code-7 event and set
            // eventStartTime.
            if (eventStartTime > 0) {
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        System.currentTimeMillis() - eventStartTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void attachUserKey(@NonNull JSONObject target) {
        if (target == null) {
            return;
        }
        // An empty key leaves the payload unchanged rather than writing an empty field.
        if (!TextUtils.isEmpty(userKey)) {
            try {
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putNonEmptyFields(@NonNull JSONObject target, @NonNull String key, String value) {
        if (target == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(key)) {
                // Key and value go under two separate decoded field names, each written only when
                // non-empty, so either can appear without the other.
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            }
            if (!TextUtils.isEmpty(value)) {
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyAllKeys(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // Keys already in target are overwritten. Any exception ends the loop silently,
                // keeping the keys copied so far.
                target.put(k, source.get(k));
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean isConsentGranted() {
        // The preference is read on first use only; the result stays cached in the static field
        // for all later events.
        if (cachedConsent == null) {
            PreferenceStore store = PreferenceStore.getInstance();
            cachedConsent = store.isNotDefaultValue();
        }
        return cachedConsent;
    }

    /** 将缓存标识设为 false */
    public static void resetCachedConsent() {
        // Setting FALSE rather than null makes isConsentGranted return false from now on without
        // reading the store again.
        cachedConsent = Boolean.FALSE;
    }

    /**
     * Single path by which the two public triggers and reportFinishEvent reach reportStartEvent.
     */
    private static void runDeferredReport() {
        reportStartEvent();
    }
}
