/*
 * Schedules alarms through AlarmManager that come back as broadcasts of one action string, and
 * hands each to a callback keyed by an integer id. The constructor registers an inner receiver for
 * that action, so callbacks arrive only while an instance exists. scheduleAlarm and
 * scheduleOneShotAlarm build a broadcast PendingIntent whose request code and extra both carry the
 * id, arm it, and store an AlarmEntry in a SparseArray. The receiver looks the id up there, drops
 * one-shot entries or re-arms repeating ones, then calls the callback. cancelAlarm and cancelAll
 * cancel the stored PendingIntents.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Extra key under which the id travels in the broadcast; decoded once when the class loads.
     */
    private static final String EXTRA_ALARM_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value the receiver falls back to when a broadcast carries no id extra.
     */
    public static final int NO_ID = -1;

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Live alarms by id; there is one entry per id, so scheduling an existing id replaces its
     * entry.
     */
    private SparseArray<AlarmEntry> alarms = new SparseArray<>();
    private String action;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        // Registered at construction so broadcasts for action reach AlarmReceiver as soon as the
        // first alarm can fire.
        registerReceiver();
    }


    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        context.registerReceiver(receiver, intentFilter);
    }

    public void cancelAll() {
        for (int i = 0; i < alarms.size(); i++) {
            AlarmEntry entry = alarms.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    /**
     * Arms an alarm meant to recur every intervalMillis. A null callback throws
     * IllegalArgumentException before anything is armed; any later exception is printed and
     * swallowed, and if it comes before put, alarms is left unchanged.
     */
    public void scheduleAlarm(int id, long delayMillis, long intervalMillis, boolean reset, AlarmCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            // Using id as request code with FLAG_UPDATE_CURRENT means a second call with the same
            // id reuses and updates the same PendingIntent rather than creating another.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Wall-clock trigger time to match the RTC alarm types; for example, a delay of 5000
            // at time T gives T + 5000.
            long triggerAt = System.currentTimeMillis() + delayMillis;
            int alarmType = reset ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // API 23 and up schedules a single exact delivery that fires even in Doze, and the
            // receiver re-arms it with intervalMillis. Older versions use a window of
            // intervalMillis length or the platform's repeating alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAt, intervalMillis, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, intervalMillis, pendingIntent);
            }
            // repeating is true here, which is what makes the receiver re-arm this entry.
            alarms.put(id,
                    new AlarmEntry(pendingIntent,
                            callback,
                            true,
                            alarmType,
                            intervalMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown ids are ignored.
     */
    public void cancelAlarm(int id) {
        AlarmEntry entry = alarms.get(id);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            alarms.remove(id);
        }
    }

    public boolean hasAlarm(int id) {
        return alarms.get(id) != null;
    }

    /**
     * Same setup as scheduleAlarm, but armed once with set using the type chosen by reset. The
     * entry is marked non-repeating, so the receiver removes it on delivery.
     */
    public void scheduleOneShotAlarm(int id, long delayMillis, boolean reset, AlarmCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ALARM_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerAt = System.currentTimeMillis() + delayMillis;
            int alarmType = reset ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(alarmType, triggerAt, pendingIntent);
            alarms.put(id,
                    new AlarmEntry(pendingIntent,
                            callback,
                            false,
                            0,
                            0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds what the receiver needs for each id: the PendingIntent to re-arm or cancel, the
     * callback, and the interval for repeating entries.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmCallback callback;
        public boolean repeating;
        public int alarmType;
        public long intervalMillis;

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int alarmType, long intervalMillis) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.intervalMillis = intervalMillis;
        }
    }

    public interface AlarmCallback {
        void onAlarm(int id);
    }

    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Only broadcasts carrying this scheduler's action are handled; all others are
            // ignored.
            if (getAction(AlarmScheduler.this).equals(action)) {
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NO_ID);
                // A missing extra yields NO_ID, which finds no entry unless an alarm was scheduled
                // with id -1.
                AlarmEntry alarmEntry = (AlarmEntry) getAlarms(AlarmScheduler.this).get(id);
                if (alarmEntry != null) {
                    if (!alarmEntry.repeating) {
                        // Removed before the callback runs, so the callback may schedule the same
                        // id again without that new entry being dropped.
                        getAlarms(AlarmScheduler.this).remove(id);
                    } else {
                        // Repeating alarms are re-armed manually after each delivery
                        try {
                            // Below API 23 nothing is re-armed here. Any error while re-arming is
                            // swallowed, so the callback still runs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + alarmEntry.intervalMillis,
                                        alarmEntry.pendingIntent);
                            }
                        } catch (Throwable t) {
                        }
                    }
                    alarmEntry.callback.onAlarm(id);
                }
            }
        }
    }

    /**
     * These static accessors give AlarmReceiver the scheduler's fields.
     */
    public static AlarmManager getAlarmManager(AlarmScheduler alarmScheduler) {
        return alarmScheduler.alarmManager;
    }

    public static SparseArray getAlarms(AlarmScheduler alarmScheduler) {
        return alarmScheduler.alarms;
    }

    public static String getAction(AlarmScheduler alarmScheduler) {
        return alarmScheduler.action;
    }
}
