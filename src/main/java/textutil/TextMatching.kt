// Maps kotlin.text.StringsKt.startsWith(prefix, ignoreCase) under an invented holder name.
package textutil

object TextMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
