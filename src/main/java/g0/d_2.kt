// Maps androidx.compose.ui.geometry.Rect: a = left, b = top, c = right, d = bottom (its fields in
// declaration order), b() = center (a packed Offset Long), c() = height, g(other) = overlaps(other),
// i(offset) = translate(offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

fun Rect.b(): Long = center.packedValue

fun Rect.g(other: Rect): Boolean = overlaps(other)

fun Rect.i(offset: Long): Rect = translate(Offset(offset))

fun Rect.c(): Float = height
