// Maps androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (as w.o_2.e calls it) under
// the invented path app.compose.layout.boxMeasurePolicy.
package app.compose.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    w.o_2.e(alignment, propagateMinConstraints)
