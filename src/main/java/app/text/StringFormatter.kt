// An R8 outline of java.lang.StringBuilder appends under an invented holder name: b(prefix, value,
// suffix) = StringBuilder().append(prefix).append(value).append(suffix).
package app.text

object StringFormatter {
    @JvmStatic
    fun b(prefix: String, value: Float, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)
}
