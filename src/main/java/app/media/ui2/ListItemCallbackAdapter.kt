/*
 * Adapts a list and a per-item callback to one untyped function. Kind 0 treats the argument as a
 * LazyListScope and emits one lazy item per list element; other kinds treat it as an index and
 * pass that element to the callback.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.ui2.ListItemKeys

internal class ListItemCallbackAdapter<T>(
    private val kind: Int,
    private val items: List<T>,
    private val callback: (T) -> Unit
) : (Any?) -> Unit {
    constructor(items: List<T>, callback: (T) -> Unit) : this(0, items, callback)

    override fun invoke(arg: Any?) {
        when {
            // Kind 0 fills a lazy list; the other kinds forward the item at the given index
            kind == 0 -> {
                (arg as LazyListScope).run {
                    // Keys and content types both come from ListItemKeys over the same list, told
                    // apart by kinds 16 and 17.
                    items(
                        count = items.size,
                        key = ListItemKeys(items, kind = 16),
                        contentType = ListItemKeys(items, kind = 17),
                        itemContent = ListItemContentAdapter(items, callback)
                    )
                }
            }
            else -> callback(items[arg as Int])
        }
    }
}
