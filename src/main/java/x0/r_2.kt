// androidx.compose.ui.layout.LayoutCoordinates under its R8 name: I(source, offset) = localPositionOf,
// the offsets packed in Longs; i() = isAttached; p(source, matrix) = transformFrom, the Matrix as its
// FloatArray.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

typealias r_2 = LayoutCoordinates

fun LayoutCoordinates.I(source: LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, Offset(relativeToSource)).packedValue

fun LayoutCoordinates.i(): Boolean = isAttached

fun LayoutCoordinates.p(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, Matrix(matrix))
