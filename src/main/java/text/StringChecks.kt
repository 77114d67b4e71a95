// kotlin.text.StringsKt (isBlank, isNullOrBlank, startsWith, equals) in the merged helper bin StringChecks.
package text

object StringChecks {
    @JvmStatic fun isBlank(value: CharSequence): Boolean = value.isBlank()

    @JvmStatic fun isNullOrBlank(value: CharSequence?): Boolean = value.isNullOrBlank()

    @JvmStatic fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)

    /** String?.equals(other) */
    @JvmStatic fun matches(value: String?, other: String?): Boolean = value.equals(other)
}
