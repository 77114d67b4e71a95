@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.DrawContext (R8 name p4.e_2): p() = canvas,
// t() = size (packed Size), L(size) = sets the size, x = transform.
package p4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias e_2 = DrawContext

fun DrawContext.p(): Canvas = canvas

fun DrawContext.t(): Long = size.packedValue

fun DrawContext.L(size: Long) {
    this.size = Size(size)
}

val DrawContext.x: DrawTransform get() = transform
