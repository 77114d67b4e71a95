@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.SizeKt.Size(width, height) under an invented holder name, as its
// packed Long.
package helpers

import androidx.compose.ui.geometry.Size

object UiKit {
    @JvmStatic
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue
}
