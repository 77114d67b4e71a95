/*
 * Callback that writes a fixed string into a state when run. Every kind value, including unknown
 * ones, writes the same string.
 */
package app.media.ui2

import androidx.compose.runtime.*

class SetStateAction(
    private val value: String,
    private val state: MutableState<String>,
    private val kind: Int
): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.value = value
            1 -> state.value = value
            else -> state.value = value
        }
    }
}
