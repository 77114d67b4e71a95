// An R8 outline of a string template (no library class of its own): java.lang.StringBuilder appends of
// the parts, as foundation's row/column weight check builds its message.
package app.util

object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: Float, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)
}
