/*
 * Provides one shared event logger that forwards events to a StatCacheStore unless a configurable
 * JsonMatcher rejects them. getInstance lazily builds the single instance, whose store is created
 * from the first Context passed in. setEventFilter installs the matcher and also registers
 * activity lifecycle callbacks on the application. Those callbacks count started minus stopped
 * activities and trigger flush on the store when a stop leaves none started. logEvent and flush
 * are the JsonLogSink entry points, and both delegate to the store.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker2
implements JsonLogSink {
    /**
     * Receives every event that passes the filter and every flush. It is created once in the
     * constructor and never replaced.
     */
    private final JsonLogSink sink;
    /**
     * Stays null until setEventFilter is called, and while it is null logEvent forwards every
     * event.
     */
    private JsonMatcher eventFilter;
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile EventTracker2 instance;

    private EventTracker2(Context context) {
        this.sink = new StatCacheStore(context);
    }

    /**
     * Only the context from the first successful call is used to build the store, and later
     * contexts are ignored. The outer check skips locking once the instance exists. The inner
     * check under the lock stops two racing threads from both constructing one.
     */
    public static EventTracker2 getInstance(Context context) {
        long l = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker2.class) {
                try {
                    if (instance == null) {
                        instance = new EventTracker2(context);
                    }
                } catch (Throwable e) {
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1704856074661L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failed construction is rethrown and leaves instance null, so a later call
                    // will try again.
                    throw e;
                }
            }
        }
        EventTracker2 eventTracker2 = instance;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074661L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventTracker2;
    }

    public void setEventFilter(JsonMatcher jsonMatcher) {
        long l = System.currentTimeMillis();
        this.eventFilter = jsonMatcher;
        // Each call to setEventFilter registers another callbacks object on the application, each
        // with its own activityCount.
        ServiceRegistry.getInstance(AppInfo2.class).getApplication()
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks(){
                    // Number of activities started minus stopped since this object was registered.
                    // An activity already started before registration is not counted, so its stop
                    // can drive the count below zero, and flushWhenIdle treats that as idle.
                    private int activityCount;

                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        long l = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        long l = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        long l = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        long l = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        long l = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        long l = System.currentTimeMillis();
                        // Incremented here and decremented in onActivityStopped. No other callback
                        // changes the count.
                        ++this.activityCount;
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        long l = System.currentTimeMillis();
                        --this.activityCount;
                        // Checked after every stop, so leaving the last visible activity pushes
                        // buffered events out.
                        this.flushWhenIdle();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1704856074661L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Flushes pending events once no activity is started any more.
                    private void flushWhenIdle() {
                        long l = System.currentTimeMillis();
                        // For example, with two started activities the count is 2. The first stop
                        // makes it 1 and returns without flushing. The second stop makes it 0 and
                        // reaches the flush below.
                        if (this.activityCount > 0) {
                            long l2 = System.currentTimeMillis() - l;
                            if (l2 > 1704856074661L) {
                                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // Calls the outer tracker's flush, which passes the request on to the
                        // store.
                        EventTracker2.this.flush();
                        long l3 = System.currentTimeMillis() - l;
                        if (l3 > 1704856074661L) {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074662L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long l = System.currentTimeMillis();
        // Delegates the flush entirely to the store, with no buffering in this class.
        this.sink.flush();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074662L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String name, JSONObject data) {
        long l = System.currentTimeMillis();
        // The matcher acts as a block list. A matching event is dropped and only a debug trace
        // carrying its name is written.
        if (this.eventFilter != null && this.eventFilter.matches(name, data)) {
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Reached when no filter is set or the filter does not match, so the event goes
            // unchanged to the store.
            this.sink.logEvent(name, data);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074662L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
