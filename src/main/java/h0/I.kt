// Maps androidx.compose.ui.graphics.Matrix (a value class over its FloatArray): a = values.
package h0

import androidx.compose.ui.graphics.Matrix

typealias I = Matrix

val Matrix.a: FloatArray get() = values
