package content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import w.callComposable

/** The scroll state of the list a ContentBuilder renders. */
typealias ContentState = LazyListState

/**
 * The list that a ComposeLambdaHolder block fills on each composition: its items, drawn in order by
 * render in a scrolling column on the given state.
 */
class ContentBuilder {
    val items: MutableList<@Composable () -> Unit> = mutableListOf()

    @Suppress("UNUSED_PARAMETER")
    fun render(state: ContentState, composer: Composer, changed: Int) {
        val content = items.toList()
        composer.callComposable {
            LazyColumn(state = state) {
                content.forEach { item -> item { item() } }
            }
        }
    }
}
