// androidx.compose.ui.unit.IntSize (a value class) under its partly restored name: PackedSize(packed)
// (packedSize) boxes a packed width/height and packed unpacks it.
package app.util

import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

fun packedSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
