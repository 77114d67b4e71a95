// androidx.compose.foundation.layout.ColumnKt under a restored name: the column measure policy.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Forwards to u.a, which computes the policy inside the passed Composer; arrangement and alignment
 * pass through unchanged, and changed is accepted but never reaches the library call.
 */
object ColumnLayout {
    /**
     * JvmStatic lets call sites call measurePolicy on ColumnLayout itself, without going through
     * an instance.
     */
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = u.a(verticalArrangement, horizontalAlignment, composer, changed)
}
