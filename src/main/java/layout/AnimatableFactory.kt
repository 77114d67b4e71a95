// androidx.compose.foundation.layout.ColumnKt under an invented name: columnMeasurePolicy (through its
// R8 adapter w.u.a).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object AnimatableFactory {
    /**
     * Hands all four arguments to w.u.a in the same order and returns its result unchanged.
     * Nothing is cached or checked here.
     */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = w.u.a(verticalArrangement, horizontalAlignment, composer, changed)
}
