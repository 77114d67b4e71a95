// androidx.compose.foundation.layout.ColumnKt, the file facade of Column.kt, which code written against
// its Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (the R8 adapter w.u.a).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnKt = ColumnKtFacade

object ColumnKtFacade {
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = w.u.a(verticalArrangement, horizontalAlignment, composer, changed)
}
