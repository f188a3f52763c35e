/*
 * Shared int constants for ad handling: top-level ad format ids, error codes, load states and
 * lifecycle event codes. They are grouped in nested interfaces, so callers write names such as
 * AdCodes.ErrorCode.NO_FILL.
 */
package unnamed;

public interface AdCodes {
    int NONE = 0;
    int NATIVE = 51;
    int BANNER = 55;

    /**
     * No value repeats across the four groups: numbers run from 0 to 57, with 12 and 27 to 32
     * unused. A code therefore identifies its meaning even when its group is unknown.
     */
    interface ErrorCode {
        int OK = 1;

        int NOT_INITIALIZED = 2;

        int NO_FILL = 3;

        int REQUEST_FAILED = 4;

        int BAD_REQUEST = 22;

        int INVALID_AD = 24;

        int EXPIRED = 44;

        int NETWORK_ERROR = 34;

        int TIMEOUT = 23;

        int LOAD_TIMEOUT = 13;

        int LOAD_ERROR = 14;

        int RETRY = 10;

        int PARSE_ERROR = 35;

        int CONFIG_ERROR = 36;

        int PLACEMENT_MISSING = 11;

        int RESOURCE_MISSING = 39;

        int INTERNAL = 37;

        int ABORTED = 15;

        int CANCELLED = 49;

        int UNKNOWN = 48;

        int CLOSED = 21;

        int RATE_LIMITED = 40;

        int AUTH_FAILED = 41;

        int PERMISSION = 45;

        int QUOTA = 42;

        int UNSUPPORTED = 43;

        int DISABLED = 47;

        int OFFLINE = 46;

        int DUPLICATE = 38;

        int MAINTENANCE = 56;

        int SERVER_ERROR = 57;
    }

    /**
     * The load states take 52 to 54, which sit between NATIVE (51) and BANNER (55) in the shared
     * numbering.
     */
    interface LOAD_STATE {
        int IDLE = 52;
        int READY = 53;
        int LOADING = 54;
    }

    /**
     * Event codes are not sequential. INIT is 5, but REWARD is 33 and SKIP is 50, so compare
     * against the names rather than ranges.
     */
    interface EventCode {
        int INIT = 5;

        int LOAD_START = 6;

        int LOAD_FAIL = 17;

        int IMPRESSION = 7;

        int FINISH = 8;

        int PAUSE = 9;

        int RESUME = 16;

        int DESTROY = 19;

        int EXPOSE = 18;

        int REFRESH = 20;

        int SKIP = 50;

        int CLICK = 26;

        int CLOSE = 25;

        int REWARD = 33;
    }
}
