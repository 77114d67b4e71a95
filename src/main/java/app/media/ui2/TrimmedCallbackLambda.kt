/*
 * Passes text to callback, trimming surrounding whitespace first only when kind is 0. For example,
 * "  a " becomes "a" for kind 0 but stays unchanged otherwise.
 */
package app.media.ui2

class TrimmedCallbackLambda(
    private val kind: Int,
    private val text: String,
    private val callback: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val value = text.trim()
                callback(value.toString())
            }
            else -> callback(text)
        }
    }
}
