// androidx.compose.foundation.layout.RowScopeInstance (internal to the library) under an invented
// name: the RowScope a Row hands to its content, reached as RowScopeImpl.instance; weight(modifier,
// weight, fill) is RowScope's Modifier.weight (as w.h0_2's a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowScopeImpl : RowScope by RowScopeInstance {
    @JvmStatic val instance: RowScopeImpl get() = this

    @JvmName("weightOf")
    fun weight(modifier: Modifier, amount: Float, fill: Boolean): Modifier = with(modifier) { weight(amount, fill) }
}
