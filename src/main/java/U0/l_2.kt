@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.geometry.SizeKt (n = Size(width, height)) and
// androidx.compose.ui.unit.IntOffsetKt (f = IntOffset(x, y)), both as packed Longs, merged with
// app code.
package U0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

object l_2 {
    @JvmStatic
    fun n(width: Float, height: Float): Long = Size(width, height).packedValue

    @JvmStatic
    fun f(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
