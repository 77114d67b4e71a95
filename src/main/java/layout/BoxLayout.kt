// androidx.compose.foundation.layout.BoxKt under an invented name: boxMeasurePolicy is
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (through its R8 adapter w.o_2.e).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)
}
