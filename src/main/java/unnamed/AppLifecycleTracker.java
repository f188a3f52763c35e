/*
 * Lifecycle callback that reports an app-start event when an activity starts after the session has
 * lapsed. onActivityPaused stores the current time in the ServerTimeCache, and onActivityStarted
 * compares the wall clock with that stored time. If the gap exceeds the cache duration, it fills
 * in the session value when empty and clears the flag if set. It then sends an event whose payload
 * carries whether a start was already reported and the activity class name. The other callbacks
 * only time themselves and print the elapsed time above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:App 生命周期追踪
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays false until the first expired-session event from this tracker is sent, then stays
     * true. Each payload carries it, so the first report can be told apart from later ones.
     */
    private boolean appStartReported = false;

    private LocalSettings sessionStore = new LocalSettings();
    private BooleanPrefsHolder flagStore = new BooleanPrefsHolder();
    private ServerTimeCache sessionTimer = new ServerTimeCache();

    private boolean isSessionExpired() {
        long startTime = System.currentTimeMillis();
        // Raises the current time to at least a fixed lower bound, subtracts the stored pause time
        // and takes the absolute gap, so a clock moved backwards can also count as expiry. For
        // example, a 60,000 ms gap against a 30,000 ms duration is expired.
        boolean isExpire = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - sessionTimer.getServerTime()) > sessionTimer.getCacheDuration();
        TraceLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+isExpire);
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isExpire;
    }

    private void ensureSessionId() {
        long startTime = System.currentTimeMillis();
        // The value is written only when empty, so an existing session value is kept across later
        // expirations.
        if (TextUtils.isEmpty(sessionStore.getValue())) {
            sessionStore.setValue(DateFormatUtils.formatMillis(System.currentTimeMillis(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            if (isSessionExpired()) {
                ensureSessionId();

                // The stored flag is reset to false on each expired start where it was enabled.
                if (flagStore.isFlagEnabled()) {
                    flagStore.setFlagEnabled(false);
                }

                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appStartReported);
                // A failure here is swallowed so the event is still sent, just without the class
                // name.
                try {
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception e) {
                }
                EventTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
                // Set only after tracking, so this event still carries the previous value.
                appStartReported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Records the pause time that isSessionExpired reads on the next start, so a quick restart
        // after a pause keeps the session alive.
        sessionTimer.updateServerTime(System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075273L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
