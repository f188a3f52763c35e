/*
 * Measures how long a session lasts once the named activity has started, and counts how often that
 * activity is resumed each calendar day. The first start of the target activity creates a
 * repeating timer. After one minute, and then every three minutes, the timer saves the daily
 * count, hands the elapsed time and the count to a ReportTask, and posts a restart of the session
 * clock to the main thread. The start and pause methods open, measure and close the session.
 * ignoreNextResume lets a forced flush leave the clock stopped until the next start.
 */
package unnamed;

import android.app.Activity;

public class SessionTracker {

    /**
     * Canonical class name checked by isTargetActivity; only that activity creates the timer and
     * adds to dailyCount.
     */
    private final String targetActivity;
    /**
     * Wall-clock millis when the current session began; 0 means no session is open, and
     * computeElapsed then returns 0.
     */
    private long sessionStart;
    /**
     * Milliseconds measured at the latest computeElapsed call; markSessionStart resets it to 0.
     */
    private long elapsed;
    /**
     * Null until the target activity first starts; nothing here clears it, so isTimerRunning stays
     * true after that.
     */
    private RepeatingTask timer;
    /**
     * Set when a pause with reason 0 forces a flush; the next markSessionStart consumes it and
     * leaves sessionStart at 0 instead of now.
     */
    private boolean ignoreNextResume;

    /**
     * Resume count for dayOfYear; saveDailyState persists both together, and a change in
     * Calendar's day of year resets the count.
     */
    private int dailyCount;
    private int dayOfYear;

    private PrefsStore store;

    /**
     * The first timer run comes one minute after the target activity starts, then one every 180000
     * ms (three minutes).
     */
    private static final int INITIAL_DELAY_MILLIS = 60000;
    private static final int PERIOD_MILLIS = 180000;

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dailyCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String elapsedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String[] ignoredActivities = new String[]{};

    public SessionTracker(String activityName) {
        this.targetActivity = activityName;
        // Kept in a field so that each ScheduledTask run posts the same Runnable to the main
        // thread.
        this.onTimeout = () -> onTimeoutFired();
        sessionStart = 0;
        elapsed = 0;
        ignoreNextResume = false;
        // Restores count and day from the store before any callback can update them.
        loadDailyState();
    }

    /**
     * Rolls the counter over on a new day: a day change sets it to 1 whatever increment is,
     * otherwise increment adds one. Example: stored day 45 with count 3 and today 46 gives 1;
     * today 45 with increment true gives 4, and with false it stays 3.
     */
    private void updateDailyCount(boolean increment) {
        long startTime = System.currentTimeMillis();
        int currentDay = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);

