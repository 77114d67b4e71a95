@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Offset under an invented name (a value class, handed around as its
// packed Long): Offset(packed) boxes it, packedValue (internal in the library; packed again from x and y,
// as the extension cannot reach the member), xOf = x, yOf = y of a
// packed value.
package app.geometry

import androidx.compose.ui.geometry.Offset as ComposeOffset

typealias Offset = ComposeOffset

/** Boxes a packed Offset; declared with Long? so it does not clash with the library's internal Offset(Long). */
fun Offset(packed: Long?): ComposeOffset = ComposeOffset(packed!!)

val ComposeOffset.packedValue: Long get() = androidx.compose.ui.util.packFloats(x, y)

fun ComposeOffset.Companion.xOf(packed: Long): Float = ComposeOffset(packed).x

fun ComposeOffset.Companion.yOf(packed: Long): Float = ComposeOffset(packed).y
