// Maps androidx.compose.foundation.layout.RowKt's rowMeasurePolicy (as w.f0_2.b calls it) under the
// invented holder name RowArranger: measurePolicy and b.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowArranger {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        w.f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)

    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        w.f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}
