/*
 * Runs one search query change as a suspending call. It keeps the query state in step and may
 * close the resource mapped to the active key.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.ui.ClosableResource
import app.ui.close
import kotlinx.coroutines.delay

/** Stores the new query; when it has just become blank, waits briefly and closes the active key's resource. */
class SearchDebounceCoroutine(
    private val queryState: MutableState<String>,
    private val query: String,
    private val activeKeyState: MutableState<String?>,
    private val closeables: Map<String, ClosableResource>,
) {
    suspend operator fun invoke() {
        val previous = queryState.value
        queryState.value = query
        // Only a change from non-blank to blank goes on. A blank query after a blank one, or any
        // non-blank query, is just stored.
        if (query.isBlank() && !previous.isBlank()) {
            // If the coroutine is cancelled during this 90 ms wait, nothing is closed.
            delay(90L)
            val ambient = FilterChip.ambientLocal
            val activeKey = activeKeyState.value
            if (activeKey != null) {
                // A null active key or a key missing from the map does nothing, and runCatching
                // swallows any failure from close.
                closeables[activeKey]?.let { resource ->
                    runCatching {
                        resource.close()
                    }
                }
            }
        } else {
            return
        }
    }
}
