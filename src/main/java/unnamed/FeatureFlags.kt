/*
 * Holds thirteen boolean switches, all off by default, in a mutable data class whose equality and
 * copy cover every flag.
 */
package unnamed

data class FeatureFlags(
    var showBanner: Boolean = false,
    var muted: Boolean = false,
    var verbose: Boolean = false,
    var debugMode: Boolean = false,
    var autoRetry: Boolean = false,
    var cacheEnabled: Boolean = false,
    var netAllowed: Boolean = false,
    var reportEnabled: Boolean = false,
    var compressed: Boolean = false,
    var syncEnabled: Boolean = false,
    var trackUsage: Boolean = false,
    var offlineMode: Boolean = false,
    var strictMode: Boolean = false,
) {
    /**
     * Turns on only showBanner, autoRetry, cacheEnabled and netAllowed; the other nine flags keep
     * their current values.
     */
    fun enableAll() {
        showBanner = true
        autoRetry = true
        cacheEnabled = true
        netAllowed = true
    }
}
