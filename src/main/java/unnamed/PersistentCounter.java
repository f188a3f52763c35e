/*
 * Keeps a long counter and a boolean flag in memory as atomics, loads both through
 * MmkvStoreProvider once when the single instance is built, and writes later changes back through
 * it. The instance is created lazily by the nested Holder class and reached through getInstance.
 * setFlagAndReport sends a tracking event while the flag is false; it sets the flag in memory at
 * once, persists it only when the event succeeds, and clears it in memory if the event fails. Most
 * methods time themselves and print the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistentCounter {

    /**
     * Keys for persisting the counter and the flag, decoded once at class load.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads come from these atomics; the store is read only in the constructor.
     */
    private final AtomicLong count = new AtomicLong(0);
    private final AtomicBoolean flag = new AtomicBoolean(false);

    /**
     * Private, so Holder's INSTANCE is the only object; a missing stored entry yields 0 and false.
     */
    private PersistentCounter() {
        MMKV mmkv = MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        count.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        flag.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built on first access to Holder, and class
     * initialization makes that creation happen once even under concurrent calls.
     */
    public static class Holder {
        private static final PersistentCounter INSTANCE = new PersistentCounter();

        private Holder() {}

        public static PersistentCounter getInstance() {
            long t0 = System.currentTimeMillis();
            PersistentCounter result = INSTANCE;
            long elapsed = System.currentTimeMillis() - t0;
            // Prints only when elapsed exceeds this fixed threshold; every timed method repeats
            // the same check.
            if (elapsed > 1704856075095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static PersistentCounter getInstance() {
        long t0 = System.currentTimeMillis();
        // Delegates to Holder, so the first call anywhere triggers construction and the store
        // read.
        PersistentCounter result = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Undoes the in-memory flag set by setFlagAndReport so a later call can retry; nothing is
     * written to the store.
     */
    private void onFlagReportError(VolleyError error) {
        long t0 = System.currentTimeMillis();
        flag.set(false);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getCount() {
        long t0 = System.currentTimeMillis();
        // Logs before reading, so the logged count can differ from the returned one if another
        // thread increments in between.
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        long result = count.get();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void increment() {
        long t0 = System.currentTimeMillis();
        // The atomic increment gives each caller its own value, and that value is what gets
        // persisted: a count of 4 becomes 5 and 5 is encoded.
        long value = count.incrementAndGet();
        MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(countKey, value);
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFlagAndReport() {
        long t0 = System.currentTimeMillis();
        // Checks the singleton's flag while setting this object's flag; they are the same object
        // because the constructor is private.
        PersistentCounter instance = getInstance();
        if (!instance.isFlag()) {
            // Set before sending so a repeat call during the request skips the report; success
            // persists it through setFlag(true), failure clears it through onFlagReportError.
            flag.set(true);
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                EventTracker3.getInstance().trackWithCallback(properties, response -> {
                    long mid = System.currentTimeMillis();
                    PersistentCounter.getInstance().setFlag(true);
                    long sendElapsed = System.currentTimeMillis() - mid;
                    if (sendElapsed > 1704856075095L) {
                        System.out.println(sendElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, error -> onFlagReportError(error));
            } catch (JSONException e) {
                // A JSON write failure is rethrown unchecked after the timing check, leaving the
                // flag already true in memory.
                RuntimeException re = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1704856075095L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw re;
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Memory is updated before the store, so isFlag sees the new value even before the write
     * finishes.
     */
    public void setFlag(boolean value) {
        long t0 = System.currentTimeMillis();
        flag.set(value);
        MMKV mmkv = MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mmkv.encode(flagKey, value);
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag() {
        long t0 = System.currentTimeMillis();
        boolean result = flag.get();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1704856075095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
