// androidx.compose.foundation.layout.BoxKt under its R8 name: Box and its measure policies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * e builds a box measure policy without remembering it, so it needs no Composer; f remembers one
 * through the caller's Composer. Both f and a ignore changed, because callComposable always passes
 * 0 to the composable it runs.
 */
object o_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun f(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        composer.callComposable { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // Box called with only a modifier has no content, so it composes an empty box whose size
        // comes from the modifier and the incoming constraints.
        composer.callComposable { Box(modifier) }
    }
}
