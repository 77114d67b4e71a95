// kotlin.text.StringsKt (__StringsJVMKt) under its R8 name.
package L7

object p_2 {
    /** String?.equals(other) */
    @JvmStatic fun r0(receiver: String?, other: String?): Boolean = receiver.equals(other)

    /** isBlank() */
    @JvmStatic fun t0(receiver: CharSequence): Boolean = receiver.isBlank()

    /** replace(oldValue, newValue, ignoreCase) */
    @JvmStatic fun w0(receiver: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        receiver.replace(oldValue, newValue, ignoreCase)

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun z0(receiver: String, prefix: String, ignoreCase: Boolean): Boolean = receiver.startsWith(prefix, ignoreCase)
}
