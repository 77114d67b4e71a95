@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.input.pointer.PointerInputChange: c = position (packed Offset Long),
// d = pressed, a() = consume().
package t0

import androidx.compose.ui.input.pointer.PointerInputChange

typealias s_2 = PointerInputChange

val PointerInputChange.c: Long get() = position.packedValue

val PointerInputChange.d: Boolean get() = pressed

fun PointerInputChange.a() = consume()
