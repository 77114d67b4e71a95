@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps value-class packing helpers under an invented holder name: offset = OffsetKt.Offset(x, y) as its
// packed Long, singleList = kotlin.collections listOf(element).
package helpers

import androidx.compose.ui.geometry.Offset

object Packing {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun <T> singleList(element: T): List<T> = listOf(element)
}
