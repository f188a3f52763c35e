/*
 * Passes an exam item and some flags to a WebView by loading a script URL that calls a page
 * function with a JSON object. pushGroupData checks whether the item's playUrl matches the last
 * one it stored, and resets a timestamp when it differs. pushExamState reads that shared timestamp
 * to add the elapsed milliseconds. The elapsed value is only sent once pushGroupData has seen a
 * differing playUrl. Each script is also handed to SensorsDataAutoTrackHelper.loadUrl2 with the
 * same WebView.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

/**
 * WebView JavaScript 交互工具类
 * 负责通过 loadUrl 执行脚本向 WebView 传递数据
 */
object WebViewJsBridge {

    /** The callers' handle on this object. */
    val instance: WebViewJsBridge get() = this

    // 记录上次推送的播放信息，用于判断是否变更
    private var lastPlayingGW4 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 上次数据更新时间（毫秒时间戳）
    private var lastDataUpdateTime = 0L

    /**
     * 拼接日志文本（结果未输出）
     */
    private fun logPostMessage(fn: String, data: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fn + JsonUtils.formatJson(data.toJSONString())
    }

    /**
     * 推送分组数据到 WebView
     *
     * @param webView  目标 WebView
     * @param playItem 当前播放项
     * @param canPlay  是否可播放
     */
    fun pushGroupData(webView: WebView?, playItem: ExamGroupDto.Exam?, canPlay: Boolean) {
        // A null WebView or item returns before any shared field changes.
        if (webView == null || playItem == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // A null playUrl is treated as "".
        val currentKey = playItem.playUrl ?: ""
        // Example: pushing playUrl "a" right after "b" gives false and resets the timestamp;
        // pushing "a" again gives true and keeps the timestamp.
        val isSameKey = currentKey == lastPlayingGW4
        if (!isSameKey) {
            lastDataUpdateTime = System.currentTimeMillis()
        }

        try {
            val data = JSONObject()
            // fastjson turns the bean into a JSON tree, which is nested under one key.
            val itemJson = JSON.toJSON(playItem)
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = itemJson
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = canPlay
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isSameKey

            // The prefix, the JSONObject's serialized text and a closing parenthesis make the data
            // the call's argument.
            val scriptGroup = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + 
            data + ")"
            webView.loadUrl(scriptGroup)
            SensorsDataAutoTrackHelper.loadUrl2(webView, scriptGroup)
            logPostMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // This update runs after the push, so the isSameKey just sent was compared against the
        // previous key.
        if (currentKey != null && !currentKey.isEmpty()) {
            lastPlayingGW4 = currentKey
        }
    }

    /**
     * 推送播放状态到 WebView
     *
     * @param webView   目标 WebView
     * @param playItem  当前播放项
     * @param playState 播放状态
     * @param canPlay   是否可播放
     * @param showAd    是否显示广告
     * @param noClick   是否禁用点击
     */
    fun pushExamState(
        webView: WebView?,
        playItem: ExamGroupDto.Exam?,
        playState: Int,
        canPlay: Boolean,
        showAd: Boolean,
        noClick: Boolean
    ) {
        if (webView == null || playItem == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }


        try {
            val data = JSONObject()
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = JSON.toJSON(playItem)
            // The state is sent as the raw Int; this code gives its values no meaning.
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = playState
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = canPlay
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = showAd
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = noClick
            
            // 添加距离上次更新的时间
            if (lastDataUpdateTime > 0) {
                // Example: timestamp 10,000 ms and now 12,500 ms give an elapsed value of 2,500.
                val elapsed = System.currentTimeMillis() - lastDataUpdateTime
                data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elapsed
            }

            // This uses the same prefix-plus-JSON-plus-")" form as pushGroupData.
            val scriptState = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data + ")"
            webView.loadUrl(scriptState)
            SensorsDataAutoTrackHelper.loadUrl2(webView, scriptState)
            logPostMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


}
