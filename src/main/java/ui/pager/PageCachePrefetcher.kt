package ui.pager

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus up to four times, 70 ms apart, ignoring failures.
 */
internal class PageCachePrefetcher(private val cacheState: FocusRequester) : suspend () -> Unit {
    override suspend operator fun invoke() {
        for (attempt in 0 until 4) {
            // The first attempt is immediate. The three retries span 3 x 70 = 210 ms.
            delay(if (attempt == 0) 0L else 70L)
            runCatching { cacheState.requestFocus() }
        }
    }
}
