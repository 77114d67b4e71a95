@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.vector.VectorKt: a = DefaultFillType (as its raw Int).
package n0

import androidx.compose.ui.graphics.vector.DefaultFillType

object H_2 {
    @JvmField val a: Int = DefaultFillType.value
}
