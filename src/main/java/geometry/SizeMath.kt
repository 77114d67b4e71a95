@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Size's members under an invented holder name (Size as its packed
// Long): width, height.
package geometry

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic
    fun width(size: Long): Float = Size(size).width

    @JvmStatic
    fun height(size: Long): Float = Size(size).height
}
