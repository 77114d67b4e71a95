package ui.pager

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

/**
 * Scrolls the page list by the negated vertical drag offset.
 */
class FlingCoroutine(private val page: LazyListState, private val offset: Offset) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Negated so that a +40 px downward drag scrolls the list by -40 px.
        page.scrollBy(-offset.y)
    }

}
