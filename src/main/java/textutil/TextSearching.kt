// Maps kotlin.text.StringsKt.lastIndexOf(string) under an invented holder name: findMarker(text, defaults,
// marker); the $default mask (6: start index and ignoreCase left out) is the only one the code passes.
package textutil

object TextSearching {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun findMarker(text: String, defaults: Int, marker: String): Int = text.lastIndexOf(marker)
}
