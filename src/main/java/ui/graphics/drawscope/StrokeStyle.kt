// androidx.compose.ui.graphics.drawscope.Stroke under the name ui.graphics.drawscope.StrokeStyle; its
// decompiled constructor (cap, join, width, miter, defaults) is j0.h_2's.
package ui.graphics.drawscope

import androidx.compose.ui.graphics.drawscope.Stroke

typealias StrokeStyle = Stroke

fun StrokeStyle(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke =
    j0.h_2(cap, join, width, miter, defaults)
