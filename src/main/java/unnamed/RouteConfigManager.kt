/*
 * Keeps one shared manager that caches a session string as a URL, both in memory and in an MMKV
 * store, and can open a fixed ARouter page with the pending route as an extra. getCachedUrl fills
 * the in-memory field from storage when it is empty, and saveUrl writes to both. subscribe seeds
 * the cache from the current session before it calls back. Both the companion's getInstance and
 * SingletonHolder.getInstance return the holder's one defaultManager.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 路由配置管理器 - 负责路由跳转和地址缓存
 */
class RouteConfigManager private constructor() {

    // 待执行的路由地址
    var pendingRoute = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 变化监听器列表
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    // 初始化标记
    val initFlag = AtomicBoolean(false)

    // 缓存的URL
    private var cachedUrl = ""

    /**
     * This is read from the provider on every access and never stored; a null session becomes "".
     */
    private val currentSession: String
        get() = ComponentManager.Companion.getInstance().getProvider().getSession() ?: ""

    /**
     * 以当前缓存地址回调
     */
    fun subscribe(callback: (String) -> Unit) {
        // 首次调用时同步数据
        if (getCachedUrl().isEmpty()) {
            // If the session is empty too, saveUrl ignores it, so the callback receives "" and the
            // next subscribe tries again.
            saveUrl(currentSession)
        }

        // The callback runs once, right away; it is not added to listeners.
        callback.invoke(getCachedUrl())
    }

    /**
     * 取消订阅
     */
    fun unsubscribe(callback: (String) -> Unit) {
        listeners.remove(callback)
    }

    fun getCachedUrl(): String {
        // An empty field counts as "not loaded", so while storage holds nothing, every call reads
        // storage again.
        if (cachedUrl.isEmpty()) {
            cachedUrl = MmkvManager.getInstance().getMmkv(CACHE_NAME)
                .decodeString(CACHE_KEY, "").orEmpty()
        }

        return cachedUrl
    }

    /**
     * 跳转到待执行路由
     */
    fun navigateToPendingRoute() {
        // pendingRoute is not cleared after navigating, so calling this again opens the page again
        // with the same route.
        if (pendingRoute.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pendingRoute)
                .navigation()
        }
    }

    /**
     * 保存URL到存储
     */
    fun saveUrl(url: String) {
        // Empty input is dropped, so this method cannot clear a stored URL.
        if (url.isNotEmpty()) {
            cachedUrl = url
            MmkvManager.getInstance().getMmkv(CACHE_NAME).encode(CACHE_KEY, url)
        }
    }

    companion object {
        // 缓存名称
        @JvmField
        val CACHE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 缓存键名
        @JvmField
        val CACHE_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * This is the same object as SingletonHolder's defaultManager.
         */
        private val instance = SingletonHolder.getInstance()

        @JvmStatic
        fun getInstance(): RouteConfigManager = instance
    }

    /**
     * 单例持有者
     */
    object SingletonHolder {
        private val defaultManager = RouteConfigManager()

        @JvmStatic
        fun getInstance(): RouteConfigManager = defaultManager
    }
}
