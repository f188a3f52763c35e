/*
 * Posts a result code through SignedApiClient only when it is higher than the last code stored in
 * MMKV, and a successful post stores it as the new mark. The mark is read lazily and kept in
 * memory, so later checks skip MMKV.
 */
package unnamed

import com.android.volley.VolleyError

import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_LAST_REPORTED = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    const val CODE_GENERAL = -1
    const val CODE_NETWORK = -2
    const val CODE_PARSE = -3
    const val CODE_EXPIRED = -4

    // -5 means the value has not been read from MMKV yet
    private var cachedLastReported: Int = -5

    /**
     * Reads MMKV only while the cache holds -5; if MMKV is null or has no entry, the value stays
     * -5 and the next call reads again.
     */
    private fun loadLastReported(): Int {
        if (cachedLastReported == -5) {
            val mmkv = MMKV.defaultMMKV()
            cachedLastReported = mmkv?.getInt(KEY_LAST_REPORTED, -5) ?: -5
        }
        return cachedLastReported
    }

    /**
     * The cache is set before the write, so later checks see the new mark even when MMKV is null.
     */
    private fun saveLastReported(resultCode: Int) {
        cachedLastReported = resultCode
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putInt(KEY_LAST_REPORTED, resultCode)
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultCode
    }

    private fun onReportSuccess(resultCode: Int, json: JSONObject) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultCode
        // The mark is saved only after a server reply, so a failed post keeps the old mark and the
        // same code can be sent again.
        saveLastReported(resultCode)
    }

    private fun logVolleyError(resultCode: Int, error: VolleyError) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultCode
    }

    // Sends the code only when it is higher than the last one stored
    fun reportIfNeeded(resultCode: Int) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultCode +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadLastReported()

        // Example: with a stored mark of -3, codes -3 and -4 return here while -2 is posted; with
        // nothing stored (-5), all four CODE constants pass.
        if (resultCode <= loadLastReported()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Exceptions thrown while starting the post stay inside this block; request errors go to
        // logVolleyError instead.
        try {
            SignedApiClient.getInstance().postWithCode(
                resultCode,
                { json -> onReportSuccess(resultCode, json) },
                { error -> logVolleyError(resultCode, error) }
            )
        } catch (e: Exception) {
            e.stackTrace
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
        }
    }
}
