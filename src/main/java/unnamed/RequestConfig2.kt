/*
 * Holds mutable request settings; active starts true, retryCount 1, strings empty.
 */
package unnamed

class RequestConfig2 {
    var active: Boolean = true
    var retryCount: Int = 1
    var name: String = ""
    var label: String? = ""
    var token: String? = ""
    var url: String? = ""
    var body: String? = ""
}
