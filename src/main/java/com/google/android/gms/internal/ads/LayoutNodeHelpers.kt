// R8 outline holder (no library class; the ts outlines under another name): spacedRowMeasurePolicy =
// rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment) (ts.q); updateCompositeKeyHash
// = the Layout's SetCompositeKeyHash write (ts.r).
package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object LayoutNodeHelpers {
    @JvmStatic
    fun spacedRowMeasurePolicy(spacing: Number, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        ts.q(spacing, verticalAlignment, composer, changed)

    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        ts.r(remembered, composer, applied, block)
}
