// Maps androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy (as w.u.a calls it) under the
// invented holder name AnimatableFactory: measurePolicy and a.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Holds two static entry points with identical bodies that pass the same arguments to w.u.a; the
 * object keeps no state of its own.
 */
object AnimatableFactory {
    /**
     * Hands the vertical arrangement, horizontal alignment, composer and changed bits to w.u.a
     * unchanged and returns its MeasurePolicy as is.
     */
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        w.u.a(verticalArrangement, horizontalAlignment, composer, changed)

    /**
     * Does the same forwarding as measurePolicy under a second name, so any edit to one body must
     * also be made to the other to keep both names returning the same result.
     */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        w.u.a(verticalArrangement, horizontalAlignment, composer, changed)
}
