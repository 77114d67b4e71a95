/*
 * Waits 160 ms and then closes the given resource, unless both lists are empty at the start, in
 * which case it does nothing.
 */
package app.media.ui2

import app.compose.MutableState
import app.util.ClosableResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.close

class DelayedReleaseCoroutine(
    private val listA: MutableState<List<Any>>,
    private val listB: MutableState<List<Any>>,
    private val cleanup: ClosableResource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (listA.value.isEmpty() && listB.value.isEmpty()) {
            return
        }
        // If the coroutine is cancelled during this delay, close is never reached.
        delay(160L)
        // Any exception thrown by close is caught and dropped.
        runCatching { cleanup.close() }
    }
}
