@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Size's members under an invented holder name (Size as its packed
// Long): minDimension.
package app.geometry

import androidx.compose.ui.geometry.Size

object Dimens {
    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension
}
