// androidx.compose.foundation.layout.RowKt under a restored name: the row measure policy.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Forwards to f0_2.b, which computes the row policy inside the passed Composer; the changed
 * argument is accepted here but dropped further down.
 */
object RowLayout {
    /**
     * JvmStatic lets call sites call measurePolicy on RowLayout itself, without an instance.
     */
    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = f0_2.b(horizontalArrangement, verticalAlignment, composer, changed)
}
