// androidx.compose.ui.unit.IntOffsetKt under its partly restored name: create = IntOffset(x, y).
package app.util

import androidx.compose.ui.unit.IntOffset

object OffsetFactory {
    @JvmStatic fun create(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
