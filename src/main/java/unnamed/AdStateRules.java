/*
 * Defines byte codes for an ad's internal states and two checks on a pair of codes: canTransition
 * for forward moves and canFallback for fallback moves. In both checks, any negative source state
 * (FAILED, TIMEOUT, ERROR, ABORTED) is terminal. isPositive and isNegative compare a code against
 * IDLE, and isLoadable tests a download task's status.
 */
package unnamed;

/**
 * 广告内部状态转换规则
 */
public class AdStateRules {
    public static final byte LOADING = 1;
    public static final byte REQUESTED = 2;
    public static final byte FILLED = 3;
    public static final byte SHOWING = 4;
    public static final byte FINISHED = 11;
    public static final byte SHOWN = 5;
    public static final byte CLOSED = 6;
    public static final byte IDLE = 0;
    public static final byte READY = 10;
    public static final byte FAILED = -3;
    public static final byte TIMEOUT = -1;
    public static final byte ERROR = -2;
    public static final byte ABORTED = -4;

    public static boolean isLoadable(DownloadTask4 task) {
        // Accepts only task status 0 or 3; these are raw values, not the constants above.
        return task.getStatus() == 0 || task.getStatus() == 3;
    }

    public static boolean isPositive(int status) {
        return status > IDLE;
    }

    public static boolean isNegative(int syncBidPrice) {
        // Any value below IDLE (0) counts as negative, for example -1 through -4.
        return syncBidPrice < IDLE;
    }

    /**
     * 是否能转换状态
     *
     * @param from    当前状态
     * @param current 目标状态
     * @return true - 可以转换
     */
    public static boolean canTransition(int from, int current) {
        // 除 FILLED、SHOWN 外，同一状态不能转换
        boolean but = from == FILLED || from == SHOWN;
        // FILLED and SHOWN may repeat themselves, e.g. FILLED to FILLED passes this check; every
        // other equal pair is refused.
        if (!but && from == current) {
            return false;
        }
        // 负值不能再转换了
        if (isNegative(from)) {
            return false;
        }
        // 错误总是合法的
        if (current == ERROR) {
            // ERROR and TIMEOUT are accepted from every non-negative state, before the per-state
            // switch is consulted.
            return true;
        }
        // 超时总是合法的
        if (current == TIMEOUT) {
            return true;
        }
        // Allowed targets: IDLE to READY; LOADING to CLOSED (6); REQUESTED or FILLED to FAILED,
        // FILLED or SHOWN (5); SHOWN or CLOSED to REQUESTED or SHOWN; READY to FINISHED (11);
        // FINISHED to ABORTED, FAILED or LOADING (1). SHOWING has no case, so from it only ERROR
        // and TIMEOUT pass.
        switch (from) {
            case IDLE:
                return current == READY;
            case LOADING:
                return current == 6;
            case REQUESTED:
            case FILLED:
                return current == FAILED || current == FILLED || current == 5;
            case SHOWN:
            case CLOSED:
                return current == REQUESTED || current == SHOWN;
            case READY:
                return current == 11;
            case FINISHED:
                return current == ABORTED || current == FAILED || current == 1;
        }
        return false;
    }

    /**
     * 是否能降级
     *
     * @param from    当前状态
     * @param current 目标状态
     * @return true - 可以转换
     */
    public static boolean canFallback(int from, int current) {
        // 除 FILLED、SHOWN 外，同一状态不能转换
        boolean but = from == FILLED || from == SHOWN;
        if (!but && from == current) {
            return false;
        }
        // 负值不能再转换了
        if (isNegative(from)) {
            return false;
        }
        // 广告已经处于开始加载阶段，则不能转换为开始
        if ((from >= LOADING && from <= CLOSED) && (current >= READY && current <= FINISHED)) {
            return false;
        }
        // States without a case, such as IDLE, SHOWING, READY and FINISHED, allow any target that
        // passed the checks above; e.g. canFallback(REQUESTED, FILLED) is true but
        // canFallback(REQUESTED, CLOSED) is false.
        switch (from) {
            case LOADING:
                return current != IDLE;
            case REQUESTED:
                return current != IDLE && current != LOADING && current != CLOSED;
            case FILLED:
                return current != IDLE && current != LOADING && current != REQUESTED && current != CLOSED;
            case SHOWN:
                return current != LOADING && current != CLOSED;
            case CLOSED:
                return current != IDLE && current != LOADING;
        }
        return true;
    }
}
