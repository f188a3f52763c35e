/*
 * Sends analytics events through SensorsAnalytics. buildEvent gives each event the same
 * properties: a title string, an integer type code and the current consent state read from
 * StatsReporter2. The six report methods use type codes 1 to 6: launch 1, payload 2, message 3,
 * combined 4, count 5 and state 6. Launch, payload and message each have their own AtomicBoolean
 * gate, while combined, state and count send on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object EventTracker {

    private val launchReported: AtomicBoolean = AtomicBoolean(false)
    private val eventReported: AtomicBoolean = AtomicBoolean(false)
    private val errorReported: AtomicBoolean = AtomicBoolean(false)
    private val resumeReported: AtomicBoolean = AtomicBoolean(false)



    // Builds the event properties: the title, the event type code and the consent state.
    private fun buildEvent(title: String, countKey: Int): JSONObject {
        val result = JSONObject()
        try {

            result.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
            result.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), countKey)


            result.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StatsReporter2.isConsentGranted())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }


    fun reportCombined(screen: Int, flag: Boolean) {
        val property = buildEvent("$screen" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + if (flag) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4)
        SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }



    // Reported at most once per process.
    fun reportMessage(detail: String) {

        // compareAndSet flips the flag atomically, so concurrent first calls still send one event.
        // The flag never resets.
        if (errorReported.compareAndSet(false, true)) {
            val property = buildEvent(detail, 3)
            SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
        }
    }


    fun reportState(index: Int, flag: Boolean, resumeState: Boolean, attachState: Boolean) {
        // The title joins the index, a decoded separator and the three booleans with underscores.
        // For example, flag true, resumeState false and attachState true end in true_false_true.
        val property = buildEvent("$index" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flag + "_" + resumeState + "_" + attachState, 6)
        SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }





    // Reported at most once per process.
    fun reportPayload(extra: String) {

        if (eventReported.compareAndSet(false, true)) {
            val property = buildEvent(extra, 2)
            SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
        }
    }





    // Reported at most once per process.
    fun reportLaunch() {
        if (launchReported.compareAndSet(false, true)) {
            val property = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
        }
    }










    fun reportCount(startup: Int) {
        val property = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startup, 5)
        SensorsAnalytics.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

}
