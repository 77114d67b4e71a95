// androidx.compose.foundation.layout.RowKt under an invented name: rowMeasurePolicy (through its R8
// adapter w.f0_2.b).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowArranger {
    /**
     * A pure pass-through: the arrangement, alignment, composer and changed flags reach w.f0_2.b
     * exactly as given, and its policy is returned as is.
     */
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = w.f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}
