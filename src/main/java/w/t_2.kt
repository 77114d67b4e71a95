// androidx.compose.foundation.layout.BoxScope under its R8 name, with its member extensions.
package w

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias t_2 = BoxScope

/** BoxScope.align(alignment) on [modifier]. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxScope.matchParentSize() on the empty Modifier. */
fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }
