package app.media.ui2

import com.example.domain.model.MediaItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// When the item named in [pendingAdvance] is no longer in [items], clears the pending entry and,
// after a short delay, requests focus for the item now at its old index (clamped to the last one).
class AutoAdvanceJob(
    val items: List<MediaItem>,
    val jobs: Map<String, FocusRequester>,
    val pendingAdvance: MutableState<Pair<String, Int>?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val value = pendingAdvance.value ?: return
        // While the item is still in the list, the pending entry stays set and nothing is focused.
        if (items.any { it.id == value.first }) return
        // Cleared before the delay, so a rerun during the wait finds null and returns.
        pendingAdvance.value = null
        val lastIndex = items.lastIndex
        // Example: old index 5 with 3 items left focuses index 2. An empty list gives -1, and
        // getOrNull returns null, so nothing happens.
        val item = items.getOrNull(if (value.second > lastIndex) lastIndex else value.second) ?: return
        delay(120L)
        // A failure from requestFocus is swallowed.
        jobs[item.id]?.let { runCatching { it.requestFocus() } }
    }
}
