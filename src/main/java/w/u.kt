// androidx.compose.foundation.layout.ColumnKt under its R8 name: the column measure policy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * a runs the library's columnMeasurePolicy through callComposable, so it uses the caller's
 * Composer and is invoked with a changed value of 0; the changed parameter only matches the call
 * site's signature and is never forwarded.
 */
object u {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = composer.callComposable { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}
