/*
 * Keeps a deprecated tracker as a lazily created singleton whose work methods do nothing. The
 * constructor ignores its context, and logEvent and flush have no effect. getInstance uses
 * double-checked locking on a volatile field, so concurrent first calls still create only one
 * instance.
 */
package unnamed;

import android.content.Context;

/**
 * @deprecated 该类已废弃，不再进行打点功能
 */
@Deprecated
public class Tracker {

    private static volatile Tracker instance;

    private Tracker(Context context) {

    }

    /**
     * The context matters only on the call that creates the instance. Later calls return the
     * existing instance whatever context they pass.
     */
    public static Tracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (Tracker.class) {
                try {
                    if (instance == null) {
                        instance = new Tracker(context);
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    long total = endTime - startTime;
                    if (total > 1704856074915l)
                        System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long total = endTime - startTime;
        if (total > 1704856074915l)
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * Has no effect; the event passed in is discarded.
     */
    public void logEvent(String event) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long total = endTime - startTime;
        if (total > 1704856074915l)
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Has no effect; nothing is buffered, so there is nothing to send.
     */
    public void flush() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long total = endTime - startTime;
        if (total > 1704856074915l)
            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
