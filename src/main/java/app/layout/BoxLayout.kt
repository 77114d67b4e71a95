// androidx.compose.foundation.layout.BoxKt under an invented name: measure is
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (through its R8 adapter w.o_2.e).
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun measure(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)
}
