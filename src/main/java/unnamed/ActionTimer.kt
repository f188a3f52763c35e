/*
 * Times successive calls. The first call only stores the current time, and each later call
 * increments a counter and measures the milliseconds since the previous call, using a
 * lastTimestamp of 0 to mean no call has been made yet.
 */
package unnamed

object ActionTimer {
    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private var lastTimestamp: Long = 0L
    private var eventCount: Int = 1


    fun recordEvent(label: String) {
        val currentTime = System.currentTimeMillis()
        if (lastTimestamp == 0L) {

            lastTimestamp = currentTime
            val message = "$label" + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else {
            // eventCount starts at 1, so the second call gives 2. For example, calls at 1000 and
            // 1250 ms give count 2 and delta 250.
            eventCount++
            val delta = currentTime - lastTimestamp
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCount + "," + label + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delta
        }
        lastTimestamp = currentTime
    }
}
