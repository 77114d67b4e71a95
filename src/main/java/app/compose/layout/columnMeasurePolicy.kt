// Maps androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (as w.u.a calls it) under the
// invented path app.compose.layout.columnMeasurePolicy.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    w.u.a(verticalArrangement, horizontalAlignment, composer, changed)
