// Maps androidx.compose.foundation.layout.RowScopeInstance (as w.i0_2.a holds it) under its own name in
// app.compose.layout; weight(modifier, weight, fill) is RowScope's member extension (w's RowScope.a).
package app.compose.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import w.a

object RowScopeInstance {
    @JvmField
    val INSTANCE: RowScope = w.i0_2.a
}

fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = a(modifier, weight, fill)
