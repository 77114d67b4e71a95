// androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout under the invented holder name
// Containers.ContentContainer, in the decompiled form that passes the Composer (MixedActionLambda's
// last branch is its restart): the item provider as the property reference that holds it.
package app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import kotlin.reflect.KProperty0

object Containers {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ContentContainer(
        itemProvider: KProperty0<*>?, modifier: Modifier?, prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: ((Any?, Any?) -> Any?)?, composer: Composer, changed: Int,
    ) = composer.callComposable {
        LazyLayout({ itemProvider!!.get() as LazyLayoutItemProvider }, modifier ?: Modifier, prefetchState, measurePolicy.uncheckedCast())
    }
}
