@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.IntOffset (a value class, handed around as its packed Long):
// k_2(packed) = box, a(a, b) = equals, d = toString.
package U0

import androidx.compose.ui.unit.IntOffset

typealias k_2 = IntOffset

fun IntOffset.Companion.a(a: Long, b: Long): Boolean = a == b

fun IntOffset.Companion.d(packed: Long): String = IntOffset(packed).toString()
