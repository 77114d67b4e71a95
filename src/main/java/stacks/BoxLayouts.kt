// androidx.compose.foundation.layout.BoxKt under an invented name: measurePolicy is
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), box is Box(modifier) without content
// (through its R8 adapter w.o_2).
package stacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = w.o_2.a(modifier, composer, changed)
}
