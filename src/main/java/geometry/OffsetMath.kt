@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Offset's members under an invented holder name (Offsets as packed
// Longs): x, y, plus, minus.
package geometry

import androidx.compose.ui.geometry.Offset as ComposeOffset

object OffsetMath {
    @JvmStatic
    fun x(offset: Long): Float = ComposeOffset(offset).x

    @JvmStatic
    fun y(offset: Long): Float = ComposeOffset(offset).y

    @JvmStatic
    fun plus(a: Long, b: Long): Long = (ComposeOffset(a) + ComposeOffset(b)).packedValue

    @JvmStatic
    fun minus(a: Long, b: Long): Long = (ComposeOffset(a) - ComposeOffset(b)).packedValue
}
