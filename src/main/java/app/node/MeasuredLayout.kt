// androidx.compose.ui.input.pointer.PointerInputScope under an invented name: measuredSize is its size
// (IntSize) as the packed Long, width in the high 32 bits.
package app.node

import androidx.compose.ui.input.pointer.PointerInputScope

typealias MeasuredLayout = PointerInputScope

val PointerInputScope.measuredSize: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
