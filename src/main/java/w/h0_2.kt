// androidx.compose.foundation.layout.RowScope under its R8 name, with its member extensions.
package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias h0_2 = RowScope

/** RowScope.weight(weight, fill) on [modifier]. */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
