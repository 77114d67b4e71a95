// androidx.compose.foundation.layout.BoxKt, the file facade of Box.kt, which code written against its Java
// form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (the R8 adapter w.o_2.e), and
// Box(modifier) with the caller's Composer (w.o_2.a).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias BoxKt = BoxKtFacade

object BoxKtFacade {
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        w.o_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = w.o_2.a(modifier, composer, changed)
}
