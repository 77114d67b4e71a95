@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps the graphics top-level functions R8 merged into one holder: d = Color(Long), c = Color(Int),
// A = Color.toArgb, a = RectangleShape, C = RectF.toComposeRect, D = BlendMode.toPorterDuffMode,
// i = TransformOrigin(pivotX, pivotY). Colours and other value classes travel as raw Long/Int.
package h0

import android.graphics.PorterDuff
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.toPorterDuffMode

object P_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic
    fun A(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun C(rect: RectF): Rect = rect.toComposeRect()

    @JvmStatic
    fun D(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long =
        TransformOrigin(pivotFractionX, pivotFractionY).packedValue
}
