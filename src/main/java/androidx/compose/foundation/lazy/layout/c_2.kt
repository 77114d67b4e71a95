// androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt under its R8 name: a(modifier,
// itemProvider, state, orientation, userScrollEnabled) = lazyLayoutSemantics, not reversed. R8's build
// had it as a plain modifier factory; here it is composed where the modifier is used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier,
        itemProvider: Function0<*>,
        state: Any,
        orientation: Orientation,
        userScrollEnabled: Boolean,
    ): Modifier =
        modifier.composed {
            Modifier.lazyLayoutSemantics(
                itemProvider as () -> LazyLayoutItemProvider, state as LazyLayoutSemanticState, orientation, userScrollEnabled, false,
            )
        }
}
