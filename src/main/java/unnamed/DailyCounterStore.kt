/*
 * Persists visit statistics as one JSON string under a single key of a named MMKV store.
 * recordVisit loads the saved stats, or starts from a fresh DailyStats, then updates the daily
 * count, total count and last-visit time and writes them back. load returns null when the store
 * can't be opened, the stored value is empty or parsing throws.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils

import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object DailyCounterStore {
    private val storeName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val countKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())



    private fun save(stats: DailyStats) {
        val mmkv = MMKV.mmkvWithID(storeName) ?: return
        mmkv.encode(countKey, JSON.toJSONString(stats))
    }


    fun load(): DailyStats? {
        val mmkv = MMKV.mmkvWithID(storeName) ?: return null
        try {
            val json = mmkv.decodeString(countKey, "")
            if (TextUtils.isEmpty(json)) return null
            return JSON.parseObject(json, DailyStats::class.java)
        } catch (_: Exception) {
            return null
        }
    }


    // The daily count restarts at 1 when the last visit was not today.
    fun recordVisit() {
        val stats = load() ?: DailyStats()
        val daily = stats.dailyCount

        val total = stats.totalCount
        if (DateUtils.isToday(stats.lastTime)) {

            val newDaily = daily + 1
            stats.dailyCount = newDaily
        } else {
            stats.dailyCount = 1
        }
        stats.totalCount = total + 1
        // lastTime is overwritten only after the isToday check, so that check sees the previous
        // visit's time rather than this one.
        stats.lastTime = System.currentTimeMillis()
        save(stats)
    }
}
