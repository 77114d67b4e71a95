/*
 * Fills a lazy grid with one cell per entry of items, using KeyExtractor objects for each item's
 * key and span and MediaItemCell for each cell's content. All callbacks and the two modifier
 * states are handed to the cells unchanged, and an empty list yields no cells.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.lazygrid.items
import app.media.ui2.cells.MediaItemCell
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

class GridContentLambda(private val items: List<Any?>, private val extras: Map<Any, Any?>, private val title: String, private val weight: Float, private val subtitle: String, private val enabled: Boolean, private val onClick: (Any?) -> Unit, private val selected: Set<Any?>, private val onLongClick: (Any?) -> Unit, private val onItemBind: (Any?) -> Unit, private val onItemUnbind: (Any?) -> Unit, private val modifier: MutableState<Modifier>, private val header: (Any?, Any?) -> Unit, private val onScroll: (Any?) -> Unit, private val footer: (Any?) -> Unit, private val contentModifier: MutableState<Modifier>) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        val size = items.size
        val itemKey = KeyExtractor(items, 8)
        val itemSpan = KeyExtractor(items, 9)
        // A fixed group key for the composable lambda. It has to stay the same across
        // recompositions so that the cell content is matched to its earlier group.
        val contentKey = 1229287273
        lazyVerticalGrid.items(size, itemKey, itemSpan, composableLambdaInstance(contentKey, true, MediaItemCell(items, extras, title, weight, subtitle, enabled, onClick, selected, onLongClick, onItemBind, onItemUnbind, modifier, header, items, onScroll, footer, contentModifier)))
    }
}
