package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Item body of the lazy lists that DispatchLambda kinds 22 and 23 build from a list and a captured
 * slot (the decompiled file calls it ListItemContent, a name another group holds). Kind 2 hands the
 * item at the index to the slot, a composable lambda over the item scope and the item. Kind 1's
 * slot is of a type no file describes, so its item body is not joined. Written from its callers.
 */
class ItemSlotContent(
    private val items: List<*>,
    private val slot: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            // The scope's change bits (mask 14) pass on; the item's are left for the slot to ask.
            2 -> (slot as Function4<LazyItemScope, Any?, Composer, Int, Unit>)
                .invoke(scope, items[index], composer, changed and 14)
            else -> throw UnsupportedOperationException("item body of kind $kind is not joined")
        }
    }
}
