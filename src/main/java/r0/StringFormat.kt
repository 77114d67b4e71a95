// The R8 concatenation outline (text, number, text) under its restored name.
package r0

object StringFormat {
    @JvmStatic
    fun concat(prefix: String, value: Float, suffix: String): String = prefix + value + suffix
}
