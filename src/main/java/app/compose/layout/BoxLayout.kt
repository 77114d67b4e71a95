// Maps androidx.compose.foundation.layout.BoxKt (as w.o_2 calls it) under the invented holder name
// BoxLayout: measurePolicy/e = maybeCachedBoxMeasurePolicy, a = Box(modifier) without content.
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = w.o_2.a(modifier, composer, changed)
}
