@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.Size (a value class, handed around as its packed Long) under the
// invented holder name app.compose.geometry.Dimens: width, height, minDimension.
package app.compose.geometry

import androidx.compose.ui.geometry.Size

object Dimens {
    @JvmStatic
    fun width(size: Long): Float = Size(size).width

    @JvmStatic
    fun height(size: Long): Float = Size(size).height

    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension
}
