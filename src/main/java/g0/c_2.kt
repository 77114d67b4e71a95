@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Offset (a value class, handed around as its packed Long):
// c_2(packed) = box, a = packedValue, e = x, f = y, h = minus, i = plus.
package g0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

val Offset.a: Long get() = packedValue

fun Offset.Companion.e(packed: Long): Float = Offset(packed).x

fun Offset.Companion.f(packed: Long): Float = Offset(packed).y

fun Offset.Companion.h(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

fun Offset.Companion.i(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
