/*
 * Does nothing when watchHistory holds null; otherwise it waits 160 ms and requests focus on
 * refresher once, ignoring any failure.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.example.domain.model.WatchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.watchHistoryDebouncer(
    watchHistory: MutableState<WatchHistory?>,
    refresher: FocusRequester,
) {
    watchHistory.value ?: return
    delay(160L)
    runCatching { refresher.requestFocus() }
}
