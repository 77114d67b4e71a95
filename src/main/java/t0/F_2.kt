// Maps androidx.compose.ui.input.pointer.PointerInputScope: L0 = awaitPointerEventScope,
// S = size (packed IntSize Long).
package t0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Width 1080 and height 1920 pack as (1080 shl 32) or 1920; masking the height with 0xffffffff
 * keeps its sign bits out of the width half.
 */
typealias F_2 = PointerInputScope

suspend fun <R> PointerInputScope.L0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)

val PointerInputScope.S: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
