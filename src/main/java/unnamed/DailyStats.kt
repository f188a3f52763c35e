package unnamed

/** Visit counts that DailyCounterStore keeps: today's, the total and the time of the last visit. */
class DailyStats {
    var dailyCount: Int = 0
    var totalCount: Int = 0
    var lastTime: Long = 0L

    /** All visits so far. */
    val count: Int
        get() = totalCount
}
