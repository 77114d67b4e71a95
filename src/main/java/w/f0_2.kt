// androidx.compose.foundation.layout.RowKt under its R8 name: the row measure policy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * b runs the library's rowMeasurePolicy through callComposable, so it uses the caller's Composer
 * and is invoked with a changed value of 0; the changed parameter only matches the call site's
 * signature and is never forwarded.
 */
object f0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun b(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = composer.callComposable { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}