        if (dayOfYear != currentDay) {
            dailyCount = 1;
            dayOfYear = currentDay;
        } else if (increment) {
            dailyCount++;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074892L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    private final Runnable onTimeout;

    /**
     * Reached through flushSession from ScheduledTask. Measures the open session, applies any day
     * rollover without counting a resume, and persists the count before the report is queued.
     */
    private void recordSession() {
        long startTime = System.currentTimeMillis();
        elapsed = computeElapsed();
        updateDailyCount(false);
        saveDailyState();

        TaskExecutor.execute(new ReportTask(
                elapsed,
                dailyCount
        ));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * Substring match, so an entry Foo also matches FooActivity or MyFooView; name must not be
     * null.
     */
    private boolean isIgnoredActivity(String name) {
        long startTime = System.currentTimeMillis();

        for (String ignored : ignoredActivities) {
            if (name.contains(ignored)) {

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return false;
    }

    /**
     * Timer body: the flush runs first, then onTimeout is posted to the main thread, so
     * markSessionStart there runs after recordSession has read sessionStart.
     */
    public class ScheduledTask implements Runnable {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            flushSession(SessionTracker.this);
            Runnable callback = getOnTimeout(SessionTracker.this);
            HandlerUtils.postToMainThread(callback);

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856074892L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        }
    }

    /**
     * Static entry point that ScheduledTask uses to run the tracker's private recordSession.
     */
    public static void flushSession(SessionTracker tracker) {
        long startTime = System.currentTimeMillis();
        tracker.recordSession();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * Returns the Runnable built in the constructor, which calls onTimeoutFired.
     */
    public static Runnable getOnTimeout(SessionTracker tracker) {
        long startTime = System.currentTimeMillis();
        Runnable result = tracker.onTimeout;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return result;
    }

    private int elapsedSeconds() {
        long startTime = System.currentTimeMillis();
        // Integer division truncates: 179999 ms gives 179 seconds.
        int seconds = (int) (elapsed / 1000);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return seconds;
    }

    private void loadDailyState() {
        long startTime = System.currentTimeMillis();
        store = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dailyCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dayOfYear = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A stored day other than today means the stored count is stale. Here it becomes 0, but
        // unlike updateDailyCount nothing is saved until the next saveDailyState.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074892L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    private boolean isTimerRunning() {
        long startTime = System.currentTimeMillis();
        // Checks only that a timer exists, not whether it is scheduled or firing.
        boolean running = timer != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return running;
    }

    /**
     * Writes count and day under separate keys; recordSession and onActivityResumed call it right
     * after updateDailyCount.
     */
    private void saveDailyState() {
        long startTime = System.currentTimeMillis();
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyCount);
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dayOfYear);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * Starts a new measurement after a flush. A pending ignoreNextResume leaves sessionStart at 0,
     * so that onActivityStarted opens the next session; otherwise the clock restarts at once.
     * elapsed is cleared either way because it was just reported.
     */
    private void markSessionStart() {
        long startTime = System.currentTimeMillis();
        if (ignoreNextResume) {
            ignoreNextResume = false;
            sessionStart = 0;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        elapsed = 0;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * Exact match against getCanonicalName, so targetActivity must be the dotted package-and-class
     * name, not the simple name.
     */
    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        String activityClassName = activity.getClass().getCanonicalName();
        boolean isTarget = activityClassName.equals(targetActivity);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return isTarget;
    }

    /**
     * Runs on the main thread after each timer flush to restart the session clock.
     */
    private void onTimeoutFired() {
        long startTime = System.currentTimeMillis();
        TraceLog.info(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markSessionStart();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    private long computeElapsed() {
        long startTime = System.currentTimeMillis();
        // Example: sessionStart 10000 and now 190000 give 180000 ms; an unset start gives 0 rather
        // than the whole epoch time.
        long result = sessionStart == 0 ? 0 : System.currentTimeMillis() - sessionStart;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        return result;
    }

    /**
     * Counts each resume of the target activity and ignores other activities; the count is saved
     * at once.
     */
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (!isTargetActivity(activity)) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856074892L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            return;
        }

        updateDailyCount(true);
        saveDailyState();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074892L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * Does nothing until the timer exists. With reason 0 the session is flushed early unless the
     * paused activity matches the ignored list; any other reason only updates elapsed and logs it.
     */
    public void onActivityPaused(Activity activity, int reason) {
        long startTime = System.currentTimeMillis();
        if (!isTimerRunning()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            return;
        }

        // Measured for every reason, so the closing log shows the session length even when no
        // flush is requested.
        elapsed = computeElapsed();

        if (reason == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (isIgnoredActivity(simpleName)) {
                TraceLog.warn(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + activity.getClass().getSimpleName());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            TraceLog.info(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The flag is set before runNow so that the markSessionStart following this flush
            // leaves the session closed.
            ignoreNextResume = true;
            timer.runNow();
        }

        TraceLog.info(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + elapsedSeconds() +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}

    /**
     * The first call for the target activity creates and schedules the timer. After that, calls
     * from any activity either refresh elapsed for an open session or, when sessionStart is 0,
     * open one unless the activity is ignored.
     */
    public void onActivityStarted(Activity activity, int flags) {
        long startTime = System.currentTimeMillis();
        if (timer == null && isTargetActivity(activity)) {
            timer = new RepeatingTask();
            timer.schedule(new ScheduledTask(), INITIAL_DELAY_MILLIS, PERIOD_MILLIS);
            TraceLog.info(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Also true right after the timer is created above, so the target's first start opens the
        // session in the same call.
        if (isTimerRunning()) {
            TraceLog.info(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A nonzero start means a session is already open, so only its length is refreshed and
            // logged.
            if (sessionStart != 0) {
                elapsed = computeElapsed();
                TraceLog.info(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + elapsedSeconds() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String simpleName = activity.getClass().getSimpleName();
                if (!isIgnoredActivity(simpleName)) {
                    // A new session starts here and timer.start is called; an ignored activity
                    // leaves sessionStart at 0, so a later start can still open the session.
                    sessionStart = System.currentTimeMillis();
                    if (timer != null) timer.start();
                    TraceLog.info(tag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.warn(tag,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + simpleName);
                }
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856074893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }}}
