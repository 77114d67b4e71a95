/*
 * A Compose lambda that holds three arguments and passes them to one of two composables when
 * Compose invokes it. Kind 0 calls SectionHeader and any other kind calls TextActionItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.TextActionItem
import app.documents2.SectionHeader

class ComposableActionLambda(
    private val callback: String,
    private val height: Long,
    private val width: () -> Unit,
    private val count: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    
    override fun invoke(composer: Composer, changed: Int) {
         when (kind) {
             // The changed mask sent to the callee comes from the stored count with bit 0 set, so
             // a count of 4 becomes 5.
             0 -> SectionHeader(callback, height, width, composer, updateChangedFlags(count or 1))
             else -> TextActionItem(callback, height, width, composer, updateChangedFlags(count or 1))
         }
    }
}
