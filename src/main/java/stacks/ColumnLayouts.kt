// androidx.compose.foundation.layout.ColumnKt under an invented name: measurePolicy is
// columnMeasurePolicy (through its R8 adapter w.u.a).
package stacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayouts {
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = w.u.a(verticalArrangement, horizontalAlignment, composer, changed)
}
