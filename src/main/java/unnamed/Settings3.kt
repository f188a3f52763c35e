/*
 * Exposes one decoded label string as a static field for Java callers.
 */
package unnamed

class Settings3 {


    companion object {
        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
