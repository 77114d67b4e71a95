/*
 * Fills a lazy list with one SettingsItem per ListState entry, in declaration order. Each entry
 * receives the same held listState, itemId and click callback.
 */
package app.transfer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyRowContent(
    val listState: ListState,
    val itemId: Long,
    val onItemClick: (ListState) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(ListState.entries) { entry ->
            SettingsItem(
                item = entry,
                listState = listState,
                itemId = itemId,
                onItemClick = onItemClick,
            )
        }
    }
}
