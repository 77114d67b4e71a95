// androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name, with the members its
// callers read (a() maxWidth and b the constraints, as raw values), and BoxScope's member extensions
// (a(modifier, alignment) align, b() matchParentSize), which the BoxScopeInstance callers use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias t_2 = BoxWithConstraintsScope

/** maxWidth, as a raw Dp value. */
fun BoxWithConstraintsScope.a(): Float = maxWidth.value

/** constraints, as their packed value. */
val BoxWithConstraintsScope.b: Long get() = constraints.value

/** BoxScope.align(alignment) on [modifier]. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxScope.matchParentSize() on the empty Modifier. */
fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }

/**
 * The density the scope measures with (BoxWithConstraintsScopeImpl's private first field), read back
 * from a bounded side: its pixels over its Dp.
 */
val BoxWithConstraintsScope.a: androidx.compose.ui.unit.Density
    get() = androidx.compose.ui.unit.Density(
        when {
            constraints.hasBoundedWidth && maxWidth.value > 0f -> constraints.maxWidth / maxWidth.value
            constraints.hasBoundedHeight && maxHeight.value > 0f -> constraints.maxHeight / maxHeight.value
            else -> 1f
        },
    )

/** [px] pixels as a raw Dp value. */
fun androidx.compose.ui.unit.Density.N(px: Int): Float = px.toDp().value
