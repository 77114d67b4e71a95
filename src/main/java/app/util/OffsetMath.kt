// androidx.compose.ui.unit.IntOffset.plus under its partly restored name: add.
package app.util

import androidx.compose.ui.unit.IntOffset

object OffsetMath {
    @JvmStatic fun add(a: IntOffset, b: IntOffset): IntOffset = a + b
}
