/*
 * Holds two decoded label strings as static fields for Java callers.
 */
package unnamed

class Constants2 {


    companion object {
        @JvmField
        val firstLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
