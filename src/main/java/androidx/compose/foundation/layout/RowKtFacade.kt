// androidx.compose.foundation.layout.RowKt, the file facade of Row.kt, which code written against its Java
// form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) (the R8 adapter w.f0_2.b).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias RowKt = RowKtFacade

object RowKtFacade {
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = w.f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}
