/*
 * Asks the Main SDK for an identifier, then reports the chosen id or an error code to a Callback2.
 * init arms a 3-second main-looper timeout and initializes Main. After 200 ms on a worker, it
 * requests the open id and, on devices where DeviceInfo2.isManufacturerCheckOne holds, the HMS id.
 * Each listener stores its value through a static setter and calls dispatchResult. That method
 * waits until every expected id differs from PLACEHOLDER_ID, cancels the timeout, prefers the HMS
 * id and calls onSuccess or onError. The timeout path and the dispatch path share the callback,
 * handler and id fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class DelayedSdkInitializer {
    /**
     * Code passed to onError when dispatchResult ends up with no acceptable id.
     */
    public static final int NO_AD_CODE = -1;
    /**
     * Code passed to onError when the timeout runs before dispatchResult cancels it.
     */
    public static final int TIMEOUT_CODE = 500;
    /**
     * Delay in milliseconds before the worker task starts requesting ids from Main.
     */
    public static final int INIT_DELAY_MS = 200;
    /**
     * Sentinel for an id that has not arrived yet: while openId, or hmsId with HMS enabled, equals
     * it, dispatchResult returns without reporting.
     */
    private static final String PLACEHOLDER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Time init waits on the main looper before onTimeout reports TIMEOUT_CODE.
     */
    private static final long TIMEOUT_MS = 3000;

    /**
     * Set by init and cleared by the first dispatchResult that gets past its waiting checks; used
     * only to remove the pending timeout.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    /**
     * When true, dispatchResult also waits for hmsId, so the result is reported only after both
     * listeners have answered.
     */
    private boolean hmsEnabled = false;
    private String openId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String hmsId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * onTimeout sets this to null, so any later dispatchResult finds no callback and reports
     * nothing.
     */
    private Callback2 callback;

    public DelayedSdkInitializer(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Static setters used from the anonymous listeners; each one writes the field and returns the
     * given value unchanged.
     */
    public static boolean setHmsEnabled(DelayedSdkInitializer initializer, boolean enabled) {
        long start = System.currentTimeMillis();
        initializer.hmsEnabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static String setHmsId(DelayedSdkInitializer initializer, String str) {
        long start = System.currentTimeMillis();
        initializer.hmsId = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Runs on the main looper after TIMEOUT_MS unless dispatchResult has removed it. It reports
     * TIMEOUT_CODE and drops the callback. If the callback is already null, it returns without
     * doing anything.
     */
    private void onTimeout() {
        long start = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onError(TIMEOUT_CODE);
        TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setOpenId(DelayedSdkInitializer initializer, String str) {
        long start = System.currentTimeMillis();
        initializer.openId = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    private void dispatchResult() {
        long start = System.currentTimeMillis();
        String str;
        // The open id has not been delivered yet, so wait; the open-id listener will call this
        // method again.
        if (PLACEHOLDER_ID.equals(openId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With HMS requested, the later of the two listeners is the one that gets past this check
        // and reports.
        if (hmsEnabled && PLACEHOLDER_ID.equals(hmsId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Prefer the HMS id when it has been delivered, else fall back to the open id
        if (!(PLACEHOLDER_ID.equals(hmsId) || TextUtils.isEmpty(hmsId))) {
            str = hmsId;
        } else {
            str = openId;
        }
        // Cancels the timeout so it cannot report an error after this result; the null check skips
        // this when a previous dispatch already did it.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
        }
        // Success needs a non-empty id that matches none of three decoded rejected values; an
        // empty or rejected id goes to onError with NO_AD_CODE.
        if (!TextUtils.isEmpty(str) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            if (callback != null) {
                callback.onSuccess(str);
            }
        } else {
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            if (callback != null) {
                callback.onError(NO_AD_CODE);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry the listeners use to run dispatchResult on this instance.
     */
    public static void dispatchResultFor(DelayedSdkInitializer initializer) {
        long start = System.currentTimeMillis();
        initializer.dispatchResult();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout is armed before Main starts, so if Main never answers, the caller still gets
     * TIMEOUT_CODE after 3 seconds.
     */
    public void init(Context context, String str) {
        long start = System.currentTimeMillis();
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MS);

        // Main is initialized and configured on the calling thread, before the delayed id requests
        // are made.
        Main.init(context, str);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Runs once on the worker after INIT_DELAY_MS: overwrites both ids, decides whether HMS is
        // used, then issues the requests.
        HandlerUtils.postToWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                // Both ids are overwritten before any request goes out, so the listeners of this
                // run start from the same values.
                setOpenId(DelayedSdkInitializer.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setHmsId(DelayedSdkInitializer.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // hmsEnabled is set before getOpenAnmsID is called, so the open-id listener
                // already knows whether it has to wait for the HMS id.
                if (DeviceInfo2.isManufacturerCheckOne()) {
                    setHmsEnabled(DelayedSdkInitializer.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long start = System.currentTimeMillis();
                            // Store the HMS id, then try to dispatch; dispatchResult returns early
                            // if the open id has not arrived.
                            setHmsId(DelayedSdkInitializer.this, s);
                            dispatchResultFor(DelayedSdkInitializer.this);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1704856075154L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    setHmsEnabled(DelayedSdkInitializer.this, false);
                }

                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        long start = System.currentTimeMillis();
                        // Same store-then-dispatch step for the open id; whichever listener
                        // completes the needed set triggers the callback.
                        setOpenId(DelayedSdkInitializer.this, s);
                        dispatchResultFor(DelayedSdkInitializer.this);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075154L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, INIT_DELAY_MS);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onSuccess receives the chosen id; onError receives NO_AD_CODE or TIMEOUT_CODE.
     */
    public interface Callback2 {
        void onSuccess(@NonNull String openId);

        void onError(int code);
    }
}
