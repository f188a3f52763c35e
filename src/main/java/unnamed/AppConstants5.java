/*
 * Groups the app's constants into nested interfaces: integer status codes, and sets of preference
 * keys, API keys and error messages. Every string is computed by a StringDecoder.decode call on
 * two byte arrays, so it is built at run time and is not a compile-time constant. Interface fields
 * are implicitly public static final, so each string is decoded once, when its nested interface is
 * first initialized, and is then shared by all readers.
 */
package unnamed;

/**
 * 本类用于管理常用常量
 */
public interface AppConstants5 {

    /**
     * These codes are compile-time constants, so callers copy the values into their own class
     * files; changing a value means recompiling every class that reads it.
     */
    interface Status {
        int kStatusReInit = 3;
        int kStatusError = 2;
        int kStatusNotInit = 1;
        int kStatusOk = 4;
    }

    /**
     * Each key is decoded when PrefKey is initialized, in declaration order, which is not numeric
     * order (k19 precedes k18). Any new key must use the same decode call to match the others.
     */
    interface PrefKey {
        String k1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * As with PrefKey, these values exist only after decoding and cannot be used where Java
     * demands a constant expression, such as a switch case label.
     */
    interface ApiKey {
        String a1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String a10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Error messages, decoded once on first use of ErrorMsg, like the other string groups.
     */
    interface ErrorMsg {
        String e1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String e2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String e3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
