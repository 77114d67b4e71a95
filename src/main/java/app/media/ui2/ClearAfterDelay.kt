/*
 * Waits 900 ms and then clears the text state, doing nothing if it is already null.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearAfterDelay(private val textState: MutableState<String?>) {
    suspend fun run() {
        if (textState.value != null) {
            delay(900L)
            textState.value = null
        }
    }
}
