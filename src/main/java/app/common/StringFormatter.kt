// R8 string-building outlines (no library class; the r0.a_2 outlines under another name):
// concat/formatWithFloat = text, number, text (r0.a_2.c, r0.a_2.b); formatWithInts = text, int, text,
// int, text.
package app.common

object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = r0.a_2.c(prefix, value, suffix)

    @JvmStatic
    fun formatWithFloat(prefix: String, value: Float, suffix: String): String = r0.a_2.b(prefix, value, suffix)

    @JvmStatic
    fun formatWithInts(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e
}
