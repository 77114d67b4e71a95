/*
 * Renders one row or count badge of a lazy list by index, switching on kind. The private
 * constructor keeps loosely typed slots that the two public constructors fill differently: query
 * holds search text or enum entries, selectedId holds an id or the selected enum value, and
 * onToggle holds a state or a callback. Each branch casts these slots back, so kind must match the
 * constructor used.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.util.CountBadge
import app.documents.DocumentItem
import app.documents2.DocumentProgressBar
import app.documents2.matchesQuery
import app.transfer.FilterCategory
import app.transfer.ItemKind
import app.transfer.BraroMexSelectableFile
import kotlin.enums.EnumEntries

class ListItemContent private constructor(
    private val items: List<Any?>,
    private val delayMillis: Long,
    private val query: Any?,
    private val selectedId: Any?,
    private val onToggle: Any?,
    private val kind: Int,
) {

    /**
     * Document-row form; always sets kind to 0.
     */
    constructor(
        items: List<Any?>,
        delayMillis: Long,
        query: String,
        selectedId: String?,
        onToggle: MutableState<DocumentItem?>,
    ) : this(items, delayMillis, query, selectedId, onToggle, 0)

    /**
     * Badge form; entries go into the query slot and selected into selectedId, and kind 1 casts
     * them as ItemKind while any other kind casts them as FilterCategory.
     */
    constructor(
        entries: EnumEntries<*>,
        items: List<Any?>,
        selected: Enum<*>,
        delayMillis: Long,
        onToggle: (Nothing) -> Unit,
        kind: Int,
    ) : this(items, delayMillis, entries, selected, onToggle, kind)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as DocumentItem
                val isSelected = item.matchesQuery(query as String, selectedId as String?)
                val onCheckedChange = SetValueAction(item, onToggle as MutableState<Any?>, 0)
                DocumentProgressBar(item, delayMillis, isSelected, onCheckedChange)
            }
            1 -> {
                val itemKind = (query as List<ItemKind>)[index]
                // ALL counts every file; other kinds count files with a matching tab, so with
                // three files whose tabs are X, X and Y the X badge shows 2 and ALL shows 3.
                val count = if (itemKind == ItemKind.ALL) items.size else items.count { (it as BraroMexSelectableFile).tab == itemKind }
                // remember keyed on the callback and the kind reuses the same click lambda across
                // recompositions until either changes.
                val onClick = remember(onToggle, itemKind) { { (onToggle as (ItemKind) -> Unit)(itemKind) } }
                CountBadge(itemKind.label, count, selectedId == itemKind, delayMillis, onClick)
            }
            else -> {
                val category = (query as List<FilterCategory>)[index]
                val count = if (category == FilterCategory.ALL) items.size else items.count { (it as BraroMexSelectableFile).docFilter == category }
                val onClick = remember(onToggle, category) { { (onToggle as (FilterCategory) -> Unit)(category) } }
                CountBadge(category.label, count, selectedId == category, delayMillis, onClick)
            }
        }
    }
}
