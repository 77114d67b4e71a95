// The compiled forms of foundation-layout's columnMeasurePolicy and rowMeasurePolicy (ColumnKt, RowKt),
// as decompiled layout code calls them with the Composer and its flags (MediaItemCell's Column and Row).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    w.u.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    w.f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)
