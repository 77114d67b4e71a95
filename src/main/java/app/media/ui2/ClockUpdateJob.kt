/*
 * Writes the current time into a Compose state once a second, forever, until the coroutine running
 * run is cancelled.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Date

class ClockUpdateJob(private val dateState: MutableState<Date>) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            dateState.value = Date()
            delay(1_000)
        }
    }
}
