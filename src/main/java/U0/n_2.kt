@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.IntSize (a value class, handed around as its packed Long):
// n_2(packed) = box, a = packedValue, b(a, b) = equals, c = toString.
package U0

import androidx.compose.ui.unit.IntSize

typealias n_2 = IntSize

val IntSize.a: Long get() = packedValue

fun IntSize.Companion.b(a: Long, b: Long): Boolean = a == b

fun IntSize.Companion.c(packed: Long): String = IntSize(packed).toString()
