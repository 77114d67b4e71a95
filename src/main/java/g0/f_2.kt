@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Size (a value class, handed around as its packed Long):
// a = packedValue, e = width, b = height.
package g0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

val Size.a: Long get() = packedValue

fun Size.Companion.e(packed: Long): Float = Size(packed).width

fun Size.Companion.b(packed: Long): Float = Size(packed).height
