/*
 * Static accessors for a few entries in one named MMKV store: a string value with the time it was
 * last written, a token, and a long counter. Every call reopens the store through getStore, which
 * asks MmkvProvider for it by storeName. Each method times itself with System.currentTimeMillis
 * and prints the elapsed time only when it exceeds a fixed threshold. Absent entries read back as
 * "" for strings and 0 for longs.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvPrefs {

    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the wall-clock milliseconds recorded by the last putValue, or 0 if putValue has
     * never run.
     */
    public static long getTimestamp() {
        long actionTime = System.currentTimeMillis();

        long timestamp = getStore().getLong(timestampKey, 0L);
        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public static String getValue() {
        long actionTime = System.currentTimeMillis();
        String value = getStore().getString(valueKey, "");

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static void putValue(String value) {
        long actionTime = System.currentTimeMillis();
        getStore().encode(valueKey, value);
        // The time is taken after the value is encoded and is stored as a separate entry, so
        // getTimestamp reports when the value was written.
        getStore().encode(timestampKey, System.currentTimeMillis());

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getToken() {
        long actionTime = System.currentTimeMillis();
        String value = getStore().getString(tokenKey, "");

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Nothing is cached here, so a method that touches the store twice, such as putValue, resolves
     * it twice.
     */
    public static MMKV getStore() {
        long actionTime = System.currentTimeMillis();

        MMKV localMMKV = MmkvProvider.openMmkv(storeName);
        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localMMKV;
    }

    public static void putToken(String token) {
        long actionTime = System.currentTimeMillis();
        getStore().encode(tokenKey, token);

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the stored count; incrementing means reading getCounter and writing the new total
     * back.
     */
    public static void putCounter(long counter) {
        long actionTime = System.currentTimeMillis();
        getStore().encode(counterKey, counter);

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getCounter() {
        long actionTime = System.currentTimeMillis();
        long counter = getStore().getLong(counterKey, 0L);

        long actionDuration = System.currentTimeMillis() -
                actionTime;
        if (actionDuration > 1704856075195L) {
            System.out.println(actionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }
}
