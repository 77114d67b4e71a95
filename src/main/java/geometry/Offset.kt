@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Offset's members under an invented holder name: x/y of a packed
// Offset Long, getX/getY of an Offset.
package geometry

import androidx.compose.ui.geometry.Offset as ComposeOffset

object Offset {
    @JvmStatic
    fun x(offset: Long): Float = ComposeOffset(offset).x

    @JvmStatic
    fun y(offset: Long): Float = ComposeOffset(offset).y

    @JvmStatic
    fun getX(offset: ComposeOffset): Float = offset.x

    @JvmStatic
    fun getY(offset: ComposeOffset): Float = offset.y
}
