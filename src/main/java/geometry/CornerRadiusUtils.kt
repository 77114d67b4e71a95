@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.CornerRadius's members under an invented holder name (CornerRadius as
// its packed Long): radiusX = x, radiusY = y.
package geometry

import androidx.compose.ui.geometry.CornerRadius

object CornerRadiusUtils {
    @JvmStatic
    fun radiusX(cornerRadius: Long): Float = CornerRadius(cornerRadius).x

    @JvmStatic
    fun radiusY(cornerRadius: Long): Float = CornerRadius(cornerRadius).y
}
