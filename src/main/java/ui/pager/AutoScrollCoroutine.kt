/*
 * Advances the pager one page per interval while autoPlay stays true, waiting the clamped interval
 * before each step. If the current page is already the last, autoPlay is turned off and the arrow
 * shown; scrolling onto the last page turns autoPlay off and ends without touching the arrow.
 */
package ui.pager

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import layout.DisplayInfo
import layout.*
import app.math.MathUtils
import viewer.setActiveState
import viewer.setPageIndex

internal suspend fun autoScroll(
    disabled: Boolean,
    displayInfo: DisplayInfo,
    autoPlay: MutableState<Boolean>,
    pageCount: IntState,
    intervalSeconds: MutableFloatState,
    arrowVisible: MutableState<Boolean>,
    isScrolling: MutableState<Boolean>,
    pageState: IntState,
) {
    if (!disabled) {
        if (autoPlay.value && pageCount.intValue > 1) {
            if (!autoPlay.value) return
            // interval is given in seconds and kept between 1.5 s and 30 s
            delay(MathUtils.clampLong((intervalSeconds.floatValue * 1000.0f).toLong(), 1500L, 30000L))
            while (autoPlay.value) {
                // Clamping keeps an out-of-range scroll position inside 0..pageCount-1 before the
                // end check.
                val currentPage = MathUtils.clampInt(displayInfo.scrollPosition.currentPage.get(), 0, pageCount.intValue - 1)
                if (currentPage >= pageCount.intValue - 1) {
                    autoPlay.value = false
                    setActiveState(arrowVisible, true)
                    return
                }
                var nextPage = currentPage + 1
                if (nextPage > pageCount.intValue - 1) {
                    nextPage = pageCount.intValue - 1
                }
                isScrolling.value = true
                try {
                    setPageIndex(nextPage, pageState)
                    displayInfo.scrollToPage(nextPage)
                    if (nextPage >= pageCount.intValue - 1) {
                        autoPlay.value = false
                    }
                } finally {
                    // NonCancellable lets the 120 ms settle wait finish and isScrolling get
                    // cleared even if the coroutine is cancelled during the scroll.
                    withContext(NonCancellable) { delay(120L) }
                    isScrolling.value = false
                }
                if (!autoPlay.value) return
                // Same clamp as before: 0.5 s gives 500 ms, raised to 1500; 45 s gives 45000, cut
                // to 30000.
                delay(MathUtils.clampLong((intervalSeconds.floatValue * 1000.0f).toLong(), 1500L, 30000L))
            }
        }
    }
}
