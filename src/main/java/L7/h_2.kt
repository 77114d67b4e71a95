// kotlin.text.StringsKt (__StringsKt, ___StringsKt) under its R8 name.
package L7

object h_2 {
    /** contains(other, ignoreCase) */
    @JvmStatic fun A0(receiver: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        receiver.contains(other, ignoreCase)

    /** contains(char) */
    @JvmStatic fun B0(receiver: CharSequence, char: Char): Boolean = receiver.contains(char)

    /** indexOfAny(chars, startIndex, ignoreCase) */
    @JvmStatic fun K0(receiver: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        receiver.indexOfAny(chars, startIndex, ignoreCase)

    /** substringAfter(delimiter, missingDelimiterValue) */
    @JvmStatic fun b1(receiver: String, delimiter: String, missingDelimiterValue: String): String =
        receiver.substringAfter(delimiter, missingDelimiterValue)

    /** substringBefore(delimiter, missingDelimiterValue) */
    @JvmStatic fun d1(receiver: String, delimiter: String, missingDelimiterValue: String): String =
        receiver.substringBefore(delimiter, missingDelimiterValue)

    /** take(n); R8 put the count first. */
    @JvmStatic fun h1(n: Int, receiver: String): String = receiver.take(n)

    /** trim() */
    @JvmStatic fun i1(receiver: CharSequence): CharSequence = receiver.trim()
}
