@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.Constraints (a value class, handed around as its packed Long):
// a = value, h = maxWidth, g = maxHeight, j = minWidth, i = minHeight, c = hasBoundedHeight,
// a(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults) = copy with defaults.
package U0

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

val Constraints.a: Long get() = value

fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth

fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth

fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight

fun Constraints.Companion.c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

// Bits 1, 2, 4 and 8 of defaults keep minWidth, maxWidth, minHeight and maxHeight as they are.
fun Constraints.Companion.a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val c = Constraints(constraints)
    return c.copy(
        minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
    ).value
}
