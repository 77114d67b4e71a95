/*
 * Fills a lazy list or picks a history entry, and mode decides how the argument is used. Modes 0
 * and 1 emit one row per item, each mode with its own key and content-type builders. Mode 2 emits
 * two fixed section items. Any other mode treats the argument as an id.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui2.ListItemKeys as ListItemKey
import com.example.domain.model.WatchHistory

internal class LazyRowContent3(
    private val items: List<Any>,
    private val selectedItemState: MutableState<Any?>,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                // For modes 0 to 2 the argument must be a LazyListScope, or the cast throws.
                val scope = arg as LazyListScope
                scope.items(
                    items.size,
                    ListItemKey(items, 25),
                    ListItemKey(items, 26),
                    rowItemContent(items, items, selectedItemState, 0)
                )
            }
            1 -> {
                val scope = arg as LazyListScope
                scope.items(
                    items.size,
                    RowItemKey(items, 2),
                    RowItemKey(items, 3),
                    rowItemContent(items, items, selectedItemState, 1)
                )
            }
            2 -> {
                val scope = arg as LazyListScope
                scope.item(content = rowSectionContent(items, selectedItemState, 1))
                scope.item(content = rowSectionContent(items, selectedItemState, 2))
            }
            else -> {
                // Select the history entry whose media item id matches
                val id = arg as String
                // If no entry matches, the selection becomes null. Every item must be a
                // WatchHistory, or the cast throws.
                selectedItemState.value = items.find { (it as WatchHistory).mediaItemId == id }
            }
        }
    }
}
