@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.Stroke: h_2(cap, join, width, miter, defaults) with the
// cap and join as raw Ints; bits 2, 4 and 8 of defaults keep the default miter, cap and join.
package j0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

typealias h_2 = Stroke

fun h_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke =
    Stroke(
        width = width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
    )
