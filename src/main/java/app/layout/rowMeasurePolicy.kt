// androidx.compose.foundation.layout.RowKt's rowMeasurePolicy under an invented name, with the spacing
// as a raw Dp Float: rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment) (the R8
// outline ts.q).
@file:JvmName("RowMeasurePolicyKt")

package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun rowMeasurePolicy(spacing: Float, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    com.google.android.gms.internal.ads.ts.q(spacing, verticalAlignment, composer, changed)
